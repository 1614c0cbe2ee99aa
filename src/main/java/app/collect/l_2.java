package app.collect;

/**
 * The same Lambda short name as qc.l_2, under the package that the wiring imports.
 */
public abstract class l_2 extends qc.l_2 {
    public l_2(int arity) {
        super(arity);
    }
}
