// Stand-in for the skeleton-loading library's SkeletonLinearLayout (aglibs.loading.skeleton, not
// served): a LinearLayout that, while loading, covers each visible child with a rounded grey
// placeholder whose shade pulses.
package aglibs.loading.skeleton.layout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

open class SkeletonLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rect = RectF()
    private val cornerRadius = 8f * resources.displayMetrics.density
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    fun startLoading() {
        if (animator != null) return
        animator = ValueAnimator.ofInt(110, 255).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                paint.alpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
        invalidate()
    }

    fun stopLoading() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (animator == null) return
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != VISIBLE) continue
            rect.set(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
