package ru.cylatra.rolf.core.ext

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.widget.TextView

fun TextView.setTextWithClickableIcon(text: String, icon: Drawable?, onClick: () -> Unit) {
    if (icon == null) {
        this.text = text
        return
    }

    // There are two trailing spaces. The icon replaces the second one, so the first keeps a gap
    // after the text. For "Info", the span covers [5, 6).
    val textWithSpace = "$text  "
    this.text = textWithSpace

    // Icon side is 1.2 times the text size in pixels.
    val iconSize = (this.textSize * 1.2).toInt()
    icon.setBounds(0, 0, iconSize, iconSize)

    val spannable = SpannableString(textWithSpace)
    val imageSpan = ImageSpan(icon)
    val spanStart = text.length + 1
    val spanEnd = spanStart + 1
    spannable.setSpan(imageSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable

    var isIconTouched = false

    // Define touch target padding
    val touchTargetPadding = 20.dp()

    // This replaces any touch listener already set on this view.
    this.setOnTouchListener { view, event ->
        val textView = view as TextView
        // There is no layout before the first measure, so the touch is not consumed.
        val layout = textView.layout ?: return@setOnTouchListener false

        // Converts the touch to layout coordinates by removing padding and adding vertical scroll.
        val touchY = event.y - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(touchY.toInt())

        // Get the precise position of the icon
        val iconLeft = layout.getPrimaryHorizontal(spanStart)
        val iconRight = layout.getPrimaryHorizontal(spanEnd)

        // Expand the touch area by the touchTargetPadding
        val touchLeft = iconLeft - touchTargetPadding
        val touchRight = iconRight + touchTargetPadding
        // Converts the touch to layout coordinates by removing padding and adding horizontal
        // scroll.
        val touchX = event.x - textView.totalPaddingLeft + textView.scrollX

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Record whether the touch started within the icon's (expanded) bounds
                isIconTouched = touchX >= touchLeft && touchX <= touchRight &&
                    touchY >= layout.getLineTop(line) - touchTargetPadding && touchY <= layout.getLineBottom(line) + touchTargetPadding
                // Consuming DOWN only on the icon keeps later events for this gesture here. Other
                // touches fall through to normal handling.
                return@setOnTouchListener isIconTouched
            }
            MotionEvent.ACTION_UP -> {
                // If the touch started and ended within the icon's bounds, it's a click
                if (isIconTouched && touchX >= touchLeft && touchX <= touchRight) {
                    onClick()
                }
                val consumed = isIconTouched
                isIconTouched = false
                // UP is consumed only when the gesture started on the icon.
                return@setOnTouchListener consumed
            }
            MotionEvent.ACTION_CANCEL -> {
                isIconTouched = false
            }
        }
        false
    }
}
