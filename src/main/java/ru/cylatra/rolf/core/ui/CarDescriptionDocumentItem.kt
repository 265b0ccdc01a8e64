/*
 * A compound row that inflates its layout into itself and shows a label and a value, with an edit
 * icon and a separator, filled from CarDescriptionViewItem attributes. setValue sets the value
 * text and, in the same call, toggles the visibility of the value, label, icon and separator. So a
 * setSeparatorVisibility call lasts only until the next setValue call.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemProfileCarDescriptionDocumentBinding
import android.view.ViewGroup

class CarDescriptionDocumentItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingProperty: ViewBindingProperty<ViewGroup, ItemProfileCarDescriptionDocumentBinding> =
        if (isInEditMode) EagerViewBindingProperty(ItemProfileCarDescriptionDocumentBinding.bind(this)) else
            LazyViewBindingProperty(emptyVbCallback()) { vg: ViewGroup -> ItemProfileCarDescriptionDocumentBinding.bind(vg) }

    val binding: ItemProfileCarDescriptionDocumentBinding by bindingProperty


    init {
        LayoutInflater.from(context).inflate(R.layout.item_profile_car_description_document, this, true)
        val label: String?
        val value: String?

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CarDescriptionViewItem, 0, 0)
            try {
                label = typedArray.getString(R.styleable.CarDescriptionViewItem_label)
                value = typedArray.getString(R.styleable.CarDescriptionViewItem_value)
            } finally {
                typedArray.recycle()
            }
        }
        else {
            label = null
            value = null
        }

        setLabel(label)
        // Passing false hides the label, value, edit icon and separator right after creation. A
        // later setValue call with true is needed to show them.
        setValue(value, false)
    }

    fun setLabel(label: String?) {
        binding.tvName.text = label
    }

    fun setSeparatorVisibility(visibility: Boolean) {
        binding.separator.isVisible = visibility
    }

    /**
     * enabled controls only visibility. The text is stored even while the views are hidden.
     */
    fun setValue(value: String?, enabled: Boolean) {
        binding.tvValue.isVisible = enabled
        binding.tvName.isVisible = enabled
        binding.ivEdit.isVisible = enabled
        binding.separator.isVisible = enabled
        binding.tvValue.text = value
    }
}
