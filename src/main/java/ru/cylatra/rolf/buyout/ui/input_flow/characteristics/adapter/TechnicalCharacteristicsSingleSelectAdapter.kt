/*
 * Binds BuyoutField items whose input type is SingleSelect to an external input row. The row shows
 * the title, the selected value, a value color set by editability, and the error. Clicking the row
 * hands the bound field to onClick, so choosing the value is left to the code that sets the
 * callback.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutInputType
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTechnicalCharacteristicSingleSelectBinding

/**
 * onClick is a var, so the owner can assign the handler after construction. It is read at click
 * time, so a later assignment also applies to rows that are already bound.
 */
class TechnicalCharacteristicsSingleSelectAdapter(
    var onClick: (BuyoutField) -> Unit = {},
) : SimpleDelegateAdapter<BuyoutField, ItemTechnicalCharacteristicSingleSelectBinding>(
    BuyoutField::class
) {

    override fun canHandle(item: Any): Boolean {
        return (item as? BuyoutField)?.inputType == BuyoutInputType.SingleSelect
    }

    override fun createViewBinding(parent: ViewGroup): ItemTechnicalCharacteristicSingleSelectBinding {
        return ItemTechnicalCharacteristicSingleSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTechnicalCharacteristicSingleSelectBinding>.bindView(
        item: BuyoutField,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            externalInputView.title = item.name
            // valueName is passed through as is, including null.
            externalInputView.value = item.valueName
            // Only the text color reflects isEditable. The click listener below is set either way,
            // so non-editable fields still call onClick.
            externalInputView.valueTextColor =
                if (item.isEditable) {
                    context.getColor(R.color.black)
                } else {
                    context.getColor(R.color.gray_400)
                }
            externalInputView.error = item.errorText
            // Each bind replaces the listener, so a recycled row reports the item it currently
            // shows rather than an earlier one.
            root.setThrottleOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
