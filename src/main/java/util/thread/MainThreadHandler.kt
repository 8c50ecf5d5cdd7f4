/*
 * Builds Handlers that post asynchronous messages, which sync barriers in the looper do not hold
 * back, and keeps one built for the main looper.
 */
package util.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching leaves instance null if building the handler throws for any reason.
     */
    private val instance = runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Creates an asynchronous Handler for the given looper, falling back to a plain one
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and newer, the static createAsync is called reflectively, so invoke gets a
        // null receiver.
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    } else {
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (error: NoSuchMethodException) {
            return Handler(looper)
        }
        // The final true asks this constructor for an asynchronous Handler.
        constructor.newInstance(looper, null, true)
    }
}
