package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.model.ResultCalculate

/**
 * A calculation row is the same item when it carries the same calculated OSAGO id.
 */
class ItemCallback : DiffUtil.ItemCallback<ResultCalculate>() {
    override fun areItemsTheSame(oldItem: ResultCalculate, newItem: ResultCalculate) =
        oldItem.calculatedOsagoId == newItem.calculatedOsagoId

    override fun areContentsTheSame(oldItem: ResultCalculate, newItem: ResultCalculate) =
        oldItem == newItem
}
