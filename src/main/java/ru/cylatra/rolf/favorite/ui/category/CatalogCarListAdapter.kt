/*
 * Pages a mixed list of car cards and "interesting" carousel rows into a RecyclerView, creating
 * one of two view holders by item type. Car-card click lambdas look up the paged item by adapter
 * position when the click happens and pass its car to the matching constructor listener. A
 * carousel click first saves the nested list's scroll state under that row's position.
 * `onBindViewHolder` later reads that same `scrollStates` map, so a rebound carousel returns to
 * where the user left it.
 */
package ru.cylatra.rolf.favorite.ui.category

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class CatalogCarListAdapter(
    private val rootWidth: Int,
    private val compareClickListener: (CatalogueCar, Boolean) -> Unit,
    private val favoriteClickListener: (CatalogueCar, Boolean) -> Unit,
    private val itemListener: (CatalogueCar) -> Unit,
    private val photoListener: (CatalogueCar) -> Unit,
    private val moreListener: (View, CatalogueCar) -> Unit,
    private val interestingClick: (CatalogueCar) -> Unit,
    private val source: CarSource = CarSource.Other
) : PagingDataAdapter<CatalogueUiModel, RecyclerView.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<CatalogueUiModel>() {
        override fun areItemsTheSame(
            oldItem: CatalogueUiModel,
            newItem: CatalogueUiModel
        ): Boolean {
            // Items of different subclasses are never the same item, so a car card is never diffed
            // as a carousel row.
            if (oldItem.javaClass != newItem.javaClass) return false
            if (oldItem is CatalogueUiModel.Car && newItem is CatalogueUiModel.Car) {
                // Car rows are matched by carUID; two rows whose car is null compare null == null
                // and count as the same item.
                return oldItem.car?.carUID == newItem.car?.carUID
            }
            // Any two non-car items of the same class, such as two Interesting rows, count as the
            // same item, so only `areContentsTheSame` decides whether they are rebound.
            return true
        }

        override fun areContentsTheSame(
            oldItem: CatalogueUiModel,
            newItem: CatalogueUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    // Keys are adapter positions, not item identities, so a saved state belongs to a slot in the
    // list.
    private val scrollStates: MutableMap<Int, Parcelable?> = mutableMapOf()

    override fun getItemViewType(position: Int): Int {
        // 1 and 0 must match the branches in `onCreateViewHolder`; a null placeholder is not
        // Interesting, so it gets type 0 and a CarViewHolder.
        return if (getItem(position) is CatalogueUiModel.Interesting) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                InterestingViewHolder(
                    layoutInflater.inflate(R.layout.item_interesting, parent, false),
                    rootWidth = rootWidth,
                    interestingCarClick = { pos, holder, car ->
                        if (pos != RecyclerView.NO_POSITION) {
                            // Saved before `interestingClick` runs, so the carousel's offset is
                            // already stored if the click leads away from the screen and the row
                            // is bound again later.
                            scrollStates[pos] = holder.binding.interestingList.layoutManager?.onSaveInstanceState()
                        }
                        interestingClick(car)
                    }
                )
            }

            else -> {
                // Each lambda calls `getItem` with the position it receives at click time; if the
                // row is not a Car or its car is null, the click is dropped.
                CarViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_new_catalogue_list_car, parent, false),
                    itemClick = { position ->
                        (getItem(position) as? CatalogueUiModel.Car)?.car?.let {
                            itemListener.invoke(it)
                        }
                    },
                    favoriteClick = { position, add ->
                        (getItem(position) as? CatalogueUiModel.Car)?.car?.let {
                            favoriteClickListener.invoke(it, add)
                        }
                    },
                    compareClick = { position, add ->
                        (getItem(position) as? CatalogueUiModel.Car)?.car?.let {
                            compareClickListener.invoke(it, add)
                        }
                    },
                    photoClick = { position ->
                        (getItem(position) as? CatalogueUiModel.Car)?.car?.let {
                            photoListener.invoke(it)
                        }
                    },
                    moreClick = { view, position ->
                        (getItem(position) as? CatalogueUiModel.Car)?.car?.let {
                            moreListener.invoke(view, it)
                        }
                    },
                    source
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Null placeholders are not bound, so the holder keeps whatever it last showed.
        item ?: return
        if (item is CatalogueUiModel.Interesting) {
            (holder as? InterestingViewHolder)?.bind(
                model = item,
                state = scrollStates[position]
            )
        } else {
            // for item card
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Margins are set again on every bind because holders are recycled.
            layoutParams.marginStart = 16.px
            layoutParams.marginEnd = 16.px
            holder.itemView.layoutParams = layoutParams
            (holder as? CarViewHolder)?.bind(item)
        }
    }
}
