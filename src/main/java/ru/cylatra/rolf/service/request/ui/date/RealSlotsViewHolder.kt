/*
 * Binds one master row: background, circled avatar, name with an optional certified badge,
 * favourite mark, rating, visit count and a nested list of slots. Each holder owns one
 * RealTimeAdapter, reused across binds, so bind only swaps its slot list. Clicks on the row and on
 * its slots are reported with this row's bindingAdapterPosition. masterId stays null until the
 * first bind.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.os.Parcelable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemServiceRequestRealSlotBinding
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot

class RealSlotsViewHolder(
    view: View,
    private val imageHelper: ImageHelper,
    private val click: (Int, Slot) -> Unit,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    val binding: ItemServiceRequestRealSlotBinding by viewBinding(ItemServiceRequestRealSlotBinding::bind)
    /**
     * The master this row was last bound to; its slot list's scroll state is stored under this id
     * when the row is recycled.
     */
    var masterId: Int? = null
        private set
    /**
     * Created once per holder, on first access from init, and kept across rebinds.
     */
    private val timeAdapter by lazy {
        RealTimeAdapter {
            // A slot click reports the outer row's position together with the slot. The
            // NO_POSITION check drops clicks that arrive while the row is not attached to an
            // adapter position.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) click.invoke(bindingAdapterPosition, it)
        }
    }

    init {
        binding.root.setThrottleOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
        }
        binding.time.apply {
            adapter = timeAdapter
            // No animations run when setData refreshes the slots of a rebound row.
            itemAnimator = null
        }
    }

    fun bind(item: Map.Entry<Master, List<Slot>>, scrollState: Parcelable?) {
        val context = itemView.context
        masterId = item.key.id

        val isCertified = AppCompatResources.getDrawable(context, R.drawable.ic_certified)

        // lastRated true gives the highlighted colour; false or null gives white_two.
        binding.root.setBackgroundColor(
            context.getColor(
                if (item.key.lastRated == true) R.color.double_pearl_lusta_30
                else R.color.white_two
            )
        )

        imageHelper.displayImageCircled(
            url = item.key.avatarUrl(context),
            placeHolderId = R.drawable.ic_redesign_master,
            imageView = binding.photo,
        )

        if (item.key.isCertified == true) {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, isCertified, null)
        } else {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.name.text = item.key.fullName
        binding.favorite.isVisible = item.key.favorite
        binding.averageRatingTextView.isVisible = (item.key.averageRating != null)
        // When averageRating is null the text still gets set, but the view is hidden by the line
        // above.
        binding.averageRatingTextView.text = item.key.averageRating.toString()

        // A null or zero count hides the view; for example, 3 shows it with the formatted string.
        binding.visits.isVisible = ((item.key.visitsCount ?: 0) > 0)
        binding.visits.text = context.getString(R.string.service_request_visits, item.key.visitsCount)

        timeAdapter.setData(item.value)
        // Restoring after setData applies the saved offset to the new slots. Otherwise the offset
        // is reset, so a recycled row does not keep the previous master's scroll position.
        if (scrollState != null) {
            binding.time.layoutManager?.onRestoreInstanceState(scrollState)
        } else {
            binding.time.scrollToPosition(0)
        }
    }
}
