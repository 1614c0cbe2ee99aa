package util.arraymap;

/**
 * The same CollectionsKt short name as dc.u_2, under the package that WidgetModules imports.
 */
public class u_2 extends dc.u_2 {
}
