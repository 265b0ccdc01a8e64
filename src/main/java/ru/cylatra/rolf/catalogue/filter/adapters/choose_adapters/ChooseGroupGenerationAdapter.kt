/*
 * Adapter for a list of car models, each row showing a checkbox and an optional list of that
 * model's generations, plus a special 'all' row that selects or clears every model. Selection
 * lives in two shared sets: checked model ids and checked generations. Row callbacks update both
 * sets, raise the pending-changes flag, redraw every row and notify the owner through
 * onChoiceChanged. submitSelected loads a selection from outside. It either replaces the current
 * one or, while user edits are pending and forceReplace is false, merges into it. Each bind
 * recomputes the 'all' checkbox from the current sets.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogChooseGenerationBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel

/**
 * Адаптер моделей с поколениями и опцией 'Все'.
 */
class ChooseGroupGenerationAdapter(
    private val onChoiceChanged: () -> Unit
) : ListAdapter<CatalogueCarModel, ChooseGroupGenerationAdapter.GenerationViewholder>(ItemCallback()) {

    /**
     * Set by every user selection change and cleared by a replacing submitSelected or
     * markSelectionCommitted; while set, submitSelected(forceReplace = false) only adds to the
     * selection instead of replacing it.
     */
    private var hasPendingUserChanges = false
    private val checkedModelIds = mutableSetOf<String>()
    /**
     * A model id in this set has its generation list hidden (generations.isGone is driven by it),
     * so every model starts with its generations visible.
     */
    private val expandedItems = mutableSetOf<String>()

    /**
     * Идентификатор условной модели 'Все' для выбора всех моделей.
     */
    companion object {
        private const val SELECT_ALL_ID = "all"
    }

    /**
     * Removal here uses two rules: unchecking a generation removes by id, while unchecking a whole
     * model removes by equality with the model's generation objects.
     */
    private val checkedGenerations = mutableSetOf<CatalogueCarGeneration>()

    /**
     * Выбранные поколения, отсортированные по названию модели и поколения.
     */
    fun checkedItems(): List<CatalogueCarGeneration> {
        return checkedGenerations.sortedWith(
            compareBy(
                { it.modelName },
                { it.name }
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerationViewholder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_choose_generation, parent, false)
        return GenerationViewholder(
            itemView,
            { model, isChecked ->
                if (model.id == SELECT_ALL_ID) {
                    checkAll(isChecked)
                } else {
                    // Checking a model row selects all of its generations at once; unchecking
                    // removes them all.
                    if (isChecked) {
                        checkedModelIds.add(model.id)
                        model.generations?.let { checkedGenerations.addAll(it) }
                    } else {
                        checkedModelIds.remove(model.id)
                        model.generations?.let { checkedGenerations.removeAll(it) }
                    }
                    hasPendingUserChanges = true
                    notifyDataSetChanged()
                    onChoiceChanged.invoke()
                }
            },
            { model, isChecked ->
                if (isChecked) {
                    checkedGenerations.add(model)
                    checkedModelIds.add(model.modelId)
                } else {
                    // A model stays checked while any other generation of it remains selected.
                    // Example: with generations 1 and 2 of model A checked, unchecking 1 keeps A
                    // checked; then unchecking 2 also removes A.
                    checkedGenerations.removeAll { it.id == model.id }
                    val isModelChecked = checkedGenerations.any { it.modelId == model.modelId }
                    if (isModelChecked) {
                        hasPendingUserChanges = true
                        notifyDataSetChanged()
                        onChoiceChanged.invoke()
                        // Returns early so the model id is not removed; the flag, redraw and
                        // callback are already done just above.
                        return@GenerationViewholder
                    }
                    checkedModelIds.remove(model.modelId)
                }
                hasPendingUserChanges = true
                notifyDataSetChanged()
                onChoiceChanged.invoke()
            },
            onExpandToggle = { model, isExpanded ->
                if (model.id != SELECT_ALL_ID) {
                    if (isExpanded) {
                        expandedItems.remove(model.id)
                    } else {
                        expandedItems.add(model.id)
                    }
                    // Only redraws; expanding is not a selection change, so neither the pending
                    // flag nor onChoiceChanged is touched.
                    notifyDataSetChanged()
                }
            }
        )
    }

    fun submitCommonModels(list: List<CatalogueCarModel>) {
    }

    /**
     * Устанавливает выбранные поколения.
     *
     * @param forceReplace заменяет выбор, даже если есть несохранённые изменения пользователя.
     */
    fun submitSelected(
        list: List<CatalogueCarGeneration?>?,
        forceReplace: Boolean = true
    ) {
        // A null list or null entries become an empty selection, so a replacing call with null
        // clears everything.
        val selection = list?.filterNotNull().orEmpty()
        // Merge path: entries are only added, nothing the user unchecked is removed again, and the
        // pending flag stays set.
        if (!forceReplace && hasPendingUserChanges) {
            selection.forEach { item ->
                checkedGenerations.add(item)
                checkedModelIds.add(item.modelId)
            }
        } else {
            checkedModelIds.clear()
            checkedGenerations.clear()
            selection.forEach { item ->
                checkedGenerations.add(item)
                checkedModelIds.add(item.modelId)
            }
            hasPendingUserChanges = false
        }
        notifyDataSetChanged()
    }

    private fun checkAll(isChecked: Boolean) {
        checkedModelIds.clear()
        checkedGenerations.clear()
        if (isChecked) {
            // The 'all' row itself is excluded, so only real models and their generations are
            // selected, with duplicate generations dropped by id.
            val allModels = currentList.filter { it.id != SELECT_ALL_ID }
            checkedModelIds.addAll(allModels.map { it.id })
            checkedGenerations.addAll(allModels.flatMap { it.generations.orEmpty() }.distinctBy { it.id })
        }
        hasPendingUserChanges = true
        onChoiceChanged.invoke()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenerationViewholder, position: Int) {
        val model = getItem(position)
        val concreteModels = currentList.filter { it.id != SELECT_ALL_ID }
        val withCards = concreteModels.filter { it.generations?.isNotEmpty() == true }
        val withoutCards = concreteModels.filter { it.generations?.isNotEmpty() != true }

        val checkedGenIds = checkedGenerations.map { it.id }.toSet()
        val allGenIds = withCards.flatMap { it.generations ?: listOf() }.map { it.id }.toSet()
        // A model list with no generations at all counts as fully selected here. Generation ids
        // compared by exact set equality mean a checked id absent from the list also leaves 'all'
        // unchecked.
        val selectedAllCards = allGenIds.isEmpty() || checkedGenIds == allGenIds

        val selectedAllWithoutCards = withoutCards.all { it.id in checkedModelIds }

        // Example: model A with generations 1 and 2, model B with none. 'All' shows checked only
        // when ids {1, 2} are checked and B is in checkedModelIds. An empty list never shows it
        // checked.
        val isChecked = concreteModels.isNotEmpty() && selectedAllCards && selectedAllWithoutCards
        holder.bind(
            model,
            isChecked,
            checkedModelIds.contains(model.id),
            expandedItems.contains(model.id),
            selectedGenerations = checkedGenerations.toList()
        )
    }

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarModel>() {

        override fun areItemsTheSame(oldItem: CatalogueCarModel, newItem: CatalogueCarModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CatalogueCarModel, newItem: CatalogueCarModel): Boolean {
            // Contents are compared with ==, so a changed model with the same id is rebound in
            // place.
            return oldItem == newItem
        }

    }

    class GenerationViewholder(
        itemView: View,
        private val onGroupChecked: (CatalogueCarModel, Boolean) -> Unit,
        private val onGenerationChecked: (CatalogueCarGeneration, Boolean) -> Unit,
        private val onExpandToggle: (CatalogueCarModel, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding by viewBinding(ItemCatalogChooseGenerationBinding::bind)

        fun bind(
            item: CatalogueCarModel,
            isCheckedAll: Boolean,
            isChecked: Boolean,
            isExpanded: Boolean,
            selectedGenerations: List<CatalogueCarGeneration>
        ): Unit = with(binding) {
            modelName.text = item.name

            val isAll = item.id == SELECT_ALL_ID
            // The listener is detached before the programmatic isChecked change; otherwise setting
            // the state would fire onGroupChecked and alter the selection during binding.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = if (isAll) isCheckedAll else isChecked
            checkbox.setOnCheckedChangeListener { _, isChecked -> onGroupChecked.invoke(item, isChecked) }

            // A new child adapter is created on every bind with a snapshot of the selected
            // generations, so the nested list reflects the state at bind time.
            val adapter = ChooseGenerationAdapter(selectedGenerations) { generation, isChecked ->
                onGenerationChecked.invoke(generation, isChecked)
            }
            generations.adapter = adapter
            adapter.submitList(item.generations)

            expandGenerations.isSelected = !isExpanded
            expandGenerations.isGone = isAll || item.generations.isNullOrEmpty()
            generations.isGone = isAll || isExpanded

            root.setThrottleOnClickListener {
                // Rows with nothing to expand toggle the checkbox instead, which goes through the
                // same listener as a direct tap.
                if (isAll || item.generations.isNullOrEmpty()) {
                    //главный элемент со всеми моделями, или у модели нет поколений
                    checkbox.toggle()
                } else {
                    // Passes the current membership in expandedItems (the inverse of isSelected),
                    // which the toggle callback then flips.
                    onExpandToggle.invoke(item, !expandGenerations.isSelected)
                }
            }
        }

    }

    fun hasPendingChanges(): Boolean = hasPendingUserChanges

    /**
     * Clears only the flag and keeps the selection, so the next submitSelected replaces the
     * selection even without forceReplace.
     */
    fun markSelectionCommitted() {
        hasPendingUserChanges = false
    }

}
