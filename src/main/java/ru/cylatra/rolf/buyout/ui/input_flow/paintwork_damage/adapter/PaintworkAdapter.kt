/*
 * Binds one paintwork area row: its title, a remove button, "from" and "to" price inputs with
 * error messages, and a divider. Text in the inputs is recorded per areaId in two maps, which the
 * collect functions return as copies. Each bind first detaches the watchers stored in the inputs'
 * tags. It then syncs the shown text with the item's values and attaches new watchers tied to the
 * current item, so a recycled view never writes into another area's entry.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintworkInfo
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutPaintworkBinding

class PaintworkAdapter(
    var onRemoveClick: (PaintworkInfo) -> Unit = {}
) : SimpleDelegateAdapter<PaintworkInfo, ItemBuyoutPaintworkBinding>(PaintworkInfo::class) {

    // Keyed by areaId and holding raw input strings, which can be empty or not numeric. Entries
    // stay after their rows leave the list.
    private val editedFromValues = mutableMapOf<Int, String>()
    private val editedToValues = mutableMapOf<Int, String>()

    // Returns a snapshot, so later edits do not change a map already handed out.
    fun collectFromValues(): Map<Int, String> = editedFromValues.toMap()
    fun collectToValues(): Map<Int, String> = editedToValues.toMap()

    override fun createViewBinding(parent: ViewGroup) =
        ItemBuyoutPaintworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemBuyoutPaintworkBinding>.bindView(
        item: PaintworkInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) = with(binding) {
        textViewPaintworkTitle.text = item.areaName.orEmpty()
        // Passes the item captured at this bind, so a recycled holder reports its current row.
        imageViewRemovePaintwork.setThrottleOnClickListener {
            onRemoveClick(item)
        }
        (textInputEditTextPriceFrom.tag as? TextWatcher)?.let { textInputEditTextPriceFrom.removeTextChangedListener(it) }
        (textInputEditTextPriceTo.tag as? TextWatcher)?.let { textInputEditTextPriceTo.removeTextChangedListener(it) }
        // Non-positive values are shown as an empty input
        (if (item.valueFrom > 0) item.valueFrom.toString() else "").also { value ->
            if (textInputEditTextPriceFrom.text.toString() != value) {
                textInputEditTextPriceFrom.setText(value)
                // The old watcher is detached here, so the programmatic setText is not recorded by
                // it. The map is updated by hand instead, and only when the text actually changed.
                editedFromValues[item.areaId] = value
            }
        }
        (if (item.valueTo > 0) item.valueTo.toString() else "").also { value ->
            if (textInputEditTextPriceTo.text.toString() != value) {
                textInputEditTextPriceTo.setText(value)
                editedToValues[item.areaId] = value
            }
        }
        // Kept in the tag so the next bind of this view can remove it. Without that, watchers pile
        // up and each one writes to an old areaId.
        textInputEditTextPriceFrom.tag = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editedFromValues[item.areaId] = editable.toString()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        }
        textInputEditTextPriceFrom.addTextChangedListener(textInputEditTextPriceFrom.tag as TextWatcher)
        textInputEditTextPriceTo.tag = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editedToValues[item.areaId] = editable.toString()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        }
        textInputEditTextPriceTo.addTextChangedListener(textInputEditTextPriceTo.tag as TextWatcher)
        // The error area is enabled only for a non-blank message, so null or whitespace hides it.
        textInputLayoutPriceFrom.isErrorEnabled = item.valueFromError.isNullOrBlank().not()
        textInputLayoutPriceFrom.error = item.valueFromError
        textInputLayoutPriceTo.isErrorEnabled = item.valueToError.isNullOrBlank().not()
        textInputLayoutPriceTo.error = item.valueToError
        // Hides the divider on the last two positions of items. For example, with 5 items it is
        // hidden at pos 3 and 4.
        divider.isVisible = !(pos >= items.size - 2)
    }
}
