/*
 * Builds the module once at class load by running WiringModule on fresh definitions.
 */
package app.wiring;

public final class AppModules {
    public static final wg.a_2 module;

    static {
        WiringModule wiringModule = WiringModule.INSTANCE;

        wg.a_2 definitions = new wg.a_2(false);
        wiringModule.invoke(definitions);
        module = definitions;
    }
}
