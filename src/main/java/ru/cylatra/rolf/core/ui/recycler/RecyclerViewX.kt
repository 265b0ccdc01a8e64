package ru.cylatra.rolf.core.ui.recycler

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * [snapHelper] will be attached to the recyclerView (list);
 * [onSnapPositionChangeListener] will be executed on position change.
 * [behavior] for [SnapOnScrollListener].
 */
@MainThread
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
) {
    // A different SnapHelper or fling listener already on this list makes this throw
    // IllegalStateException.
    snapHelper.attachToRecyclerView(this)

    // A repeat call with the same helper skips the attach but still adds another scroll listener.
    this.addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}
