/*
 * Shows a list of LoyaltyLevelsPrivilegeItem in a RecyclerView. Lists submitted to it are diffed
 * by DiffUtil, each row inflates item_loyalty_privilege with the tap callback, and binding passes
 * the row's item to its holder.
 */
package ru.cylatra.rolf.main.ui.loyalty.levels.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.ui.loyalty.levels.data.LoyaltyLevelsPrivilegeItem

/**
 * The privileges of the loyalty level shown; a tap opens the privilege.
 */
class LoyaltyLevelPrivilegeAdapter(
    private val openPrivilegeCallback: (LoyaltyLevelsPrivilegeItem) -> Unit
) : ListAdapter<LoyaltyLevelsPrivilegeItem, LoyaltyLevelPrivilegeViewHolder>(
    object : DiffUtil.ItemCallback<LoyaltyLevelsPrivilegeItem>() {
        /**
         * Rows match only when both servTypeId and name agree. For example, two items with
         * servTypeId 5 but different names count as a removal plus an insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: LoyaltyLevelsPrivilegeItem, newItem: LoyaltyLevelsPrivilegeItem): Boolean =
            oldItem.servTypeId == newItem.servTypeId && oldItem.name == newItem.name

        /**
         * Data-class equality also compares description, so a changed description rebinds the
         * matched row in place.
         */
        override fun areContentsTheSame(oldItem: LoyaltyLevelsPrivilegeItem, newItem: LoyaltyLevelsPrivilegeItem): Boolean =
            oldItem == newItem
    }
) {

    // Every holder gets the same callback instance.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyLevelPrivilegeViewHolder =
        LoyaltyLevelPrivilegeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_privilege, parent, false),
            openPrivilegeCallback
        )

    override fun onBindViewHolder(holder: LoyaltyLevelPrivilegeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
