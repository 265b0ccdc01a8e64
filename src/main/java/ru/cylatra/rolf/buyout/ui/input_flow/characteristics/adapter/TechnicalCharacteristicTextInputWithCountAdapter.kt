/*
 * Binds BuyoutField items whose input type is TextInputWithCount to a text input row in a
 * RecyclerView. It shows the field's name, value, editability and error. It keeps the latest text
 * of each field in editedValues, keyed by BuyoutType, which collectValues copies out. Each bind
 * detaches the previous listener before setting text, so that recycled views never write under
 * another field's type.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutInputType
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTechnicalCharacteristicTextInputWithCountBinding
import java.util.WeakHashMap

class TechnicalCharacteristicTextInputWithCountAdapter :
    SimpleDelegateAdapter<BuyoutField, ItemTechnicalCharacteristicTextInputWithCountBinding>(
        BuyoutField::class
    ) {

    /**
     * This map is filled on bind when the shown text is replaced and on every text change. Entries
     * stay after a row scrolls off screen, so values of unbound rows are still collected.
     */
    private val editedValues = mutableMapOf<BuyoutType, String>()

    /**
     * This holds the listener currently attached to each edit view so a rebind can remove it. Weak
     * keys stop discarded views from being retained by this map.
     */
    private val textWatchers = WeakHashMap<EditText, TextWatcher>()

    /**
     * The copy stays the same even if the user keeps typing after this call.
     */
    fun collectValues(): Map<BuyoutType, String> {
        return editedValues.toMap()
    }

    override fun canHandle(item: Any): Boolean {
        return (item as? BuyoutField)?.inputType == BuyoutInputType.TextInputWithCount
    }

    override fun createViewBinding(parent: ViewGroup): ItemTechnicalCharacteristicTextInputWithCountBinding {
        return ItemTechnicalCharacteristicTextInputWithCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTechnicalCharacteristicTextInputWithCountBinding>.bindView(
        item: BuyoutField,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            textInputLayout.hint = item.name
            textInputLayout.isEnabled = item.isEditable
            // The old listener captured the previous item's type. Left attached, it would record
            // the setText below under that stale key.
            textWatchers.remove(textInputEditText)?.let { textInputEditText.removeTextChangedListener(it) }
            // When valueName is null, the comparison is always true. The field is then cleared and
            // "" is recorded on every bind.
            if (textInputEditText.text.toString() != item.valueName) {
                textInputEditText.setText(item.valueName.orEmpty())
                editedValues[item.type] = item.valueName.orEmpty()
            }
            // The new listener captures this item's type, so keystrokes update only that field's
            // entry.
            textWatchers[textInputEditText] = textInputEditText.addTextChangedListener {
                editedValues[item.type] = it.toString()
            }
            textInputEditText.setTextColor(
                if (item.isEditable) {
                    context.getColor(R.color.black)
                } else {
                    context.getColor(R.color.gray_400)
                }
            )
            // A null, empty or whitespace-only errorText turns the error area off.
            textInputLayout.isErrorEnabled = item.errorText.isNullOrBlank().not()
            textInputLayout.error = item.errorText
        }
    }
}
