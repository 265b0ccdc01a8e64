package ru.cylatra.rolf.core.ui.keyboard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard with an invisible full-height popup that resizes with it: the height
 * reported is the screen height less the bottom of the popup's visible frame, so it can be 0 or
 * negative (system bars) while the keyboard is hidden. start() once the activity's views are
 * attached; close() when done.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView: View = View(activity)
    private val parentView: View = activity.findViewById(android.R.id.content)
    private var observer: KeyboardHeightObserver? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayout() }

    init {
        contentView = popupView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun start() {
        if (!isShowing && parentView.windowToken != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = screenSize.y - rect.bottom
        observer?.onKeyboardHeightChanged(keyboardHeight, screenOrientation())
    }

    private fun screenOrientation(): Int = activity.resources.configuration.orientation
        .takeIf { it == Configuration.ORIENTATION_LANDSCAPE } ?: Configuration.ORIENTATION_PORTRAIT
}
