/*
 * Renders each text-input BuyoutField as an editable text box and keeps the latest text for each
 * field type in a map that collectValues hands out as a snapshot. bindView sets the hint, the
 * enabled state, the colour and the error from the item. It fills the box from the item's value
 * and attaches one watcher per bind that records every edit under the item's type. When the box
 * loses focus, onLoseFocus receives the item and the current text.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutInputType
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTechnicalCharacteristicTextInputBinding

class TechnicalCharacteristicsTextInputAdapter(
    var onLoseFocus: (field: BuyoutField, enteredValue: String) -> Unit = { _, _ -> },
) : SimpleDelegateAdapter<BuyoutField, ItemTechnicalCharacteristicTextInputBinding>(
    BuyoutField::class
) {

    // Keyed by BuyoutType, so two fields of the same type share one entry and the last write wins;
    // entries are never removed.
    private val editedValues = mutableMapOf<BuyoutType, String>()

    // Returns a copy, so later edits do not change a map already handed out.
    fun collectValues(): Map<BuyoutType, String> = editedValues.toMap()

    override fun canHandle(item: Any): Boolean {
        // A non-BuyoutField casts to null, and null never equals TextInput, so such items are
        // rejected.
        return (item as? BuyoutField)?.inputType == BuyoutInputType.TextInput
    }

    override fun createViewBinding(parent: ViewGroup): ItemTechnicalCharacteristicTextInputBinding {
        return ItemTechnicalCharacteristicTextInputBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun ViewHolder<ItemTechnicalCharacteristicTextInputBinding>.bindView(
        item: BuyoutField,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            textInputLayout.hint = item.name
            textInputLayout.isEnabled = item.isEditable

            (textInputEditText.tag as? TextWatcher)?.let { textInputEditText.removeTextChangedListener(it) }

            // The text is replaced only when it differs, which leaves the cursor alone on rebinds
            // with the same value. The old watcher is already gone, so this setText is not
            // recorded under a stale type.
            if (textInputEditText.text.toString() != item.valueName) {
                textInputEditText.setText(item.valueName.orEmpty())
                editedValues[item.type] = item.valueName.orEmpty()
            }

            textInputEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        editedValues[item.type] = s.toString()
                    }
                }.also { textInputEditText.tag = it }
            )

            // Only Vin and RegistrationNumber are shown in capitals; the stored text is whatever
            // was typed.
            textInputEditText.isAllCaps = item.type == BuyoutType.Vin || item.type == BuyoutType.RegistrationNumber

            // Setting this replaces the listener from an earlier bind, so only the current item is
            // reported.
            textInputEditText.setOnFocusChangeListener { _, isFocused ->
                if (isFocused.not()) {
                    onLoseFocus(item, textInputEditText.text.toString())
                }
            }

            textInputEditText.setTextColor(
                when (item.isEditable) {
                    true -> context.getColor(R.color.black)
                    false -> context.getColor(R.color.gray_400)
                }
            )

            // A null or blank errorText turns the error display off.
            textInputLayout.isErrorEnabled = item.errorText.isNullOrBlank().not()
            textInputLayout.error = item.errorText
        }
    }
}
