/*
 * Builds, once per class load, a coroutine dispatcher for the main thread on top of an
 * asynchronous handler bound to the main looper. If building the handler or its HandlerContext
 * throws, runCatching turns the failure into a null dispatcher instead of an exception.
 * createHandler chooses between a platform factory and a reflective constructor, depending on the
 * API level.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreographer

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

internal class MainHandler {
    companion object {
        private val mainDispatcher: HandlerDispatcher? =
            runCatching {
                HandlerContext(
                    createHandler(Looper.getMainLooper())
                )
            }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        // Creates an asynchronous handler, falling back to a plain handler when the hidden constructor is missing.
        @SuppressLint("PrivateApi")
        fun createHandler(mainLooper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The factory is static, so it is invoked with a null receiver; on API 28 and
                // above, any reflective failure here is caught only by runCatching.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, mainLooper) as Handler
            } else {
                try {
                    // Boolean::class.java is the primitive boolean type, which matches the
                    // constructor signature; the trailing true asks for an asynchronous handler.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    ).newInstance(mainLooper, null, true)
                } catch (ex: NoSuchMethodException) {
                    Handler(mainLooper)
                }
            }
    }
}
