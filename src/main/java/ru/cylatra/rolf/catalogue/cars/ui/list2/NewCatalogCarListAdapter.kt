/*
 * Shows a paged catalogue list that mixes four row kinds: car cards, a save-search banner, a
 * buy-your-car offer and a horizontal list of interesting cars. getItemViewType maps each model
 * subtype to a numeric view type. onCreateViewHolder inflates the matching layout and wires click
 * lambdas that look up the current item from the holder's position at click time. When only a
 * car's favorite or compare flag changes, the diff callback sends a Bundle of those flags, and the
 * payload bind updates the card in place instead of rebinding it. Scroll states of the inner
 * interesting-car lists are saved in scrollStates by adapter position and passed back on bind.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class NewCatalogCarListAdapter(
    private val rootWidth: Int,
    private val compareClickListener: (CatalogueCar, Boolean) -> Unit,
    private val favoriteClickListener: (CatalogueCar, Boolean) -> Unit,
    private val itemListener: (CatalogueCar) -> Unit,
    private val photoListener: (CatalogueCar) -> Unit,
    private val moreListener: (View, CatalogueCar) -> Unit,
    private val saveSearch: (Any) -> Unit,
        private val closeSaveSearch: (Any) -> Unit,
        private val buy: (Any) -> Unit,
        private val closeBuy: (Any) -> Unit,
    private val interestingCarClick: (CatalogueCar) -> Unit
) :
    PagingDataAdapter<CatalogueUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CatalogueUiModel>() {
        override fun areItemsTheSame(oldItem: CatalogueUiModel, newItem: CatalogueUiModel): Boolean {
            // Rows of different subtypes never match, so a row that changes kind is removed and
            // inserted rather than rebound.
            if (oldItem::class.java != newItem::class.java) return false
            if (oldItem is CatalogueUiModel.Car && newItem is CatalogueUiModel.Car) {
                // Cars are matched by carUID, so two car rows whose car is null also match.
                return oldItem.car?.carUID == newItem.car?.carUID
            }
            // Two non-car rows of the same subtype always count as the same item; their contents
            // are still compared by equality.
            return true
        }

        override fun areContentsTheSame(oldItem: CatalogueUiModel, newItem: CatalogueUiModel): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: CatalogueUiModel, newItem: CatalogueUiModel): Any? {
            // A car that changed more than the two flags gets no payload, so its row is fully rebound.
            val newCar = (newItem as? CatalogueUiModel.Car)?.car
            // Example: the old car differs from the new one only in favorited. Copying the old car
            // with the new flags gives an object equal to the new car, so a Bundle is returned. If
            // any other field differs, the copy is unequal and null forces a full bind. When the
            // new item is not a car, newCar is null and a Bundle with both flags false is
            // returned.
            if (newCar != null && (oldItem as? CatalogueUiModel.Car)?.car?.copy(favorited = newCar.favorited, compared = newCar.compared) != newCar) return null
            val bundle = Bundle()
            bundle.putBoolean("favorite", (newItem as? CatalogueUiModel.Car)?.car?.favorited ?: false)
            bundle.putBoolean("compare", (newItem as? CatalogueUiModel.Car)?.car?.compared ?: false)
            return bundle
        }
    }) {

    // These codes must match the branches in onCreateViewHolder. Paging placeholders, where
    // getItem returns null, and any other subtype fall back to 0, the car layout.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CatalogueUiModel.Car -> 0
            is CatalogueUiModel.SaveSearch -> 1
            is CatalogueUiModel.SaleOffer -> 2
            is CatalogueUiModel.Interesting -> 3
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_save_search_separator, parent, false)
                SaveSearchViewHolder(
                    view = view,
                    subscribe = { saveSearch(Any()) },
                    close = { closeSaveSearch(Any()) }
                )
            }

            2 -> {
                val view = inflater.inflate(R.layout.item_buy_your_car, parent, false)
                BuyYourCarViewHolder(
                    view,
                    { buy(Any()) },
                    { closeBuy(Any()) }
                )
            }

            3 -> {
                val view = inflater.inflate(R.layout.item_interesting, parent, false)
                InterestingViewHolder(
                    view,
                    rootWidth,
                    { adapterPosition, holder, car ->
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // The inner list's scroll state is stored before the click callback so
                            // that a later bind at this position can restore it.
                            scrollStates[adapterPosition] = holder.binding.interestingList.layoutManager?.onSaveInstanceState()
                        }
                        interestingCarClick(car)
                    }
                )
            }

            else -> {
                val view = inflater.inflate(R.layout.item_catalogue_car, parent, false)
                CarVH(view, {
                    // The position is read when the click happens because holders are reused.
                    // NO_POSITION, meaning the row is detached or pending layout, fires no
                    // callback.
                    val item = if (it == RecyclerView.NO_POSITION) null else getItem(it)
                    (item as CatalogueUiModel.Car?)?.car?.let {
                        itemListener(it)
                    }
                },
                    { position, state ->
                        val item = if (position == RecyclerView.NO_POSITION) null else getItem(position)
                        (item as CatalogueUiModel.Car?)?.car?.let { car ->
                            favoriteClickListener(car, state)
                        }
                    },
                    { position, state ->
                        val item = if (position == RecyclerView.NO_POSITION) null else getItem(position)
                        (item as CatalogueUiModel.Car?)?.car?.let { car ->
                            compareClickListener(car, state)
                        }
                    },
                    {
                        val item = if (it == RecyclerView.NO_POSITION) null else getItem(it)
                        (item as CatalogueUiModel.Car?)?.car?.let {
                            photoListener(it)
                        }
                    },
                    { view, it->
                        val item = if (it == RecyclerView.NO_POSITION) null else getItem(it)
                        (item as CatalogueUiModel.Car?)?.car?.let {
                            moreListener(view, it)
                        }
                    })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows that are not yet loaded are left unbound.
        val item = getItem(position) ?: return
        when (item) {
            is CatalogueUiModel.SaveSearch -> (holder as? SaveSearchViewHolder)?.bind(item)

            is CatalogueUiModel.SaleOffer -> (holder as? BuyYourCarViewHolder)?.bind(item)

            is CatalogueUiModel.Interesting -> (holder as? InterestingViewHolder)?.bind(item, scrollStates[position])

            else -> {
                (holder as? CarVH)?.bind(item)
            }

        }
    }

    // Keyed by adapter position, not by item. It is written only on interesting-car clicks and
    // read in the full bind.
    private val scrollStates = mutableMapOf<Int, Parcelable?>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read. Empty payloads, or holders that are not car cards, take
        // the full bind through super, which calls the two-argument onBindViewHolder.
        if (payloads.isNotEmpty() && holder is CarVH) {
            val bundle = payloads[0] as Bundle
            val item = getItem(position)
            // The flags are applied only if the item at this position is still a car.
            if (item is CatalogueUiModel.Car) {
                holder.update(bundle.getBoolean("favorite"), bundle.getBoolean("compare"))
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
