package registry;

/**
 * The qualifier of Koin's root scope.
 */
public final class RootQualifier {
    public static final qualifier.Qualifier ROOT = zg.a_2.c;
}
