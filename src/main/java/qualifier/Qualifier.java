package qualifier;

/**
 * A Koin Qualifier as the Koin modules in Java pass it around.
 */
public class Qualifier {
    public final org.koin.core.qualifier.Qualifier qualifier;

    public Qualifier(org.koin.core.qualifier.Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    public static org.koin.core.qualifier.Qualifier of(Qualifier qualifier) {
        return qualifier == null ? null : qualifier.qualifier;
    }
}
