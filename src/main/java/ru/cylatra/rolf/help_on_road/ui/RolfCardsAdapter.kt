/*
 * Shows a list of policy cards in a RecyclerView, picking one of five layouts from each card's
 * cardType string and sending taps back to the caller as the tapped RatCards. submitList moves
 * "EVA" cards to the front before the list reaches ListAdapter. getItemViewType turns cardType
 * into a view type, and onCreateViewHolder inflates the matching layout. It also wraps the two
 * caller callbacks in lambdas that look the item up by adapter position. ViewHolder.bind branches
 * on the same cardType strings to fill the binding for that layout.
 */
package ru.cylatra.rolf.help_on_road.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCardOptiBinding
import ru.cylatra.rolf.databinding.ItemCardUltBinding
import ru.cylatra.rolf.databinding.ItemEvaCardActualBinding
import ru.cylatra.rolf.databinding.ItemHelpOnRoadCardBinding
import ru.cylatra.rolf.databinding.ItemTechCardBinding
import ru.cylatra.rolf.main.api.responses.data.RatCards

class RolfCardsAdapter(
    private val itemClickListener: (card: RatCards) -> Unit,
    private val callClickListener: (card: RatCards) -> Unit,
) : ListAdapter<RatCards, RolfCardsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RatCards>() {
        /**
         * Returning false here means no old item ever matches a new one, so each submitted list
         * replaces every row instead of moving or updating rows.
         */
        override fun areItemsTheSame(
            oldItem: RatCards,
            newItem: RatCards,
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: RatCards,
            newItem: RatCards,
        ): Boolean = false
    }) {

    companion object {
        /**
         * These values only need to be distinct and to agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_EVA_VIEW_TYPE = 1
        private const val TYPE_HELP_ON_ROAD_VIEW_TYPE = 2
        private const val TYPE_TECH_VIEW_TYPE = 3
        private const val TYPE_ULT_VIEW_TYPE = 4
        private const val TYPE_OPTI_VIEW_TYPE = 5
    }

    // A cardType outside the four known strings, null included, falls through to the help-on-road
    // type. The else branch in bind does the same, so layout and binding stay paired.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).cardType) {
            "EVA" -> TYPE_EVA_VIEW_TYPE

            "ULT" -> TYPE_ULT_VIEW_TYPE

            "OPTI" -> TYPE_OPTI_VIEW_TYPE

            "TECH" -> TYPE_TECH_VIEW_TYPE

            else -> TYPE_HELP_ON_ROAD_VIEW_TYPE
        }
    }

    class ViewHolder(
        view: View,
        private val itemClick: (position: Int) -> Unit,
        private val callClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is set once per holder and reads bindingAdapterPosition at tap time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            view.setThrottleOnClickListener {
                itemClick(bindingAdapterPosition)
            }
        }

        /**
         * Each delegate binds against itemView. bind reads only the one whose layout was inflated,
         * and that holds only while its when strings match getItemViewType.
         */
        private val bindingHelpOnRoad by viewBinding<ItemHelpOnRoadCardBinding>()
        private val bindingEva by viewBinding<ItemEvaCardActualBinding>()
        private val bindingTech by viewBinding<ItemTechCardBinding>()
        private val bindingUlt by viewBinding<ItemCardUltBinding>()
        private val bindingOpti by viewBinding<ItemCardOptiBinding>()

        fun bind(item: RatCards) {
            // Built from the layout position, so the third row is tagged "recycler_card_2".
            itemView.tag = "recycler_card_$position"
            when (item.cardType) {
                "EVA" ->
                    with(bindingEva) {
                        // Only the EVA and help-on-road branches wire a call button. The listener
                        // is replaced on every bind.
                        call.setThrottleOnClickListener {
                            callClick(bindingAdapterPosition)
                        }
                        policyNumber.text = policyNumber.resources.getString(
                            R.string.eva_card_police_number, item.insurancePolicyId
                        )
                        // The four typed cards use redesign_activeUntilOnlyDate, while
                        // help-on-road cards use redesign_activeUntil with the same date argument.
                        expiryDate.text = itemView.context.getString(
                            R.string.redesign_activeUntilOnlyDate, item.createDayMonthYearDate()
                        )
                    }

                "ULT" ->
                    with(bindingUlt) {
                        policyNumber.text = policyNumber.resources.getString(
                            R.string.ult_card_police_number, item.insurancePolicyId
                        )
                        expiryDate.text = itemView.context.getString(
                            R.string.redesign_activeUntilOnlyDate, item.createDayMonthYearDate()
                        )
                    }

                "OPTI" ->
                    with(bindingOpti) {
                        policyNumber.text = policyNumber.resources.getString(
                            R.string.opti_card_police_number, item.insurancePolicyId
                        )
                        expiryDate.text = itemView.context.getString(
                            R.string.redesign_activeUntilOnlyDate, item.createDayMonthYearDate()
                        )
                    }

                "TECH" ->
                    with(bindingTech) {
                        policyNumber.text = policyNumber.resources.getString(
                            R.string.tech_card_police_number, item.insurancePolicyId
                        )
                        expiryDate.text = itemView.context.getString(
                            R.string.redesign_activeUntilOnlyDate, item.createDayMonthYearDate()
                        )
                    }

                else ->
                    with(bindingHelpOnRoad) {
                        call.setThrottleOnClickListener {
                            callClick(bindingAdapterPosition)
                        }
                        // Help-on-road cards show patternName and policyNumber, whereas the other
                        // branches format insurancePolicyId into a per-type string.
                        title.text = item.patternName
                        policyNumber.text = item.policyNumber
                        expiryDate.text = itemView.context.getString(
                            R.string.redesign_activeUntil, item.createDayMonthYearDate()
                        )
                        // A null logo or background leaves the view unchanged. The holder then
                        // keeps what the layout or an earlier bind of this recycled holder set.
                        item.getCardLogo()?.let { logo.setImageResource(it) }
                        item.getCardBackground()?.let {
                            root.setBackgroundResource(it.cardSmallIconRes())
                        }
                    }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    TYPE_EVA_VIEW_TYPE -> R.layout.item_eva_card_actual

                    TYPE_ULT_VIEW_TYPE -> R.layout.item_card_ult

                    TYPE_OPTI_VIEW_TYPE -> R.layout.item_card_opti

                    TYPE_TECH_VIEW_TYPE -> R.layout.item_tech_card

                    else -> R.layout.item_help_on_road_card
                }, parent, false
            ),
            itemClick = {
                if (it != RecyclerView.NO_POSITION) itemClickListener(getItem(it))
            },
            callClick = {
                if (it != RecyclerView.NO_POSITION) callClickListener(getItem(it))
            }
        )

    // The holder takes the item from the current list, so holder and list stay in step across
    // submitList calls.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    // EVA cards go first
    override fun submitList(list: List<RatCards>?) {
        // Booleans sort false before true, so descending puts EVA first. The sort is stable, so
        // [TECH, EVA, ULT, EVA] becomes [EVA, EVA, TECH, ULT]. A null list passes through and
        // clears the adapter.
        super.submitList(list?.sortedByDescending { it.cardType == "EVA" })
    }
}
