/*
 * Converts dp to pixels and wraps a few small view chores: toasts, padding and margin setters, and
 * the screen width. The Kotlin extensions have static twins under distinct @JvmName names for Java
 * callers. Int.px and Float.px use the system density, while dip and dpToPx use the given
 * context's.
 */
package ru.cylatra.rolf.core.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.math.roundToInt

/** This many dp in pixels, by the screen's density. */
@get:JvmName("intPx")
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Not rounded; for example, 1.5 dp at density 2 gives 3.0.
 */
@get:JvmName("floatPx")
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun Int.getPx(): Int = px

fun Float.getPx(): Float = px

/**
 * Both overloads share one JVM name and differ only by parameter type.
 */
@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px

@JvmName("getPxOf")
fun getPx(dp: Float): Float = dp.px

/**
 * Rounds to the nearest pixel; for example, 3 dp at density 2.75 is 8.25, which gives 8.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

fun Fragment.dip(value: Int): Int = requireContext().dip(value)

fun View.dip(value: Int): Int = context.dip(value)

fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** The screen width in pixels. */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(activity: Activity): Int = activity.getScreenWidth()

/** The screen width in dp. */
fun Context.getScreenWidthDp(): Float = screenWidthDp

fun ViewBinding.getContext(): Context = root.context

fun Context.toast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Does nothing while the fragment has no context.
 */
fun Fragment.toast(text: String?) {
    context?.toast(text)
}

/**
 * Sets the left and right padding and keeps the top and bottom.
 */
fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setVerticalPadding(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}

/**
 * Does nothing unless the layout params support margins; assigning them back makes the view lay
 * out again.
 */
fun View.setMarginTop(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        layoutParams = it
    }
}

fun View.setBottomMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin
        layoutParams = it
    }
}

/**
 * Returns 0 when the layout params carry no margins.
 */
fun View.getBottomMargin(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
