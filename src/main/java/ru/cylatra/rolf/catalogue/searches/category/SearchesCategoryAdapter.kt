/*
 * Shows a list of saved catalogue searches, one row per CatalogueCarFilter, with two summary lines
 * of text built from the filter's selections. The row's title lists the chosen brand and model
 * combinations, and its second line lists the other criteria and ranges as localized phrases
 * joined by ", ". Taps on the row, taps on its delete button and flips of its notification switch
 * reach the view holder as adapter positions. The adapter turns each position into the list item
 * before calling the constructor callbacks. An authorization flag kept by the adapter decides
 * whether the notification controls are shown. Rows can be removed locally by submitting a copy of
 * the list.
 */
package ru.cylatra.rolf.catalogue.searches.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.ElectronicPTS
import ru.cylatra.rolf.catalogue.filter.Lcv
import ru.cylatra.rolf.catalogue.filter.LowTransportTax
import ru.cylatra.rolf.catalogue.filter.MinimumMileage
import ru.cylatra.rolf.catalogue.filter.Moscow
import ru.cylatra.rolf.catalogue.filter.Moto
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Online
import ru.cylatra.rolf.catalogue.filter.OriginalPTS
import ru.cylatra.rolf.catalogue.filter.Spb
import ru.cylatra.rolf.catalogue.filter.Special
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.core.ext.indentString
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogueSearchesBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDoubleRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarIntRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange

/**
 * Each callback gets the CatalogueCarFilter at the interacting row; deleteClick and
 * changePushNotification also get that row's adapter position, and changePushNotification gets the
 * switch's new checked state.
 */
