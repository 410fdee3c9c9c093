package X9

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

/** kotlinx.coroutines' dispatcher onto an Android Handler (HandlerContext) under its shrunk name. */
typealias d_2 = HandlerDispatcher

/** The handler the dispatcher posts to (HandlerContext's private handler). */
val HandlerDispatcher.c: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
