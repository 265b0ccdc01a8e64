/*
 * Extension helpers for Android views, themes and layouts. doOnApplyWindowInsets snapshots a
 * view's padding once and hands that same Rect to every insets callback, requesting an insets pass
 * now or on first attach. The rest read styled or theme attributes, edit ConstraintLayout
 * constraints through a cloned ConstraintSet, force a measure and layout at the origin, and get or
 * set padding sides.
 */
package ru.cylatra.rolf.core.ext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

/**
 * The padding Rect is captured once here, so each callback can add insets to the original padding
 * instead of stacking them on padding set by an earlier callback. Whatever block returns is handed
 * back to the framework as the listener's result.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding)
    }
    requestApplyInsetsWhenAttached(this)
}

fun RadioButton.setButtonTextAppearance(@StyleRes appearance: Int) {
    TextViewCompat.setTextAppearance(this, appearance)
}

private fun recordInitialPaddingForView(view: View) = Rect(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        view.paddingBottom
)

private fun requestApplyInsetsWhenAttached(view: View) {
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener before requesting makes the request fire only on the first
                // attach, not on later re-attachments.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * With null attrs block never runs; otherwise the TypedArray is recycled right after block, so
 * block must not keep a reference to it.
 */
fun View.setupAttrs(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) {
    attrs?.let {
        val t = context.obtainStyledAttributes(it, styleable)
        t.block()
        t.recycle()
    }
}

/**
 * Convenient extensional property purposed to simplify context getting from [ViewBinding].
 */
val ViewBinding.context: Context get() = root.context

inline fun ConstraintLayout.updateConstraints(block: ConstraintSet.() -> Unit) {
    val constraints = ConstraintSet()
    constraints.clone(this)
    constraints.block()
    constraints.applyTo(this)
}

/**
 * Resolves through the theme, following references; any non-zero data counts as true, and an
 * unresolved attribute leaves data at 0, giving false.
 */
fun Context.getBooleanAttributeData(attributeId: Int): Boolean {
    val value = TypedValue()
    this.theme.resolveAttribute(attributeId, value, true)
    return value.data != 0
}

/**
 * Returns the raw data word, whose meaning depends on the attribute's type; it is 0 when the
 * attribute does not resolve.
 */
fun Context.getTypedAttributeData(attributeId: Int): Int {
    val value = TypedValue()
    this.theme.resolveAttribute(attributeId, value, true)
    return value.data
}

/**
 * Pixels divided by density, for example 1080 px wide at density 3.0 gives 360 dp.
 */
val Context.screenWidthDp get() = resources.displayMetrics.run { widthPixels / density }
val Context.screenHeightDp get() = resources.displayMetrics.run { heightPixels / density }

/**
 * The width and height arguments are paired with the given modes into MeasureSpecs; after
 * measuring, the view is laid out at (0, 0) with its measured size so its bounds match.
 */
fun View.measureView(
    width: Int = 0,
    height: Int = 0,
    widthMeasureSpec: Int = View.MeasureSpec.UNSPECIFIED,
    heightMeasureSpec: Int = View.MeasureSpec.UNSPECIFIED,
) {
    isDrawingCacheEnabled = true
    measure(
        View.MeasureSpec.makeMeasureSpec(width, widthMeasureSpec),
        View.MeasureSpec.makeMeasureSpec(height, heightMeasureSpec),
    )
    layout(0, 0, measuredWidth, measuredHeight)
    isDrawingCacheEnabled = false
}

inline var View.leftPadding
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

inline var View.topPadding
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

inline var View.rightPadding
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

inline var View.bottomPadding
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

// -1 when top and bottom paddings differ
var View.verticalPadding: Int
    get() = if (paddingTop == paddingBottom) paddingTop else -1
    set(value) = setPadding(
        paddingLeft, value, paddingRight, value,
    )

// -1 when left and right paddings differ
var View.horizontalPadding: Int
    get() = if (paddingLeft == paddingRight) paddingLeft else -1
    set(value) = setPadding(
        value, paddingTop, value, paddingBottom,
    )
