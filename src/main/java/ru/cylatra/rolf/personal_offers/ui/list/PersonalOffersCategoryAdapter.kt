/*
 * Shows paged personal offers in a RecyclerView, one card per offer with a rounded image, an
 * end-date promo line and a title. onCreateViewHolder gives each holder a lambda that turns a
 * clicked adapter position back into the current offer and passes it to the constructor's click
 * callback. onBindViewHolder fills a holder only when the item at that position is loaded. Images
 * go through ImageHelper and dates through DateUtils.
 */
package ru.cylatra.rolf.personal_offers.ui.list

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
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemPersonalOffersBinding
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

class PersonalOffersCategoryAdapter constructor(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (PersonalOfferResponse) -> Unit,
) :
    PagingDataAdapter<PersonalOfferResponse, PersonalOffersCategoryAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PersonalOfferResponse>() {
            override fun areItemsTheSame(
                oldItem: PersonalOfferResponse,
                newItem: PersonalOfferResponse,
            ) = false

            override fun areContentsTheSame(
                oldItem: PersonalOfferResponse,
                newItem: PersonalOfferResponse,
            ) = false
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_personal_offers, parent, false), imageHelper) {
            // Paging returns null for a position whose page is not loaded yet, so clicks on such
            // placeholder rows are ignored.
            getItem(it)?.let { item ->
                click.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder row is not bound and keeps whatever the recycled holder last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        internal val itemClick: (Int) -> Unit,
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding(ItemPersonalOffersBinding::bind)

        init {
            // The position is read when the click happens, so it follows later list shifts.
            // NO_POSITION means the holder is no longer tied to an adapter row, for example while
            // it is being removed.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition) }
        }

        fun bind(item: PersonalOfferResponse) {
            imageHelper.displayImageRounded(
                item.imageUrl,
                R.drawable.placeholder_gift,
                binding.image,
                12
            )
            val date = dateUtils.getFormattedDayMontDate(item.endDateTimeStamp)
            // The formatted end date is passed as the format argument of the promo string
            // resource.
            binding.date.text = itemView.resources.getString(R.string.redesign_personalOffers_promo, date)
            binding.name.text = item.title
        }
    }
}
