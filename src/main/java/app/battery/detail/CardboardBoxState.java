/*
 * UI state base type; the one shown state, Loaded, is a single shared instance, so states can be
 * compared by identity.
 */
package app.battery.detail;

public abstract class CardboardBoxState {

    public static final class Loaded extends CardboardBoxState {
        public static final CardboardBoxState.Loaded INSTANCE;

        static {
            CardboardBoxState.Loaded instance = new CardboardBoxState.Loaded();
            INSTANCE = instance;
        }
    }
}
