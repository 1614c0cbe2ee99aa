package widget.alrovo;

import kotlin.coroutines.Continuation;

public interface ContentFlagFetcher {
	/**
	 * Kotlin suspend signature: returns the payload or the coroutine-suspended marker.
	 */
	Object fetch(Continuation<? super ContentFlagPayload> continuation);
}
