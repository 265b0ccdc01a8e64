/*
 * Feeds a paged list into a RecyclerView where each row is either a date header or a notification
 * card. getItemViewType picks the layout from the row's Notifications subtype, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it. When a card is tapped, the holder
 * passes its current position to the adapter. The adapter looks up the item at that moment and
 * gives the wrapped Notification and the position to the click callback.
 */
package ru.cylatra.rolf.notification.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNotificationDateBinding
import ru.cylatra.rolf.databinding.ItemNotificationNewBinding
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

class NotificationListAdapter(
    private val click: (notification: Notification, position: Int) -> Unit
) :
    PagingDataAdapter<Notifications, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<Notifications>() {
        /**
         * Both checks always return false, so DiffUtil treats every old and new row as different,
         * and each new list replaces all rows instead of updating matching ones.
         */
        override fun areItemsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
            return false
        }

    }) {

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_NOTIFICATION = 1
    }

    // Any row that is not a Notifications.Item, such as a Notifications.Date, gets the date
    // layout.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Notifications.Item -> TYPE_NOTIFICATION
            else -> TYPE_DATE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DATE -> {
                val view = inflater.inflate(R.layout.item_notification_date, parent, false)
                DateVH(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_notification_new, parent, false)
                // The item is read when the card is tapped, not when the holder is made, so a
                // reused holder reports the row it is bound to at that time.
                NotificationVH(view) { pos ->
                    getItem(pos)?.let { item ->
                        click((item as Notifications.Item).item, pos)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_DATE -> (holder as DateVH).bind(getItem(position) as Notifications.Date)
            TYPE_NOTIFICATION -> (holder as NotificationVH).bind((getItem(position) as Notifications.Item).item)
        }
    }

    // Returns null for date rows and for positions that have no loaded item.
    fun getNotificationId(pos: Int) = (getItem(pos) as? Notifications.Item)?.item?.id

    inner class DateVH(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        private val binding by viewBinding(ItemNotificationDateBinding::bind)

        fun bind(item: Notifications.Date) {
            binding.itemDate.setText(item.date)
        }
    }

    inner class NotificationVH(
        view: View,
        val itemClick: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemNotificationNewBinding::bind)

        init {
            // The listener is set once per holder. The NO_POSITION check skips taps on a holder
            // that has no current adapter position, such as one being removed.
            binding.notification.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition) }
        }

        fun getNotificationView() = binding.notification

        fun bind(item: Notification) {
            // The raw type id is mapped to a type that supplies the card's icon.
            val type = Notification.getTypeById(item.type)

            binding.image.setImageResource(type.cardIconRes())
            binding.title.setText(item.title)
            binding.name.setText(item.content)
        }
    }
}
