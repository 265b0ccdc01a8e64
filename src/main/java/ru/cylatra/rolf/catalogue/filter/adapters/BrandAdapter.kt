/*
 * Shows a list of brand filter rows, each with brand, model and generation pickers plus add and
 * remove buttons, and forwards clicks to the callbacks given to the adapter. Each view holder
 * reports only an adapter position, and the adapter turns it into the row's ItemFilterBrand
 * through getItem before calling the matching callback. bind builds the display text from the
 * item's selected brand, models, submodels and generations, and uses the row's place in the list
 * to number the title and to decide whether the add button shows.
 */
package ru.cylatra.rolf.catalogue.filter.adapters

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.ItemFilterBrand
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogFilterBrandBinding

/**
 * The brand, model and generation callbacks get the whole row item, while removeClick gets only
 * the row position.
 */
class BrandAdapter(
    private val brandSelected: (ItemFilterBrand) -> Unit,
    private val modelSelected: (ItemFilterBrand) -> Unit,
    private val generationSelected: (ItemFilterBrand) -> Unit,
    private val addClick: () -> Unit,
    private val removeClick: (Int) -> Unit,
) : ListAdapter<ItemFilterBrand, BrandAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<ItemFilterBrand>() {
        /**
         * Both checks always return false, so DiffUtil treats every row as removed and reinserted
         * on each submitList. Every row is then rebound, which keeps the numbered titles and the
         * last-row add button current after rows are added or removed.
         */
        override fun areItemsTheSame(oldItem: ItemFilterBrand, newItem: ItemFilterBrand): Boolean = false
        override fun areContentsTheSame(oldItem: ItemFilterBrand, newItem: ItemFilterBrand): Boolean = false
    }
) {
    // The click lambdas take an adapter position rather than an item, so the holder keeps no
    // reference to the data it shows.
    class Viewholder(
        view: View,
        private val brandSelected: (Int) -> Unit,
        private val modelSelected: (Int) -> Unit,
        private val generationSelected: (Int) -> Unit,
        private val addClick: () -> Unit,
        private val removeClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val binding: ItemCatalogFilterBrandBinding by viewBinding { viewHolder ->
            ItemCatalogFilterBrandBinding.bind(viewHolder.itemView)
        }

        init {
            binding.brand.setThrottleOnClickListener {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, and calling getItem with it would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    brandSelected(bindingAdapterPosition)
                }
            }

            binding.model.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    modelSelected(bindingAdapterPosition)
                }
            }

            binding.generation.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    generationSelected(bindingAdapterPosition)
                }
            }

            binding.addMark.setThrottleOnClickListener {
                addClick()
            }

            binding.remove.setThrottleOnClickListener {
                // Animates the layout change on this row's root, such as groups hiding, that
                // follows the removal.
                TransitionManager.beginDelayedTransition(binding.root)
                removeClick(bindingAdapterPosition)
            }
        }

        fun bind(item: ItemFilterBrand, isLast: Boolean) {
            // Counting equal sizes as "all" means that, for example, 3 available models with 3
            // selected show the "all models" text rather than a list of names.
            val hasAllModels = item.models != null &&
                item.selected.model != null &&
                item.models!!.size == item.selected.model!!.size
            val model = if (item.selected.brand != null) {
                item.selected.brand?.name
            } else {
                null
            }
            val modelName = if (item.selected.model != null && item.selected.model!!.isNotEmpty()) {
                if (hasAllModels) {
                    itemView.context.getString(R.string.catalog_filter_brands_model_all)
                } else {
                    val sb = StringBuilder()
                    // Builds text such as "Alpha: Sport, Base" for model Alpha with submodels
                    // "Alpha Sport" and "Alpha Base". The model name is stripped from the front of
                    // each submodel name, and the leftover parts are joined with ", ".
                    item.selected.model!!.filterNotNull().filter { it.name != null }
                        .forEach {
                            if (sb.isNotEmpty()) sb.append(", ")
                            sb.append(it.name)
                            val modifications = item.selectedSubmodels()?.filter { sub ->
                                sub.modelId == it.id
                            }?.mapNotNull { sub ->
                                sub.name?.removePrefix(it.name!!)?.trimStart()
                            }?.joinToString()
                            // A model whose submodels are all filtered out, or blank, is shown by
                            // its name alone, with no colon.
                            if (!modifications.isNullOrBlank()) {
                                sb.append(": ")
                                sb.append(modifications)
                            }
                        }
                    sb.toString()
                }
            } else {
                itemView.context.getString(R.string.catalog_filter_brands_model_any)
            }

            binding.brandLabel.setHint(
                if (item.selected.brand == null) R.string.catalog_filter_brandmodel
                else R.string.catalog_filter_brand
            )
            // The title is numbered from 1 by the holder's current adapter position.
            binding.title.text = itemView.context.getString(
                R.string.catalog_main_brand_count,
                bindingAdapterPosition + 1,
            )
            // Passing false to setText puts the text in place without running the dropdown filter.
            binding.brand.setText(model, false)
            val hasBrand = item.selected.brand != null
            // The model and generation fields stay disabled until a brand is chosen.
            binding.modelLabel.isEnabled = hasBrand
            binding.generationLabel.isEnabled = hasBrand
            binding.model.setText(modelName, false)

            val hasAllGenerations = item.generations != null &&
                item.selected.generation != null &&
                item.generations!!.size == item.selected.generation!!.size
            val genName =
                if (item.selected.generation != null && item.selected.generation!!.isNotEmpty()) {
                    if (hasAllGenerations) {
                        itemView.context.getString(R.string.catalog_filter_brands_generation_all)
                    } else {
                        item.selected.generation!!.map { it?.name }.joinToString()
                    }
                } else {
                    itemView.context.getString(R.string.catalog_filter_brands_generation_any)
                }
            binding.generation.setText(genName, false)
            // Only the last row offers adding another brand, and only once it has some selection.
            binding.addMark.visibility =
                if (isLast && (item.selected.brand != null || item.selected.generation != null || item.selected.model != null)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.remove.visibility =
                if (item.selected.brand == null && item.selected.model?.isNotEmpty() != true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // Both groups hang on the brand name, so a brand without a name also hides them.
            binding.modelGroup.visibility =
                if (model.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.generationGroup.visibility =
                if (model.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_filter_brand, parent, false)
        return Viewholder(
            view,
            { brandSelected(getItem(it)) },
            { modelSelected(getItem(it)) },
            { generationSelected(getItem(it)) },
            addClick,
            removeClick,
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // isLast is worked out at bind time, so it stays correct only because the always-false
        // diff rebinds every row on each list change.
        holder.bind(item, position == currentList.size - 1)
    }
}
