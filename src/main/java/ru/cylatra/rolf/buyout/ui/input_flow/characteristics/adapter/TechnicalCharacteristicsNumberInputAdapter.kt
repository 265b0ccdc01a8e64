/*
 * Binds BuyoutField items whose input type is NumberInput to a text input row and records what the
 * user types per BuyoutType. The current text listener is stored in the edit view's tag. Each bind
 * removes it before writing the new value and then attaches a fresh one for the current item.
 * collectValues returns a snapshot of all recorded values, including those of rows no longer on
 * screen.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutInputType
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTechnicalCharacteristicNumberInputBinding

class TechnicalCharacteristicsNumberInputAdapter :
    SimpleDelegateAdapter<BuyoutField, ItemTechnicalCharacteristicNumberInputBinding>(BuyoutField::class) {

    /**
     * The map holds the latest text per field type. It is written when bind replaces the shown
     * text and on each edit.
     */
    private val editedValues = mutableMapOf<BuyoutType, String>()

    /**
     * Returning a copy means later edits do not change a map the caller already holds.
     */
    fun collectValues(): Map<BuyoutType, String> {
        return editedValues.toMap()
    }

    override fun canHandle(item: Any): Boolean {
        return (item as? BuyoutField)?.inputType == BuyoutInputType.NumberInput
    }

    override fun createViewBinding(parent: ViewGroup): ItemTechnicalCharacteristicNumberInputBinding {
        return ItemTechnicalCharacteristicNumberInputBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTechnicalCharacteristicNumberInputBinding>.bindView(
        item: BuyoutField,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            textInputLayout.hint = item.name
            textInputLayout.isEnabled = item.isEditable
            (textInputEditText.tag as? TextWatcher)?.let(textInputEditText::removeTextChangedListener)
            // The text is replaced only when it differs, so a rebind with an unchanged value keeps
            // the user's text untouched. A null valueName always differs, so the field is cleared
            // and "" is stored.
            if (textInputEditText.text.toString() != item.valueName) {
                textInputEditText.setText(item.valueName.orEmpty())
                editedValues[item.type] = item.valueName.orEmpty()
            }
            // The returned watcher is kept in the tag so the next bind of this recycled view can
            // detach it. Its lambda writes under this item's type.
            textInputEditText.tag = textInputEditText.addTextChangedListener {
                editedValues[item.type] = it.toString()
            }
            textInputEditText.setTextColor(
                if (item.isEditable) {
                    context.getColor(R.color.black)
                } else {
                    context.getColor(R.color.gray_400)
                }
            )
            // The error area is enabled only for non-blank errorText.
            textInputLayout.isErrorEnabled = item.errorText.isNullOrBlank().not()
            textInputLayout.error = item.errorText
        }
    }
}
