/*
 * Displays commission programs as RecyclerView rows, each built from one
 * CommissionProgramDisplayData. ListAdapter diffs each submitted list on a background thread,
 * using the callback below to match rows and decide which to rebind. The adapter inflates the row
 * and passes each item, with the click callback, to Holder.bind. That fills in the icon, formatted
 * title, car category and conditions. Only a LOYALTY program gets an info icon beside the
 * category, and tapping it hands that item back through onInfoClick.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setTextWithClickableIcon
import ru.cylatra.rolf.databinding.ItemListCommissionProgramBinding
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgram
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData

class CommissionProgramAdapter(
    val onInfoClick: (CommissionProgramDisplayData) -> Unit
) : ListAdapter<CommissionProgramDisplayData, CommissionProgramAdapter.Holder>(
    object :
        DiffUtil.ItemCallback<CommissionProgramDisplayData>() {
        override fun areItemsTheSame(
            oldItem: CommissionProgramDisplayData,
            newItem: CommissionProgramDisplayData
        ): Boolean {
            // Rows count as the same entry when their programId matches, so a changed program is
            // rebound in place rather than removed and inserted.
            return oldItem.programId == newItem.programId
        }

        override fun areContentsTheSame(
            oldItem: CommissionProgramDisplayData,
            newItem: CommissionProgramDisplayData
        ): Boolean {
            // Relies on the item's equals; any difference found here makes DiffUtil rebind that
            // row.
            return oldItem == newItem
        }

    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_commission_program, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The callback is passed on every bind, so the holder stores no reference to it.
        holder.bind(item, onInfoClick)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created lazily from the row view the first time bind touches it.
         */
        private val binding by viewBinding { ItemListCommissionProgramBinding.bind(itemView) }

        fun bind(
            data: CommissionProgramDisplayData,
            onInfoClick: (CommissionProgramDisplayData) -> Unit
        ) = with(binding) {
            // data.icon is a drawable resource id, resolved against the row's own theme.
            programIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    programIcon.resources,
                    data.icon,
                    programIcon.context.theme
                )
            )
            programTitle.text =
                programTitle.resources.getString(
                    R.string.commission_brackets_title,
                    data.programName
                )
            categoryCar.text = data.categoryCar
            // Both branches go through the same call, so a holder recycled from a loyalty row is
            // given a null icon and an empty handler rather than keeping the old ones.
            when (data.programType()) {
                CommissionProgram.LOYALTY -> {
                    categoryCar.setTextWithClickableIcon(
                        text = data.categoryCar,
                        icon = ResourcesCompat.getDrawable(
                            categoryCar.resources,
                            R.drawable.ic_milk_info, null
                        ),
                        onClick = {
                            onInfoClick(data)
                        }
                    )
                }
                else -> categoryCar.setTextWithClickableIcon(
                    text = data.categoryCar,
                    icon = null,
                    onClick = {})
            }
            conditionStorage.text = data.conditionStorage
            conditionPrice.text = data.conditionPrice
        }
    }
}
