/*
 * Renders a list of service orders as cards showing the dealer, two dates, the manager and, when
 * present, the attached car. The adapter diffs submitted lists through ItemCallback, inflates
 * item_order into an OrderVH and binds each Order. Taps on a card travel by position back through
 * the adapter to clickListener. The call button hands the dealer phone straight to
 * callClickListener.
 */
package ru.cylatra.rolf.catalogue.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.ItemClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemOrderBinding
import ru.cylatra.rolf.main.api.responses.data.Order

class OrdersAdapter(
    private val dateUtils: DateUtils,
    private val imageHelper: ImageHelper,
    private val clickListener: ItemClickListener<Order>,
    private val callClickListener: ItemClickListener<String?>
) : ListAdapter<Order, OrdersAdapter.OrderVH>(OrdersAdapter.ItemCallback()) {
    class OrderVH(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        private val callClickListener: ItemClickListener<String?>,
        private val itemClick: ((Int) -> Unit)
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding by viewBinding(ItemOrderBinding::bind)

        init {
            // Registered once per holder. The position is read at click time, so it can be
            // NO_POSITION while the item is being removed, and the lambda built in
            // onCreateViewHolder filters that case out.
            itemView.setThrottleOnClickListener { itemClick(adapterPosition) }
        }

        fun bind(data: Order) {
            // Holders are recycled, so both branches set the call button's visibility; without the
            // GONE branch, a row with no phone would keep the button from an earlier order.
            data.dcPhone?.let { phone ->
                binding.call.visibility = View.VISIBLE
                binding.call.setThrottleOnClickListener { callClickListener.click(phone) }
            } ?: run {
                binding.call.visibility = View.GONE
            }
            // The timestamp is treated as seconds and turned into milliseconds in UTC; for example
            // 86400 becomes 86400000 ms and prints as 02.01.1970.
            val onService = DateTime(data.orderDateTimeStamp * 1000, DateTimeZone.UTC)
            binding.date.text = DateTimeFormat.forPattern("dd.MM.yyyy").print(onService)
            binding.number.text = "№ ${data.sdNum}"
            binding.status.text = data.orderStatus
            binding.dealer.text = data.dcName
            binding.dealerAddress.text = data.dcAddress
            // The second date shown is two days after the order date; with the example above it
            // prints 04.01.1970.
            val time = onService.plusDays(2)
            binding.time.text = DateTimeFormat.forPattern("dd.MM.yyyy").print(time)
            binding.manager.text = data.venName

            data.car?.run {
                imageHelper.displayImage(
                    images?.firstOrNull(),
                    placeholder(),
                    binding.image
                )
                binding.carName.text = getName()
                binding.year.text = year.toString()
                binding.description.text = getDescription()
                binding.price.text = getPrice(binding.price.context)
            }

            // When car is null, the car text views keep values from an earlier binding, so hiding
            // these views keeps stale data off screen.
            binding.image.visibility = if (data.car == null) View.GONE else View.VISIBLE
            binding.carName.visibility = if (data.car == null) View.GONE else View.VISIBLE
            binding.year.visibility = if (data.car == null) View.GONE else View.VISIBLE
            binding.description.visibility = if (data.car == null) View.GONE else View.VISIBLE
            binding.price.visibility = if (data.car == null) View.GONE else View.VISIBLE


        }
    }

    class ItemCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(
            oldItem: Order,
            newItem: Order
        ): Boolean {
            // Full equality here means any changed field makes DiffUtil treat the order as a
            // different item, removing and inserting it rather than updating it in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Order,
            newItem: Order
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order, parent, false)
        // Each tap resolves the current Order through getItem at click time rather than capturing
        // one when the holder is created.
        return OrderVH(view, imageHelper, callClickListener) { if (it != RecyclerView.NO_POSITION) clickListener.click(getItem(it)) }
    }

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
