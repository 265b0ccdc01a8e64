package ru.cylatra.rolf.service.request.ui.to_package

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    // Swallows no touches itself: the list is display-only and never dispatches touch events to its children
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false reports the gesture as unhandled, so once the down event is refused the
        // parent row receives the touch, and tapping the nested list counts as tapping the row.
        return false
    }
}
