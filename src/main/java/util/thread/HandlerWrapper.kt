/*
 * Coroutine dispatcher whose dispatch always posts the block and never runs it inline. Even a
 * coroutine already on the handler's thread waits its turn in that thread's queue.
 */
package util.thread

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A coroutine dispatcher that runs its work on the handler's thread.
 */
class HandlerWrapper(private val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
