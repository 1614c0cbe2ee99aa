package base;

/**
 * Kotlin's Unit as the compiled module lambdas return it.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
