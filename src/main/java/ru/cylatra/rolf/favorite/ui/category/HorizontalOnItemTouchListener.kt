/*
 * Lets a horizontal list nested in a scrolling parent keep horizontal drags. ACTION_DOWN records
 * the raw start point. Each ACTION_MOVE compares the distance from that fixed start and, when
 * horizontal movement dominates and the list can still scroll that way, asks the parent not to
 * intercept. UP and CANCEL reset the start point and release the parent.
 */
package ru.cylatra.rolf.favorite.ui.category

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

// Keeps a horizontal swipe inside the list while it can still scroll in the swipe direction.
class HorizontalOnItemTouchListener : RecyclerView.OnItemTouchListener {
    var lastX = 0
    var lastY = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                val dy: Float = abs(e.rawY - lastY)
                val dx: Float = abs(e.rawX - lastX)

                // True when item 0 is fully visible, meaning the list is at its start; the cast
                // throws unless the layout manager is a LinearLayoutManager.
                val lastVisibleItem =
                    (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                val swipingLeft: Boolean = e.rawX < lastX

                val adapter: RecyclerView.Adapter<*>? = rv.adapter
                val totalItemCount: Int? = adapter?.itemCount

                // True when the last item is fully visible, meaning the list is at its end.
                val firstVisibleItem: Boolean = totalItemCount != null &&
                    (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == totalItemCount - 1

                val swipingRight: Boolean = e.rawX > lastX

                // Example: down at x=300,y=100, move to x=250,y=110 gives dx 50 > dy 10 and
                // swipingLeft, so the parent is blocked unless the last item is fully shown.
                val requestDisallowIntercept =
                    (dx > dy) && ((!firstVisibleItem && swipingLeft) || (!lastVisibleItem && swipingRight))

                rv.parent.requestDisallowInterceptTouchEvent(requestDisallowIntercept)
            }

            MotionEvent.ACTION_DOWN -> {
                lastX = e.rawX.toInt()
                lastY = e.rawY.toInt()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastX = 0
                lastY = 0
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The listener never consumes events; it only steers the parent's interception.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
