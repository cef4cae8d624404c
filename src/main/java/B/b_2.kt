/*
 * Runs each submitted task by posting it to the wrapped Handler, so the task runs later on that
 * Handler's thread.
 */
package B

import android.os.Handler
import java.util.concurrent.Executor

class b_2(@JvmField val a: Handler) : Executor {

    override fun execute(command: Runnable) {
        a.post(command)
    }
}
