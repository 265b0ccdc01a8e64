/*
 * Serves as the bar's content. Its constructor inflates its own layout into itself, and setView
 * then fills the message text and the start icon. The bar calls the two animation methods when it
 * shows and hides the content.
 */
package ru.cylatra.rolf.core.ui.compare_favorites_snackbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.ContentViewCallback

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.CatalogSnackbarBinding

class CatalogSnackbarView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr), ContentViewCallback {

    /**
     * Binds to the children that init inflates, so it must not be read before init has run.
     */
    private val binding by viewBinding(CatalogSnackbarBinding::bind)

    init {
        // Adds the layout's children to this view itself, which is what the binding looks up.
        View.inflate(context, R.layout.catalog_snackbar, this)
    }

    fun setView(
        text: SpannableString,
        icon: Drawable?,
        @StyleRes textStyle: Int?
    ) {
        with(binding) {
            iconStart.setImageDrawable(icon)
            message.text = text
            // Makes link spans inside the message clickable.
            message.movementMethod = LinkMovementMethod.getInstance()
            // A null icon sets the icon view to gone, so it takes no space.
            iconStart.isVisible = icon != null
            // A null style keeps the layout's text appearance.
            textStyle?.let { message.setTextAppearance(it) }
        }

    }

    /**
     * Uses a fixed 500 ms fade from 0 to 1 instead of the passed delay and duration.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            this.duration = 500
        }.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // Fades from 0.7 to 0 over a fixed 500 ms, again without the passed delay and duration.
        AlphaAnimation(0.7f, 0f).apply {
            interpolator = AccelerateInterpolator()
            this.duration = 500
        }.start()
    }
}
