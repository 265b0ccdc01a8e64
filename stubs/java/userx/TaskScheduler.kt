// Stand-in for the UserX SDK (not served): runs a scheduled task. There is no server to upload
// to, so a task is recorded in memory and reported finished.
package userx

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object TaskScheduler {
    interface TaskCallback {
        fun onFinished()
    }

    private class Task(val action: TaskAction, val data: Bundle)

    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "userx-tasks").apply { isDaemon = true }
    }
    private val completed = CopyOnWriteArrayList<Task>()

    @JvmStatic
    fun runTask(context: Context, action: TaskAction, data: Bundle, callback: TaskCallback) {
        executor.execute {
            Logger.d("TaskScheduler", "running task ${action.name}")
            completed.add(Task(action, Bundle(data)))
            callback.onFinished()
        }
    }
}
