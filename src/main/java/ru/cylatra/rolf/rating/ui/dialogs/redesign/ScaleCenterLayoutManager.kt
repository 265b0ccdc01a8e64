/*
 * Arranges RecyclerView items in one horizontal row. One item sits in the center, and its
 * neighbours shift outward, shrink and fade with their distance from it; when scrolling stops, the
 * row snaps to the nearest item. All geometry comes from one pixel value, mScrollOffset: item i is
 * centered exactly when the offset equals i times the decorated width measured from item 0, so
 * every item is assumed to share that size. Dragging, scrollToPosition and the ValueAnimator used
 * for smooth scrolls and snapping all change the offset, then rebuild the children through
 * layoutItems. Jumps and animations need the recycler and state cached in onLayoutChildren, so
 * earlier requests and restored state wait as a pending selection for the next layout pass.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.cylatra.rolf.core.ext.getPx

/**
 * The two scales are the sizes of items one and two steps from the center, relative to the
 * centered item's 1.0. The alpha is the opacity of items one and two steps away.
 */
class ScaleCenterLayoutManager(
    firstNonCentralScale: Float = 0.6f,
    secondNonCentralScale: Float = 0.4f,
    nonCentralItemAlpha: Float = 0.5f
) : RecyclerView.LayoutManager() {

    companion object {
        const val TAG = "ScaleCenterLayoutManager"
    }

    /**
     * OnSelected reports a settled selection, OnChangeCenterItem a new nearest item, and
     * OnSnapItem an item whose centered offset was reached or crossed while moving.
     */
    interface OnSelected {
        fun onItemSelected(index: Int)
    }

    interface OnChangeCenterItem {
        fun onChangeCenterItem(index: Int)
    }

    interface OnSnapItem {
        fun onSnapItem(index: Int)
    }

    /**
     * Cached by onLayoutChildren. While either is null, the scroll-to methods defer their target
     * and startScroll does nothing.
     */
    private var mState: RecyclerView.State? = null
    private var mRecycler: RecyclerView.Recycler? = null
    /**
     * Kept within 0..maxOffset by scrollHorizontallyInternal.
     */
    private var mScrollOffset: Int = 0

    /**
     * One animator is shared by smooth scrolls and idle snapping; a new animation or a drag
     * cancels the running one.
     */
    private var animator: ValueAnimator? = null
    /**
     * Size of item 0 including margins and decorations, applied to every item. It stays zero until
     * the first layout, which is why centerPosition and the snap methods return early on zero.
     */
    private var mItemDecoratedWidth: Int = 0
    private var mItemDecoratedHeight: Int = 0

    // Values outside of [0, 1] fall back to defaults
    private var mFirstNonCentralScale =
        if (firstNonCentralScale in 0f..1f) firstNonCentralScale else 0.6f
    private var mSecondNonCentralScale =
        if (secondNonCentralScale in 0f..1f) secondNonCentralScale else 0.4f
    private var mNonCentralItemAlpha: Float =
        if (nonCentralItemAlpha in 0f..1f) nonCentralItemAlpha else 0.5f

    private var mCenterItemIndex = 0
    /**
     * Last index reported to OnSnapItem, so the same index is not reported twice in a row.
     */
    private var mSnapItemIndex = 0
    /**
     * mSelectedPosition is the target or settled item. mLastSelectedPosition is the last index
     * onSelectedCallback passed on, so it never repeats one.
     */
    private var mLastSelectedPosition: Int = 0
    private var mSelectedPosition: Int = 0
    private var mSelectedListener: OnSelected? = null
    private var mOnChangeCenterItem: OnChangeCenterItem? = null
    private var mOnSnapItem: OnSnapItem? = null
    /**
     * Set when a position must be applied at the next onLayoutChildren, either because no layout
     * has cached the recycler yet or because state was restored.
     */
    private var mIsConfigurationChanged = false

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A drag cancels any running animation so the finger takes over. The returned travel can be
     * smaller than dx at either end, which tells RecyclerView the edge was reached.
     */
    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        super.scrollHorizontallyBy(dx, recycler, state)
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        val travel = scrollHorizontallyInternal(dx)
        mScrollOffset += travel

        // The clamped travel serves as both the direction and the step size for the snap check.
        checkSnapItems(travel)

        layoutItems(recycler, state)

        return travel
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Empty adapters and pre-layout passes reset the offset and add no views.
        if (state.itemCount <= 0 || state.isPreLayout) {
            mScrollOffset = 0
            return
        }
        mRecycler = recycler
        mState = state
        initItemWidth(recycler)

        // Applies a deferred target with a jump, without animation. A pending position 0 leaves
        // the flag set and the offset as it is.
        if (mIsConfigurationChanged && mSelectedPosition != 0) {
            mIsConfigurationChanged = false
            mScrollOffset = calculatePositionOffset(mSelectedPosition)
            onSelectedCallback()
        }
        layoutItems(recycler, state)
    }

    private fun initItemWidth(recycler: RecyclerView.Recycler) {
        // Item 0 is added only so it can be measured; layoutItems scraps it along with all other
        // children before laying out the visible range.
        val v = recycler.getViewForPosition(0)
        addView(v)
        measureChildWithMargins(v, 0, 0)

        mItemDecoratedWidth = getDecoratedMeasuredWidth(v)
        mItemDecoratedHeight = getDecoratedMeasuredHeight(v)
    }

    private fun layoutItems(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) {
            return
        }

        val centerPosition = centerPosition()

        // Only the center item and up to three on each side are attached. For center 5 of 10 items
        // the range is 2..8, and near the ends it is cut at 0 or itemCount - 1.
        var start = max(0, centerPosition - 3)
        var end = min(itemCount - 1, centerPosition + 3)

        // Every call rebuilds the row from scratch.
        detachAndScrapAttachedViews(recycler)
        // Lay out from both edges towards the center so the central item is added last
        while (start <= centerPosition || centerPosition < end) {
            // For center 5 and range 2..8 the order is 2, 8, 3, 7, 4, 6, 5. ViewGroups draw
            // children in the order they were added by default, so the center item overlaps its
            // neighbours.
            if (start <= centerPosition) {
                layoutItem(recycler, start++)
            }
            if (centerPosition < end) {
                layoutItem(recycler, end--)
            }
        }

        // Scrapped views not reused for the new range are recycled. The list is copied first
        // because recycling a scrapped view changes the scrap list.
        recycler.scrapList
            .toList()
            .forEach { recycler.recycleView(it.itemView) }


        // Fires once per new center, during drags and animation frames alike.
        if (mCenterItemIndex != centerPosition) {
            mOnChangeCenterItem?.onChangeCenterItem(centerPosition)
            mCenterItemIndex = centerPosition
        }
    }

    private fun layoutItem(recycler: RecyclerView.Recycler, ind: Int) {
        // Distance from the center in units of two item widths, positive to the right. With item
        // width 200 and offset 0, item 1 gives 200 / 400 = 0.5 and item 2 gives 1.0.
        val posOffset = (calculatePositionOffset(ind) - mScrollOffset) / (2 * mItemDecoratedWidth).toFloat()
        // Clamped only for placement. Scale and alpha use the unclamped value, so items more than
        // two steps away stay at the edge while they keep fading.
        val _posOffset = when {
            posOffset < 0 -> max(posOffset, -1f)
            else -> min(posOffset, 1f)
        }

        // Goes from 0 at the center to 1 one step away and back to 0 two steps away; a clamped
        // value of 0.25 gives 1 - |0.5 - 1| = 0.5.
        val offsetCoef = 1f - abs(2 * _posOffset).let {
            abs(it - 1f)
        }

        // Pushes items away from the center by up to getPx(20), with the largest push one step
        // out.
        val margin = Math.signum(_posOffset) * offsetCoef * getPx(20)

        // Maps -1..1 onto left edges from 0 to width - itemWidth. With width 1000, item width 200
        // and value 0.5, the left edge is 400 * 1.5 = 600 plus the margin.
        val decoratedLeft =
            ((width - mItemDecoratedWidth) / 2 * (1 + _posOffset) + margin).toInt()

        val decoratedTop = paddingTop
        val decoratedRight = decoratedLeft + mItemDecoratedWidth
        val decoratedBottom = decoratedTop + mItemDecoratedHeight

        recycler.getViewForPosition(ind).apply {
            addView(this)
            // Scale and alpha are set on the view, not its bounds, so layoutDecorated still uses
            // the full item size.
            val scale = computeScale(posOffset)
            this.scaleX = scale
            this.scaleY = scale
            this.alpha = computeAlpha(posOffset)
        }.also {
            // A spec of 0 means UNSPECIFIED with size 0, so updateSpecWithExtra returns it
            // unchanged and the child measures at the size it wants.
            measureChildWithDecorationsAndMargin(it, 0, 0);
            layoutDecorated(it, decoratedLeft, decoratedTop, decoratedRight, decoratedBottom)
        }
    }

    /**
     * Piecewise linear: 1 at the center, mFirstNonCentralScale one step away,
     * mSecondNonCentralScale two steps away, and flat beyond that. With the defaults, 0.25 gives
     * -0.8 * 0.25 + 1 = 0.8, and 0.75 gives 0.6 - 0.4 * 0.25 = 0.5.
     */
    private fun computeScale(offsetCoefficient: Float): Float {
        val offset = abs(offsetCoefficient)
        return when {
            offset in 0f..0.5f -> (2f * (this.mFirstNonCentralScale - 1f) * offset + 1f)
            offset in 0.5f..1.0f -> mFirstNonCentralScale - 2f * (mFirstNonCentralScale - mSecondNonCentralScale) * (offset - 0.5f)
            else -> mSecondNonCentralScale
        }
    }

    /**
     * Fades from 1 to mNonCentralItemAlpha by one step, holds that value through two steps, and
     * reaches 0 at three steps (1.5). With the default 0.5, 1.25 gives -1 * 0.25 + 0.5 = 0.25.
     */
    private fun computeAlpha(offsetCoefficient: Float): Float {
        val difBetweenAlphas = 1f - mNonCentralItemAlpha
        val offset = abs(offsetCoefficient)
        return when {
            offset in 0f..0.5f -> -2 * difBetweenAlphas * offset + 1f
            offset in 0.5f..1.0f -> mNonCentralItemAlpha
            offset in 1.0f..1.5f -> (-2 * mNonCentralItemAlpha) * (offset - 1.0f) + mNonCentralItemAlpha
            else -> 0f
        }
    }

    /**
     * Takes each side's margin plus decoration inset off the given specs before measuring.
     */
    private fun measureChildWithDecorationsAndMargin(
        child: View,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val decorRect = Rect()
        calculateItemDecorationsForChild(child, decorRect)
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val widthUpdateSpec = updateSpecWithExtra(widthSpec,
            lp.leftMargin + decorRect.left, lp.rightMargin + decorRect.right)
        val heightUpdateSpec = updateSpecWithExtra(heightSpec,
            lp.topMargin + decorRect.top, lp.bottomMargin + decorRect.bottom)
        child.measure(widthUpdateSpec, heightUpdateSpec)
    }

    private fun updateSpecWithExtra(
            spec: Int, startInset: Int, endInset: Int
    ): Int {
        if (startInset == 0 && endInset == 0) {
            return spec
        }
        val mode = View.MeasureSpec.getMode(spec)
        return if ((mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY)) {
            View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(spec) - startInset - endInset, mode
            )
        } else spec
    }

    /**
     * Keeps the offset within 0..maxOffset: at offset 100, a dx of -150 yields -100. With no
     * children there is no scroll.
     */
    private fun scrollHorizontallyInternal(dx: Int): Int {
        if (childCount == 0) {
            return 0
        }

        var travel = dx
        if (dx < 0) {
            if (mScrollOffset + dx < 0) {
                travel = -mScrollOffset
            }
        } else {
            if (mScrollOffset + dx >= maxOffset()) {
                travel = maxOffset() - mScrollOffset;
            }
        }

        return travel
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean = false

    /**
     * Jumps without animation and without calling the selection listener; out-of-range positions
     * are ignored.
     */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position > itemCount - 1) {
            return
        }

        if (mRecycler == null || mState == null) {
            mIsConfigurationChanged = true
            mSelectedPosition = position
            mSnapItemIndex = position
            mCenterItemIndex = position
            requestLayout()
            return
        }

        mSelectedPosition = position
        mScrollOffset = calculatePositionOffset(position)

        layoutItems(mRecycler ?: return, mState ?: return)
    }

    /**
     * Animates to the item's offset. startScroll gets no select flag, so the animation's end calls
     * no selection listener.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State, position: Int
    ) {
        if (position < 0 || position >= itemCount) {
            return
        }

        if (mRecycler == null || mState == null) {
            mIsConfigurationChanged = true
            mSelectedPosition = position
            mSnapItemIndex = position
            mCenterItemIndex = position
            requestLayout()
            return
        }

        mSelectedPosition = position

        val offset = calculatePositionOffset(position)
        startScroll(mScrollOffset, offset)
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // Once a drag or fling ends, the row snaps to the nearest item.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            fixOffsetWhenFinishOffset()
        }
    }

    /**
     * Reports the rounded index straight to the listener if it differs from mSelectedPosition,
     * then animates to it. With width 200 and offset 530, 530 / 200 = 2 with remainder 130 > 100,
     * so position 3, animated from 530 to 600. Exactly half a width rounds down here, while
     * centerPosition rounds it up.
     */
    private fun fixOffsetWhenFinishOffset() {
        if (mItemDecoratedWidth == 0) return

        var position = (mScrollOffset * 1.0f / mItemDecoratedWidth).toInt()
        val remainder = (mScrollOffset % mItemDecoratedWidth).toFloat()
        if (abs(remainder) > mItemDecoratedWidth * 0.5f) {
            if (remainder > 0) {
                position++
            } else {
                position--
            }
        }

        if (position != mSelectedPosition) {
            mSelectedPosition = position
            mSelectedListener?.onItemSelected(position)
        }

        val offset = position * mItemDecoratedWidth;
        startScroll(mScrollOffset, offset)
    }

    /**
     * Runs 500 ms with deceleration, laying out and checking snaps on each frame. With the flag
     * set, onSelectedCallback also runs after a cancel, because a cancelled Android animator still
     * calls onAnimationEnd.
     */
    private fun startScroll(scrollFrom: Int, scrollTo: Int, needToCallSelectListener: Boolean = false) {
        if (mRecycler == null || mState == null) {
            return
        }

        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        animator = ValueAnimator.ofFloat(scrollFrom * 1f, scrollTo * 1f).also { valueAnimator ->
            valueAnimator.duration = 500
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener {
                mScrollOffset = (it.animatedValue as Float).roundToInt()
                layoutItems(mRecycler ?: return@addUpdateListener, mState ?: return@addUpdateListener)
                checkSnapItemOnSnapping()
            }

            if (needToCallSelectListener) {
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        onSelectedCallback()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }
            valueAnimator.start()
        }
    }

    /**
     * Offset at which the last item is centered.
     */
    private fun maxOffset(): Int = (itemCount - 1) * mItemDecoratedWidth

    private fun calculatePositionOffset(position: Int): Int = position * mItemDecoratedWidth

    /**
     * Half a width rounds up: with width 200, offset 300 gives 1 with remainder 100, so 2.
     */
    private fun centerPosition(): Int {
        if (mItemDecoratedWidth == 0) return 0
        var position = mScrollOffset / mItemDecoratedWidth
        val remainder = mScrollOffset % mItemDecoratedWidth
        if (abs(remainder) >= mItemDecoratedWidth * 0.5f) {
            position += if (remainder >= 0) 1 else -1
        }

        return position
    }

    /**
     * Moving forward checks the item at floor(offset / width); moving backward checks the next
     * index, which is the item just passed.
     */
    private fun checkSnapItems(scrollDirection: Int) {
        if (mItemDecoratedWidth == 0) return
        val forward: Int = if (scrollDirection >= 0) 1 else 0
        var snapItemIndex = mScrollOffset / mItemDecoratedWidth
        if (forward <= 0) {
            snapItemIndex++
        }
        var snapItem: Int? = null
        if (checkSnapItem(snapItemIndex, scrollDirection)) {
            snapItem = snapItemIndex
        }

        snapItem?.let {
            if (mSnapItemIndex != it) {
                mOnSnapItem?.onSnapItem(it)
                mSnapItemIndex = it
            }
        }
    }

    /**
     * The window extends travel pixels back toward where the offset came from, with the fraction
     * capped at 0.95. In effect, the item is accepted when this step reached or crossed its
     * centered offset. With width 200, a forward step of 20 ending at 410 checks item 2 against
     * 220..420 and accepts it.
     */
    private fun checkSnapItem(itemIndex: Int, scrollDirection: Int): Boolean {
        val forward: Int = if (scrollDirection >= 0) 1 else 0
        val offset = minOf(0.95f, abs(scrollDirection) / mItemDecoratedWidth.toFloat())
        val itemOffset = calculatePositionOffset(itemIndex)
        val offsetBefore = if (forward == 0) offset else 1 - offset
        val offsetAfter = if (forward == 1) offset else 1 - offset
        val itemBeforeOffset = itemOffset - mItemDecoratedWidth * offsetBefore
        val itemAfterOffset = itemOffset + mItemDecoratedWidth * offsetAfter
        if (itemBeforeOffset.roundToInt() <= mScrollOffset && mScrollOffset <= itemAfterOffset.roundToInt()) {
            return true
        }

        return false
    }

    /**
     * During animation an item counts as snapped within a twentieth of a width of its centered
     * offset, which is ±10 px for width 200.
     */
    private fun checkSnapItemOnSnapping() {
        val snapPosition = centerPosition()
        val itemOffset = calculatePositionOffset(snapPosition)
        val itemBeforeOffset = itemOffset - mItemDecoratedWidth / 20f
        val itemAfterOffset = itemOffset + mItemDecoratedWidth / 20f
        if (itemBeforeOffset.roundToInt() <= mScrollOffset
            && mScrollOffset <= itemAfterOffset.roundToInt()
            && mSnapItemIndex != snapPosition) {
            mOnSnapItem?.onSnapItem(snapPosition)
            mSnapItemIndex = snapPosition
        }
    }

    /**
     * Drops all views and returns to the first item; the cached size and the selection indexes are
     * kept.
     */
    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        removeAllViews()
        mScrollOffset = 0
    }

    private fun onSelectedCallback() {
        if (mItemDecoratedWidth == 0) return
        if (mSelectedPosition != mLastSelectedPosition) {
            mLastSelectedPosition = mSelectedPosition
            mSelectedListener?.onItemSelected(mSelectedPosition)
        }
    }

    /**
     * Each setter replaces the previous listener, and the lambda overloads wrap the function in
     * the matching interface.
     */
    fun setOnSelectedListener(l: OnSelected) {
        mSelectedListener = l
    }

    fun setOnSelectedListener(func: (item: Int) -> Unit) {
        mSelectedListener = object : OnSelected {
            override fun onItemSelected(index: Int) {
                func(index)
            }
        }
    }

    fun setOnChangeCenterItem(callback: OnChangeCenterItem) {
        mOnChangeCenterItem = callback
    }

    fun setOnChangeCenterItem(func: (item: Int) -> Unit) {
        mOnChangeCenterItem = object : OnChangeCenterItem {
            override fun onChangeCenterItem(index: Int) {
                func(index)
            }
        }
    }

    fun setOnSnapItem(callback: OnSnapItem) {
        mOnSnapItem = callback
    }

    fun setOnSnapItem(func: (item: Int) -> Unit) {
        mOnSnapItem = object : OnSnapItem {
            override fun onSnapItem(index: Int) {
                func(index)
            }
        }
    }

    /**
     * Only the selected index is saved. Restoring marks it pending, so the next onLayoutChildren
     * jumps there and reports it.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
                mSelectedPosition
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            mIsConfigurationChanged = true
            mSelectedPosition = state.selectedItemIndex
        }
    }

    /**
     * Parcelled as a single int, read back in the same order by CREATOR.
     */
    class SavedState(
            val selectedItemIndex: Int = 0
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedItemIndex)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
