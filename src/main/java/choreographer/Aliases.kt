@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreographer

internal typealias SettingsProvider = kotlinx.coroutines.android.HandlerDispatcher
internal typealias HandlerWrapper = kotlinx.coroutines.android.HandlerContext
