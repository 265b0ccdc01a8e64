// Stand-in for the UserX SDK (not served): its log, written to logcat under a "UserX" prefix.
package userx

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d("UserX.$tag", message)
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable) {
        Log.e("UserX.$tag", throwable.message, throwable)
    }
}
