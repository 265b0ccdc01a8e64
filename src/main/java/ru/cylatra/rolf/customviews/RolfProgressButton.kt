package ru.cylatra.rolf.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.cylatra.rolf.databinding.WidgetProgressButtonBinding

/**
 * Button with a title and a loading image, laid out from widget_progress_button. The loading image
 * stays hidden until a caller shows it.
 */
class RolfProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        isClickable = true
        binding.loadingImageView.isVisible = false
    }

    fun setButtonText(@StringRes textRes: Int) {
        binding.titleTextView.setText(textRes)
    }
}
