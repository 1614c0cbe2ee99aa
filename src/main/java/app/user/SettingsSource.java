package app.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SettingsSource {
    /**
     * Suspending call that yields Unit, so callers learn only completion or failure.
     */
    Object getSettings(Continuation<? super Unit> continuation);
}
