/*
 * Builds a segmented tab switcher in code: a FrameLayout holding a rounded white indicator view
 * underneath a horizontal RadioGroup of equally wide buttons. The group's checked-change listener
 * is the single place that moves the indicator and forwards the checked tab's title resource to
 * onTabChanged. setTabs rebuilds the buttons with that callback detached. It positions the
 * indicator only after the selected button has been laid out, because its width and x are unknown
 * before then.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout

/**
 * Indicator slide duration in milliseconds.
 */
private const val ANIMATION_DURATION = 200L
/**
 * This and the next value are in dp and are scaled by density; the offset is half the subtracted
 * width, so the indicator stays centred.
 */
private const val WIDTH_TO_SUBTRACT = 24
private const val POSITION_X_TO_MOVE = 12

/**
 * A row of text tabs (one radio button per string resource) over a rounded indicator that slides
 * to the checked tab. The indicator is narrower than its tab by WIDTH_TO_SUBTRACT and offset by
 * POSITION_X_TO_MOVE, so it sits centred in it. Tabs are reported by their title resource.
 */
class SecondTabsRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density

    /**
     * Height follows the parent; moveIndicatorTo sets the width and x.
     */
    private val indicator = View(context).apply {
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.WHITE)
        }
    }

    private val radioGroup = RadioGroup(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Receives the title string resource of the newly checked tab.
     */
    private var onTabChanged: ((Int) -> Unit)? = null

    init {
        background = GradientDrawable().apply {
            cornerRadius = 10 * density
            setColor(Color.rgb(0xEE, 0xEF, 0xF1))
        }
        // The indicator is added first so the tabs are drawn on top of it.
        addView(indicator, LayoutParams(0, LayoutParams.MATCH_PARENT))
        addView(radioGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A cleared check reports an id with no matching view, so the lookup returns null and
        // nothing happens.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            moveIndicatorTo(button, animate = true)
            // The tag holds the title resource assigned in setTabs.
            onTabChanged?.invoke(button.tag as Int)
        }
    }

    /**
     * Replaces the tabs with one per title and checks selectedTabTitle without reporting it.
     */
    fun setTabs(tabTitles: IntArray, @StringRes selectedTabTitle: Int) {
        // Checking a button below fires the group listener immediately, so the callback is held
        // aside until the rebuild finishes.
        val listener = onTabChanged
        onTabChanged = null
        radioGroup.removeAllViews()
        tabTitles.forEach { title ->
            val button = RadioButton(context).apply {
                // RadioGroup tracks the checked button by id, so each button needs a unique one.
                id = View.generateViewId()
                tag = title
                setText(title)
                buttonDrawable = null
                gravity = Gravity.CENTER
                val vertical = (10 * density).toInt()
                setPadding(0, vertical, 0, vertical)
            }
            // Zero width with weight 1 splits the row into equal tabs.
            radioGroup.addView(button, RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (title == selectedTabTitle) {
                button.isChecked = true
                // The width and x are zero until layout; doOnLayout runs at once if the button is
                // already laid out.
                button.doOnLayout { moveIndicatorTo(button, animate = false) }
            }
        }
        onTabChanged = listener
    }

    fun setOnTabChanged(listener: (Int) -> Unit) {
        onTabChanged = listener
    }

    private fun moveIndicatorTo(button: RadioButton, animate: Boolean) {
        // With a 120 px button at density 2, this gives 120 - 48 = 72 px, and x becomes button.x +
        // 24.
        val width = button.width - (WIDTH_TO_SUBTRACT * density).toInt()
        // Coerced to at least 0 so tabs narrower than the inset give an empty indicator;
        // reassigning the params requests a new layout.
        indicator.layoutParams = indicator.layoutParams.apply { this.width = width.coerceAtLeast(0) }
        val x = button.x + POSITION_X_TO_MOVE * density
        if (animate) {
            indicator.animate().x(x).setDuration(ANIMATION_DURATION).start()
        } else {
            indicator.x = x
        }
    }
}
