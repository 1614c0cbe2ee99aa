package yg;

/**
 * qualifier.Qualifier under the short name of the Koin modules in Java.
 */
public final class b_2 extends qualifier.Qualifier {
    public b_2(org.koin.core.qualifier.Qualifier qualifier) {
        super(qualifier);
    }
}
