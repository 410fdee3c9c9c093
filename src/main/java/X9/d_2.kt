package X9

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

/** The handler the dispatcher posts to (HandlerContext's private handler). */
val HandlerDispatcher.c: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
