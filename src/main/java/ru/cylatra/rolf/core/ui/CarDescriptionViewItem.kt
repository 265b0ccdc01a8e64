/*
 * Shows a label/value row with an optional edit icon, filled from XML attributes and later through
 * setValue. The init block inflates the layout into this view, reads both attributes, then applies
 * them; the row hides whenever the value is empty.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemProfileCarDescriptionBlockBinding

class CarDescriptionViewItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ItemProfileCarDescriptionBlockBinding by viewBinding(ItemProfileCarDescriptionBlockBinding::bind)

    init {
        // Must run before any access to binding, since binding finds the child views by id.
        LayoutInflater.from(context).inflate(R.layout.item_profile_car_description_block, this, true)

        val (label, value) = if (attrs != null) {
            val typedArray =
                    context.theme.obtainStyledAttributes(attrs, R.styleable.CarDescriptionViewItem, 0, 0)
            try {
                // Styleable indices: 0 is the label, 1 is the value
                val label: String? = typedArray.getString(0)
                val value: String? = typedArray.getString(1)
                Pair(label, value)
            } finally {
                // Done in finally so the array is released even if a read throws.
                typedArray.recycle()
            }
        } else {
            // Without XML attributes both are null, so the label and value start hidden.
            Pair(null, null)
        }
        setLabel(label)
        setValue(value)
    }

    private fun setLabel(string: String?) {
        binding.tvName.text = string
    }

    fun setValue(string: String?) {
        // Label visibility follows the value, not the label: a null or "" value hides both, so
        // label "VIN" with an empty value shows nothing.
        binding.tvValue.visibility = if (string.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvName.visibility = if (string.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvValue.text = string
    }

    val text: CharSequence get() = binding.tvValue.text

    /**
     * Toggles only the edit icon; the row's own visibility is untouched.
     */
    fun setVisibility(isVisibility: Boolean) {
        binding.ivEdit.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    fun setOnEditClick(l: () -> Unit) {
        binding.ivEdit.setThrottleOnClickListener { l.invoke() }
    }

}
