package ru.cylatra.rolf.core.x

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Paints the status bar of this activity's window.
 */
fun Activity.setStatusBarColor(color: Int) {
    window?.run {
        // statusBarColor only takes effect while the window draws system bar backgrounds.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun Fragment.setStatusBarColor(color: Int) {
    activity?.setStatusBarColor(color)
}
