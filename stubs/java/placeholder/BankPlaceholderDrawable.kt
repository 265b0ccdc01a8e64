// Stand-in for the SBP bank-list SDK's placeholder.BankPlaceholderDrawable (that SDK is only partly in src/main/java; see stubs/README.md).
package placeholder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable

/** The builder's shape filled with its colour, with its text centred on it. */
class BankPlaceholderDrawable(builder: BankPlaceholderBuilder) : ShapeDrawable(builder.shape) {

    private val text = builder.text
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        textPaint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }
}
