/*
 * Makes a ConstraintLayout that shows only a fraction of its measured height, from 0 (hidden) to 1
 * (full), and optionally slides its children up as it shrinks. expand, collapse and toggle go
 * through setExpanded, which either writes expansion at once or runs a ValueAnimator whose updates
 * write it frame by frame. Each write of expansion derives the State, sets visibility, requests a
 * layout and notifies the listener, and onMeasure then applies the fraction. Saved state keeps
 * only a snapped 0 or 1 next to the superclass state.
 */
package ru.cylatra.rolf.customviews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.cylatra.rolf.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val VERTICAL = 1
private const val DEFAULT_DURATION = 250
private const val KEY_EXPANSION = "expansion"
private const val KEY_SUPER_STATE = "super_state"

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Counts EXPANDING as expanded, so a toggle during an expand animation reverses it into a
     * collapse.
     */
    val isExpanded: Boolean
        get() {
            return state == State.EXPANDING || state == State.EXPANDED
        }
    var onExpansionChangeListener: ((Float, State) -> Unit)? = null
    private var animator: ValueAnimator? = null
    private var state: State = State.COLLAPSED
    /**
     * Values outside 0..1 are clamped, so 1.5 becomes 1 and -0.2 becomes 0.
     */
    var parallax: Float = 0f
        set(value) {
            field = min(1f, max(0f, value))
        }

    var duration: Int = DEFAULT_DURATION

    private var interpolator: Interpolator = FastOutSlowInInterpolator()

    var expansion: Float
        get() = expansionValue
        set(value) {
            if (expansionValue == value) {
                return
            }
            // updateState must run before expansionValue is overwritten, because it reads the old
            // value to compute the direction: going from 0.4 to 0.3 gives a delta of -0.1, which
            // is COLLAPSING.
            updateState(value)
            visibility = if (state == State.COLLAPSED) View.GONE else View.VISIBLE
            expansionValue = value
            requestLayout()
            onExpansionChangeListener?.invoke(expansionValue, state)
        }

    var orientation: Int
        get() = orientationValue
        set(value) {
            // Accepts only 0 or 1, the same values the class constants use.
            if (value < 0 || value > VERTICAL) {
                throw IllegalArgumentException("Orientation must be either 0 (horizontal) or 1 (vertical)")
            }
            orientationValue = value
        }

    private var expansionValue: Float = 0f

    private var orientationValue: Int = 0

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout)
            duration = typedArray.getInt(1, DEFAULT_DURATION)

            val expanded = typedArray.getBoolean(2, true)
            orientationValue = typedArray.getInt(0, VERTICAL)
            parallax = typedArray.getFloat(3, 1f)
            val visibleByDefault = typedArray.getBoolean(4, true)
            typedArray.recycle()

            // Because the setter returns early when the value is unchanged, expanded=false leaves
            // the initial 0f untouched and does not call the listener.
            expansion = if (expanded) 1f else 0f
            parallax = parallax
            // Runs after the expansion write, so this attribute overrides the visibility the
            // expansion setter just chose.
            visibility = if (visibleByDefault) View.VISIBLE else View.GONE
        }
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val bundle = Bundle()
        // Snaps expansionValue to 1 or 0 before saving, so a layout caught mid-expansion is
        // restored fully expanded and one mid-collapse is restored collapsed.
        bundle.putFloat(KEY_EXPANSION, isExpanded.let { expansionValue = if (isExpanded) 1f else 0f;expansionValue })
        bundle.putParcelable(KEY_SUPER_STATE, parcelable)
        return bundle
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        val bundle = parcelable as Bundle
        expansionValue = bundle.getFloat(KEY_EXPANSION)
        // Writes the fields directly rather than through the expansion setter, so the early return
        // for an unchanged value cannot skip the state, visibility and listener updates.
        this.state = if (expansionValue == 1f) State.EXPANDED else State.COLLAPSED
        visibility = if (this.state == State.COLLAPSED) View.GONE else View.VISIBLE
        requestLayout()
        onExpansionChangeListener?.invoke(expansionValue, this.state)
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val size = measuredWidth
        val dimension = measuredHeight

        // Hide the view when it is fully collapsed
        visibility =
            if (expansion == 0f && dimension == 0) View.GONE else View.VISIBLE

        // Example: a measured height of 200 at expansion 0.25 gives 200 - 50 = 150 px to cut, so
        // the final height is 50.
        val expansionDelta = dimension - (dimension * expansion).roundToInt()

        // Shift children up so the content slides while the height shrinks
        if (parallax > 0) {
            // With parallax 0.5 and a cut of 150 px, each child moves up by 75 px.
            val parallaxDelta = expansionDelta * parallax
            for (i in 0 until childCount) {
                getChildAt(i).translationY = -parallaxDelta
            }
        }

        setMeasuredDimension(size, dimension - expansionDelta)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Ending the animation lets the end callback snap expansion to the target, so no partial
        // value is left behind.
        animator?.end()
        super.onConfigurationChanged(newConfig)
    }

    private fun setExpanded(expanded: Boolean) {
        setExpanded(expanded, true)
    }

    @JvmOverloads
    fun toggle(animate: Boolean = true) {
        if (isExpanded) {
            collapse(animate)
        } else {
            expand(animate)
        }
    }

    @JvmOverloads
    fun expand(animate: Boolean = true) {
        setExpanded(true, animate)
    }

    @JvmOverloads
    fun collapse(animate: Boolean = true) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        // Returns early when the layout is already expanded or expanding, or already collapsed or
        // collapsing, in the requested direction.
        if (expanded == isExpanded) {
            return
        }

        val targetExpansion = if (expanded) 1 else 0

        if (animate) {
            animateSize(targetExpansion)
        } else {
            expansion = targetExpansion.toFloat()
        }
    }

    private fun updateState(newExpansion: Float) {
        val delta = newExpansion - expansionValue
        // The end values 0 and 1 take priority over the direction, and an unchanged value keeps
        // the current state.
        state = if (newExpansion == 0f) {
            State.COLLAPSED
        } else if (newExpansion == 1f) {
            State.EXPANDED
        } else if (delta < 0) {
            State.COLLAPSING
        } else if (delta > 0) {
            State.EXPANDING
        } else {
            state
        }
    }

    private fun animateSize(targetExpansion: Int) {
        animator?.let {
            // Cancelling fires the old listener's cancel callback first, so that listener ignores
            // its end callback and does not snap to its stale target.
            it.cancel()
            animator = null
        }
        // Starts from the current fraction, so reversing midway continues smoothly from where the
        // previous animation stopped.
        animator = ValueAnimator.ofFloat(expansionValue, targetExpansion.toFloat())
        with(animator!!) {
            interpolator = this@ExpandableLayout.interpolator
            setDuration(this@ExpandableLayout.duration.toLong())
            addUpdateListener { animation ->
                expansion = animation.animatedValue as Float
            }
            addListener(ExpansionListener(targetExpansion))
            start()
        }
    }

    enum class State {
        COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
    }

    /**
     * Each animation gets its own instance, so the canceled flag belongs to that one run.
     */
    private inner class ExpansionListener constructor(val targetExpansion: Int) :
        Animator.AnimatorListener {
        private var canceled = false

        override fun onAnimationRepeat(animation: Animator) {
            // Cannot repeat
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!canceled) {
                // The state is set here because the final animation frame usually already wrote
                // the target value, which makes the expansion setter return early.
                state = if (targetExpansion == 0) State.COLLAPSED else State.EXPANDED
                expansion = targetExpansion.toFloat()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            canceled = true
        }

        override fun onAnimationStart(animation: Animator) {
            state = if (targetExpansion == 0) State.COLLAPSING else State.EXPANDING
        }
    }
}
