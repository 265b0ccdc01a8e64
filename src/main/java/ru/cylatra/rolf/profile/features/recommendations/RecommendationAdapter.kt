/*
 * Shows recommendations in two modes: plain rows that report a tapped item, and check rows whose
 * selection is kept in checkedMap. setChooseState switches all rows between the modes. Check rows
 * report a position and a wanted state. The adapter updates checkedMap, tells isCheckedEmpty
 * whether anything stays checked, and rebinds everything.
 */
package ru.cylatra.rolf.profile.features.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Recommendation

class RecommendationAdapter(
    private val itemClick: (Recommendation) -> Unit,
    private val isCheckedEmpty: (Boolean) -> Unit
) : ListAdapter<Recommendation, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Recommendation>() {
    /**
     * Both callbacks return false, so DiffUtil matches no old item to a new one and handles every
     * submitted list as all items replaced.
     */
    override fun areItemsTheSame(oldItem: Recommendation, newItem: Recommendation) =
        false

    override fun areContentsTheSame(oldItem: Recommendation, newItem: Recommendation) =
        false
}) {

    private var isChooseState = false

    fun setChooseState(isChoose: Boolean) {
        isChooseState = isChoose
        notifyDataSetChanged()
    }

    // Keys are adapter positions at the time of checking, and values are the items, which binding
    // and unchecking compare by equality.
    private val checkedMap = mutableMapOf<Int, Recommendation>()

    fun checkAll() {
        // Acts as a toggle: with 3 items and 3 checked the selection is cleared, and with 2 of 3
        // checked all 3 are stored under their indices.
        if (getChecked().size == currentList.size) {
            checkedMap.clear()
        } else {
            checkedMap.clear()
            currentList.forEachIndexed { index, recommendation ->
                checkedMap[index] = recommendation
            }
        }
        notifyDataSetChanged()
    }

    // Calls no notify method, so visible checkboxes keep their look until the rows are rebound.
    fun clearChecked() {
        checkedMap.clear()
    }

    fun getChecked() = checkedMap.values.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommendation_check, parent, false)
            return RecommendationCheckViewHolder(
                view = view,
                checkChanged = { position, isChecked ->
                    if (isChecked)
                        checkedMap[position] = getItem(position)
                    else {
                        if (checkedMap.isNotEmpty()) {
                            // Uncheck every stored entry that equals the item at this position
                            val item = getItem(position)
                            if (checkedMap.values.any { it == item }) {
                                checkedMap.values.removeAll { it == item }
                            }
                        }
                    }
                    isCheckedEmpty(getChecked().isEmpty())
                    notifyDataSetChanged()
                }
            )
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommendation, parent, false)
            return RecommendationViewHolder(view = view, itemClick = {
                itemClick(getItem(it))
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as? RecommendationCheckViewHolder)?.bind(
                getItem(position),
                checkedMap.isNotEmpty() && checkedMap.values.any { it == getItem(position) }
            )
            0 -> (holder as? RecommendationViewHolder)?.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // All rows share one type at a time, so the layouts are swapped only by the full rebind in
        // setChooseState.
        return if (isChooseState) 1 else 0
    }
}
