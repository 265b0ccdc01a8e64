package ru.cylatra.rolf.main.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/**
 * Расширяет clickable-область View на extraDp (dp) со всех сторон.
 * Работает только для View внутри ViewGroup (Toolbar, Layout и т.д.).
 *
 * @param extraDp лишний размер в dp (например 8)
 */
fun View.expandTouchArea(extraDp: Int) {
    // E.g. 8 dp at density 2.75 gives 22 px.
    val extraPx = (extraDp * resources.displayMetrics.density).toInt()
    val parentView = parent as? ViewGroup ?: return

    // Posted so the hit rect is read after layout, when the view has real bounds.
    parentView.post {
        val outRect = Rect()
        this.getHitRect(outRect)

        outRect.top -= extraPx
        outRect.bottom += extraPx
        outRect.left -= extraPx
        outRect.right += extraPx

        parentView.touchDelegate = TouchDelegate(outRect, this)
    }
}
