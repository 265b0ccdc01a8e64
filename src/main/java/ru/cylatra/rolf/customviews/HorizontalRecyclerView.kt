/*
 * Makes a RecyclerView that sizes itself to its whole content and ignores drag gestures. onMeasure
 * creates and binds a fresh view holder for every adapter position, adds up their widths and takes
 * the tallest height. It then adds a small extra width and the padding, and clamps the result to
 * the parent's measure spec. Only down and up touch events reach RecyclerView's handling, and it
 * never intercepts events from its children.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.core.ext.px
import kotlin.math.max

class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Move events return false here, so the list itself is never dragged or flung.
        if (e.action != MotionEvent.ACTION_UP && e.action != MotionEvent.ACTION_DOWN)
            return false

        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val itemsCount = adapter?.itemCount ?: 0
        var width = 0
        var height = 0

        // Each position is inflated and bound anew on every measure pass, without using the
        // recycler, so the cost grows with the item count.
        for (i in 0 until itemsCount) {
            val item = adapter
                ?.createViewHolder(this, adapter!!.getItemViewType(i))
            adapter
                ?.onBindViewHolder(item!!, i)
            measureChild(item?.itemView, widthSpec, heightSpec)

            width += item?.itemView?.measuredWidth ?: 0
            height = max(height, item?.itemView?.measuredHeight ?: 0)
        }

        // Reserve an extra 2% of the last item's width
        run {
            if (itemsCount > 0) {
                val item = adapter
                    ?.createViewHolder(this, adapter!!.getItemViewType(itemsCount - 1))
                adapter
                    ?.onBindViewHolder(item!!, itemsCount - 1)
                measureChild(item?.itemView, widthSpec, heightSpec)
                item?.itemView?.measuredWidth
            } else 0
        }.let {
            // The product is truncated by toInt: a last item 300 px wide adds 6 px, and one 40 px
            // wide adds 0.
            width += it?.times(0.02)?.toInt() ?: 0
        }

        width += paddingLeft
        width += paddingRight
        height += paddingTop + paddingBottom

        // resolveSizeAndState keeps the summed size under an AT_MOST limit and replaces it with
        // the spec size when the spec is EXACTLY.
        setMeasuredDimension(resolveSizeAndState(width, widthSpec, 0), resolveSizeAndState(height, heightSpec, 0))
    }
}
