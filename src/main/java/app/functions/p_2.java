package app.functions;

/**
 * The same Function2 short name as pc.p_2, under the package that the wiring imports.
 */
public interface p_2 extends pc.p_2 {
}
