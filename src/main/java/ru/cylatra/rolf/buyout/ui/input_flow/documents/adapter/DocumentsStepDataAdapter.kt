/*
 * Renders each FieldsOfDocuments item as one ItemBuyoutDocumentBinding row through
 * SimpleDelegateAdapter, filling the row's externalInput with the item's value, title and error,
 * and passing the tapped item back through onFieldClick.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutDocumentBinding

/**
 * Адаптер для отображения информации об оформлении документов в выкупе
 *
 * onFieldClick Обработчик нажатия на элемент списка
 */
class DocumentsStepDataAdapter(
    private val onFieldClick: (FieldsOfDocuments) -> Unit
) : SimpleDelegateAdapter<FieldsOfDocuments, ItemBuyoutDocumentBinding>(FieldsOfDocuments::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutDocumentBinding {
        return ItemBuyoutDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemBuyoutDocumentBinding>.bindView(
        item: FieldsOfDocuments,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // An empty valueName falls back to name, but a null valueName skips ifEmpty and sets
            // the value to null, so the name is not shown in that case.
            externalInput.value = item.valueName?.ifEmpty {
                item.name
            }

            externalInput.title = item.name.orEmpty()
            externalInput.error = item.errorText
        }
        // The listener is set again on every bind, so a recycled row reports its current item
        // rather than an earlier one.
        itemView.setThrottleOnClickListener {
            onFieldClick(item)
        }
    }
}
