package cc;

/**
 * Kotlin's Unit under the short name that the Koin module lambdas in Java return: a is its one value.
 */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
