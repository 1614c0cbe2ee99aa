package app.collect;

/**
 * The same Intrinsics short name as qc.j, under the package that the wiring imports.
 */
public class j extends qc.j {
}
