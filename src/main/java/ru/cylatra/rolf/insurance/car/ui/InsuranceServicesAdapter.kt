/*
 * Shows insurance services as RecyclerView rows and reports a tapped row's item to the caller.
 * DiffUtil treats two entries as the same row when both serviceId and chapterId match, and rebinds
 * that row when the objects are not equal. Each holder reports only its adapter position, which
 * the adapter turns back into the current item.
 */
package ru.cylatra.rolf.insurance.car.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCarInsuranceBinding
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

class InsuranceServicesAdapter(
    private val itemClick: (item: InsuranceServiceRes) -> Unit,
) :
    ListAdapter<InsuranceServiceRes, InsuranceServicesAdapter.Viewholder>(object :
        DiffUtil.ItemCallback<InsuranceServiceRes>() {
        override fun areItemsTheSame(
            oldItem: InsuranceServiceRes,
            newItem: InsuranceServiceRes,
        ): Boolean {
            // Both ids must match, so one serviceId that appears in two chapters counts as two
            // distinct rows.
            return oldItem.serviceId == newItem.serviceId && oldItem.chapterId == newItem.chapterId
        }

        override fun areContentsTheSame(
            oldItem: InsuranceServiceRes,
            newItem: InsuranceServiceRes,
        ): Boolean {
            // Relies on the equals of InsuranceServiceRes.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car_insurance, parent, false)

        // The item is looked up at click time instead of being captured here, because a holder is
        // reused for other positions.
        return Viewholder(
            view,
            itemClick = {
                itemClick(getItem(it))
            },
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Only the final position is marked as last, so only that row hides its separator. For
        // example, with 3 items only position 2 hides it.
        holder.bind(getItem(position), position == currentList.size - 1)
    }

    class Viewholder(
        view: View,
        private val itemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemCarInsuranceBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION means the holder is not bound to an adapter item at that moment, so
                // the click is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(service: InsuranceServiceRes, isTheLastOne: Boolean) {
            binding.title.text = service.serviceName
            // isNew may be null, and only an explicit true shows the label.
            binding.newLabel.isVisible = service.isNew == true

            val drawableArrowRight = ResourcesCompat.getDrawable(
                binding.title.resources,
                R.drawable.ic_arrow_right_grey,
                binding.title.context.theme
            )
            // The service's own icon goes on the left and the grey arrow on the right. The top and
            // bottom slots stay empty.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    binding.title.resources,
                    service.getResIcon(),
                    binding.title.context.theme
                ),
                null,
                drawableArrowRight,
                null
            )
            binding.separator.isVisible = !isTheLastOne
        }
    }
}