class SearchesCategoryAdapter(
    private val click: (CatalogueCarFilter) -> Unit,
    private val deleteClick: (CatalogueCarFilter, Int) -> Unit,
    private val changePushNotification: (CatalogueCarFilter, Boolean, Int) -> Unit
) : ListAdapter<CatalogueCarFilter, SearchesCategoryAdapter.ViewHolder>(
    ItemCallback()
) {
    /**
     * This is not part of any item, so DiffUtil cannot see a change to it; setUserIsAuthorized
     * rebinds every row by hand after changing it.
     */
    private var authorized = false

    /**
     * Rows count as the same search when their ids match, so an edited search is updated in place
     * rather than removed and re-inserted. Contents are compared with equals, which decides
     * whether that row is rebound.
     */
    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarFilter>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarFilter,
            newItem: CatalogueCarFilter
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CatalogueCarFilter,
            newItem: CatalogueCarFilter
        ): Boolean = oldItem == newItem
    }

    /**
     * Works only with positions and never holds an item. The listeners are set once, and a
     * recycled holder reports whatever position it is bound to at the moment of the click.
     */
    class ViewHolder(
        override val containerView: View,
        holderClick: (Int) -> Unit,
        deleteClick: (Int) -> Unit,
        val changePushNotification: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding by viewBinding<ItemCatalogueSearchesBinding>()

        init {
            // bindingAdapterPosition is read when the click happens, not when the listener is set.
            // NO_POSITION occurs while the holder has no bound adapter position, and such clicks
            // are dropped so that getItem is never called with -1.
            itemView.setThrottleOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) holderClick(position)
            }

            binding.searchesDelete.setThrottleOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) deleteClick(position)
            }
        }

        fun bind(item: CatalogueCarFilter, authorized: Boolean) {
            with(binding) {
                searchesTitle.apply {
                    // titleLogic and otherLogic are each evaluated twice per bind, once for
                    // visibility and once for text. A null result hides the view, and its old text
                    // is kept but not shown.
                    isVisible = titleLogic(item) != null
                    titleLogic(item)?.let {
                        text = it
                    }
                }
                searchesOther.apply {
                    isVisible = otherLogic(item) != null
                    otherLogic(item)?.let {
                        text = it
                    }
                }
                // The whole receive group is hidden for unauthorized users, whatever
                // isPushSubscribed holds.
                receiveGroup.isVisible = authorized
                // The old listener is removed first so that setting isChecked for the newly bound
                // item does not fire changePushNotification as if the user had flipped the switch.
                isReceiveNotification.setOnCheckedChangeListener(null)
                // A null subscription state shows as unchecked.
                isReceiveNotification.isChecked = item.isPushSubscribed ?: false
                isReceiveNotification.setOnCheckedChangeListener { _, isChecked ->
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) changePushNotification(position, isChecked)
                }
            }
        }

        // Builds "brand model [submodel] [generation]" entries for every selected model, without duplicates.
        private fun titleLogic(item: CatalogueCarFilter): String? {
            // Each entry is appended with a trailing "," and no space, and the result is cleaned
            // up only at the end.
            val sb = StringBuilder()

            // The outer loop goes over the brand of every selected entry, and the inner loop scans
            // all selected entries for models whose brandId matches it. If a brand appears in
            // several entries, the same lines are produced more than once, and the distinct step
            // at the end removes them.
            item.selectedBrand.map {
                it.brand
            }.forEach { brand ->
                item.selectedBrand.forEach { selectedBrand ->
                    selectedBrand.model?.filter { model ->
                        model?.brandId == brand?.id
                    }?.forEach { model ->
                        val submodels = selectedBrand.submodels?.filter { submodel ->
                            submodel?.modelId == model?.id
                        }
                        // Submodels and generations are matched to the model by modelId on their
                        // own, which gives four cases: both present, only submodels, only
                        // generations, or neither.
                        val generations = selectedBrand.generation?.filter { generation ->
                            generation?.modelId == model?.id
                        }
                        // When a model has both submodels and generations, every submodel is
                        // paired with every generation. Two submodels and three generations give
                        // six entries.
                        if (!submodels.isNullOrEmpty()) {
                            submodels.forEach { submodel ->
                                if (!generations.isNullOrEmpty()) {
                                    generations.forEach { generation ->
                                        sb.append(brand?.name).append(" ")
                                            .append(model?.name).append(" ")
                                            .append(submodel?.name).append(" ")
                                            .append(generation?.name).append(",")
                                    }
                                } else {
                                    sb.append(brand?.name).append(" ")
                                        .append(model?.name).append(" ")
                                        .append(submodel?.name).append(",")
                                }
                            }
                        } else if (!generations.isNullOrEmpty()) {
                            generations.forEach { generation ->
                                sb.append(brand?.name).append(" ")
                                    .append(model?.name).append(" ")
                                    .append(generation?.name).append(",")
                            }
                        } else
                            sb.append(brand?.name).append(" ").append(model?.name).append(",")
                    }
                }
            }
            // This is null when no model matched any brand, and the title view is then hidden.
            // Trace for entries "A X," and "A X,": splitting gives "A X", "A X" and a final empty
            // string, distinct keeps "A X" and "". joinToString then gives "A X, ", and
            // dropLast(2) leaves "A X".
            return if (sb.isNotBlank())
                sb.toString().split(",").distinct().joinToString().dropLast(2)
            else null
        }

        /**
         * Parts always follow a fixed order: sale condition, vehicle type, online, city, then the
         * named lists, the boolean flags, the numeric ranges and the price. Every part ends with
         * ", ", which is why the return trims the last two characters.
         */
        private fun otherLogic(item: CatalogueCarFilter): String? {
            val sb = StringBuilder()

            // Only whether a New, Used or Special entry exists matters, so several such entries
            // still add one phrase each.
            item.selectFilter.firstOrNull {
                it is New
            }?.let {
                sb.append(itemView.context.getString(R.string.car_searches_new)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Used
            }?.let {
                sb.append(itemView.context.getString(R.string.car_searches_old)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Special
            }?.let {
                sb.append(itemView.context.getString(R.string.catalog_filter_special))
                    .append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Car
            }?.let {
                // The second search finds the same element as the firstOrNull in front of let, and
                // its own title text is used instead of a fixed string resource.
                sb.append(item.selectFilter.firstOrNull { filter ->
                    filter is Car
                }?.title(itemView.context)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Moto
            }?.let {
                sb.append(item.selectFilter.firstOrNull { filter ->
                    filter is Moto
                }?.title(itemView.context)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Lcv
            }?.let {
                sb.append(item.selectFilter.firstOrNull { filter ->
                    filter is Lcv
                }?.title(itemView.context)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Online
            }?.let {
                sb.append(itemView.context.getString(R.string.catalog_filter_online))
                    .append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Moscow
            }?.let {
                sb.append(item.selectFilter.firstOrNull { filter ->
                    filter is Moscow
                }?.title(itemView.context)).append(", ")
            }

            item.selectFilter.firstOrNull {
                it is Spb
            }?.let {
                sb.append(item.selectFilter.firstOrNull { filter ->
                    filter is Spb
                }?.title(itemView.context)).append(", ")
            }

            // Transmission, body, drive, engine, dealer and importer-program entries whose names
            // are null or blank are skipped, and the rest are added in list order.
            item.transmissions.forEach {
                if (!it.name.isNullOrBlank()) {
                    sb.append(it.name).append(", ")
                }
            }

            item.body.forEach {
                if (!it.name.isNullOrBlank()) {
                    sb.append(it.name).append(", ")
                }
            }

            item.drive.forEach {
                if (!it.name.isNullOrBlank()) {
                    sb.append(it.name).append(", ")
                }
            }

            item.engine.forEach {
                if (!it.name.isNullOrBlank()) {
                    sb.append(it.name).append(", ")
                }
            }

            item.dc.forEach {
                if (!it.dcName.isNullOrBlank()) {
                    sb.append(it.dcName).append(", ")
                }
            }

            item.importerProgram.forEach {
                if (!it.name.isNullOrBlank()) {
                    sb.append(it.name).append(", ")
                }
            }

            // Colors may be null as a whole, and each color name is lowercased before it is
            // appended.
            item.colors?.forEach {
                if (!it.name.isNullOrEmpty()) {
                    sb.append(it.name.lowercase()).append(", ")
                }
            }

            // These flags are compared with contains, so they match by equality against the single
            // object value.
            if (item.selectFilter.contains(OriginalPTS))
                sb.append(OriginalPTS.title(itemView.context)).append(", ")
            if (item.selectFilter.contains(ElectronicPTS))
                sb.append(ElectronicPTS.title(itemView.context)).append(", ")
            if (item.selectFilter.contains(LowTransportTax))
                sb.append(LowTransportTax.title(itemView.context)).append(", ")
            if (item.selectFilter.contains(MinimumMileage))
                sb.append(MinimumMileage.title(itemView.context)).append(", ")

            // The from pattern goes in as leftString and the to pattern as rightString;
            // appendDoubleRange uses them for a lower-only and an upper-only range.
            appendDoubleRange(
                sb,
                itemView.context,
                item.engineSize,
                R.string.car_searches_range_from_pattern_engine,
                R.string.car_searches_range_to_pattern_engine,
                R.string.car_searches_range_values_pattern_engine
            )

            appendIntRange(
                sb,
                itemView.context,
                item.mileage,
                R.string.car_searches_range_from_pattern_mileage,
                R.string.car_searches_range_to_pattern_mileage,
                R.string.car_searches_range_values_pattern_mileage
            )

            appendIntRange(
                sb,
                itemView.context,
                item.horsePower,
                R.string.car_searches_range_from_pattern_horsepower,
                R.string.car_searches_range_to_pattern_horsepower,
                R.string.car_searches_range_values_pattern_horsepower
            )

            // For a non-null owners range, a bound equal to 0 drops the owners phrase altogether.
            // For example, from=0,to=3 adds nothing, from=1,to=null adds the from phrase, and a
            // null range passes here and is then ignored by appendIntRangePlurals.
            if ((item.ownersCount?.from != 0 || item.ownersCount == null) && (item.ownersCount?.to != 0 || item.ownersCount == null)) {
                // Owner counts use plural resources, so the wording follows the count; there is no
                // combined pattern for both bounds.
                appendIntRangePlurals(
                    sb,
                    itemView.context,
                    item.ownersCount,
                    R.plurals.car_searches_range_from_pattern_owners,
                    R.plurals.car_searches_range_to_pattern_owners
                )
            }

            appendIntRange(
                sb,
                itemView.context,
                item.years,
                R.string.car_searches_range_from_pattern_year,
                R.string.car_searches_range_to_pattern_year,
                R.string.car_searches_range_values_pattern_year
            )

            // Prices go through indentString before they are put into the patterns, unlike the
            // other ranges, which use plain toString.
            appendLongRange(
                sb,
                itemView.context,
                item.prices,
                R.string.car_searches_range_from_pattern_price,
                R.string.car_searches_range_to_pattern_price,
                R.string.car_searches_range_values_pattern_price,
                { it.indentString() }
            )

            // Drop the trailing ", " separator
            return if (sb.isNotBlank()) sb.delete(sb.length - 2, sb.length).toString() else null
        }

        /**
         * A bound counts as set only if it differs from its minMax counterpart, and a null range
         * or a null minMax appends nothing. Example: minMax (0, 100) with range (0, 50) leaves
         * first null and second 50, so only rightString is formatted, with 50. The parameter order
         * here is rightString, leftString, bothString, unlike the other helpers.
         */
        private fun <T> appendRangeVal(
            builder: StringBuilder,
            context: Context,
            minMax: Pair<T, T>?,
            range: Pair<T, T>?,
            rightString: Int,
            leftString: Int,
            bothString: Int,
            additional: (T) -> String = { it.toString() }
        ) {
            if (minMax != null) {
                val first =
                    if (minMax.first == range?.first || range == null) null else range.first
                val second =
                    if (minMax.second == range?.second || range == null) null else range.second
                if (first != null && second != null) {
                    builder.append(
                        context.getString(
                            bothString,
                            additional(first),
                            additional(second)
                        )
                    ).append(", ")
                } else {
                    if (first != null) {
                        builder.append(
                            context.getString(
                                leftString,
                                additional(first)
                            )
                        ).append(", ")
                    }
                    if (second != null) {
                        builder.append(
                            context.getString(
                                rightString,
                                additional(second)
                            )
                        ).append(", ")
                    }
                }
            }
        }

        /**
         * When both bounds are present, one pattern gets two arguments. Otherwise each non-null
         * bound gets its own one-sided pattern. Example: from=2010, to=null formats leftString
         * with "2010".
         */
        private fun appendIntRange(
            builder: StringBuilder,
            context: Context,
            value: CatalogueCarIntRange?,
            leftString: Int,
            rightString: Int,
            bothString: Int,
            additional: (Int) -> String = { it.toString() }
        ) {
            if (value != null) {
                if (value.from != null && value.to != null) {
                    builder.append(
                        context.getString(
                            bothString,
                            additional(value.from),
                            additional(value.to)
                        )
                    ).append(", ")
                } else {
                    if (value.from != null) {
                        builder.append(context.getString(leftString, additional(value.from)))
                            .append(", ")
                    }
                    if (value.to != null) {
                        builder.append(context.getString(rightString, additional(value.to)))
                            .append(", ")
                    }
                }
            }
        }

        /**
         * Same as appendIntRange for Long bounds. The caller passes a formatter so that large
         * prices are grouped by indentString.
         */
        private fun appendLongRange(
            builder: StringBuilder,
            context: Context,
            value: CatalogueCarLongRange?,
            leftString: Int,
            rightString: Int,
            bothString: Int,
            additional: (Long) -> String = { it.toString() }
        ) {
            if (value != null) {
                if (value.from != null && value.to != null) {
                    builder.append(
                        context.getString(
                            bothString,
                            additional(value.from),
                            additional(value.to)
                        )
                    ).append(", ")
                } else {
                    if (value.from != null) {
                        builder.append(context.getString(leftString, additional(value.from)))
                            .append(", ")
                    }
                    if (value.to != null) {
                        builder.append(context.getString(rightString, additional(value.to)))
                            .append(", ")
                    }
                }
            }
        }

        private fun appendIntRangePlurals(
            builder: StringBuilder,
            context: Context,
            value: CatalogueCarIntRange?,
            leftString: Int,
            rightString: Int,
            additional: (Int) -> String = { it.toString() }
        ) {
            if (value != null) {
                if (value.from != null && value.to != null) {
                    // getQuantityString uses the count both to choose the plural form and as the
                    // format argument. The from phrase and the to phrase are joined by one space,
                    // and only one ", " follows the pair.
                    builder.append(context.resources.getQuantityString(leftString, value.from, value.from))
                    builder.append(" ")
                    builder.append(context.resources.getQuantityString(rightString, value.to, value.to)).append(", ")
                } else {
                    if (value.from != null) {
                        builder.append(
                            context.resources.getQuantityString(
                                leftString,
                                value.from,
                                value.from
                            )
                        ).append(", ")
                    }
                    if (value.to != null) {
                        builder.append(
                            context.resources.getQuantityString(
                                rightString,
                                value.to,
                                value.to
                            )
                        ).append(", ")
                    }
                }
            }
        }

        /**
         * Same as appendIntRange for Double bounds. With the default formatter, 2.0 prints as
         * "2.0".
         */
        private fun appendDoubleRange(
            builder: StringBuilder,
            context: Context,
            value: CatalogueCarDoubleRange?,
            leftString: Int,
            rightString: Int,
            bothString: Int,
            additional: (Double) -> String = { it.toString() }
        ) {
            if (value != null) {
                if (value.from != null && value.to != null) {
                    builder.append(
                        context.getString(
                            bothString,
                            additional(value.from),
                            additional(value.to)
                        )
                    ).append(", ")
                } else {
                    if (value.from != null) {
                        builder.append(context.getString(leftString, additional(value.from)))
                            .append(", ")
                    }
                    if (value.to != null) {
                        builder.append(context.getString(rightString, additional(value.to)))
                            .append(", ")
                    }
                }
            }
        }
    }

    /**
     * The three lambdas close over the adapter and call getItem at interaction time, which turns
     * the holder's position into the item currently in that position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.item_catalogue_searches,
                parent,
                false
            ),
            {
                click(getItem(it))
            },
            {
                // The position is passed along with the item so the caller can name the row, for
                // example when calling delete.
                deleteClick(getItem(it), it)
            },
            { position, checked ->
                changePushNotification(getItem(position), checked, position)
            }
        )

    /**
     * The current authorized value is passed on each bind, so only rows bound after a change of
     * the flag pick it up, hence the full refresh below.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), authorized)

    fun setUserIsAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
        // A full refresh is needed because the flag is outside the items, and DiffUtil would
        // report no change.
        notifyDataSetChanged()
    }

    fun delete(position: Int) {
        // currentList is read-only, so a mutable copy is edited and submitted, and ListAdapter
        // diffs it against the old list. An out-of-range position throws. remove drops the first
        // element equal to the item at that position.
        submitList(currentList.toMutableList().apply {
            remove(currentList[position])
        })
    }
}
