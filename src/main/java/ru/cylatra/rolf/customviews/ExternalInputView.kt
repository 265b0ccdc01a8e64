/*
 * Shows a labelled field: a title, an optional value and an optional error line above a divider.
 * Each property setter writes its text straight into the inflated binding and restyles it. A blank
 * value hides the value line and shows the title in the larger black style. A non-blank error
 * shows the error line and turns the divider red. Initial texts come from XML attributes.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setupAttrs
import ru.cylatra.rolf.databinding.ViewExternalInputBinding

class ExternalInputView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr, defStyleRes) {

    /**
     * Declared before the properties so the binding exists when the setters in init run.
     */
    private val binding = ViewExternalInputBinding.inflate(LayoutInflater.from(context), this)

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            binding.value.text = value
            if (value.isNullOrBlank()) {
                binding.value.visibility = View.GONE
                // With no value, the title stands alone in the larger black style; once a value is
                // present it shrinks to the smaller gray label style.
                binding.title.setTextAppearance(R.style.Text_Black_15)
            } else {
                binding.value.visibility = View.VISIBLE
                binding.title.setTextAppearance(R.style.Text_Gray400_13)
            }
        }

    @ColorInt
    var valueTextColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.value.setTextColor(value)
        }

    /**
     * The initializer does not run the setter, so the error and divider views keep their layout
     * styling until init assigns this property.
     */
    var error: String? = ""
        set(value) {
            field = value
            binding.error.text = value
            if (field.isNullOrBlank()) {
                binding.error.visibility = View.GONE
                binding.divider.setBackgroundColor(binding.context.getColor(R.color.gray_400))
            } else {
                binding.error.visibility = View.VISIBLE
                binding.divider.setBackgroundColor(binding.context.getColor(R.color.red))
            }
        }

    init {
        setupAttrs(
            attr,
            R.styleable.ViewExternalInput
        ) {
            // A missing title attribute becomes an empty string because title is non-null, while
            // value and error keep null, which their setters treat as blank.
            title = getString(1) ?: ""
            value = getString(2)
            error = getString(0)
        }
    }
}
