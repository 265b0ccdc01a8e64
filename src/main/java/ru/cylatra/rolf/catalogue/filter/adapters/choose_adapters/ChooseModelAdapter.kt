/*
 * Shows car models as checkbox rows, each with a nested submodel list, under a leading select-all
 * row, with a name filter and per-row expand state. Input comes through setOriginalList or
 * setModelNameFilter into applyFilter, which builds the visible list and passes it to submitList;
 * submitList then prunes the selection through sanitizeSelections. Selection lives in three id
 * sets that survive filtering: models with any selection, models selected in full, and selected
 * submodels. Check handlers change these sets and then call notifyDataSetChanged, and binding
 * reads them back through computeModelState and computeSelectAllState.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.checkbox.MaterialCheckBox
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.ItemFilterBrand
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemFilterModelBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

/**
 * onChoiceChanged runs after selection changes made by row checks, submodel checks, select-all and
 * submitChecked, but not after list or filter updates.
 */
class ChooseModelAdapter(private val onChoiceChanged: () -> Unit) :
    ListAdapter<CatalogueCarModel, ChooseModelAdapter.ModelViewHolder>(ItemCallback()) {

    private var itemFilter: ItemFilterBrand? = null

    /**
     * Unfiltered source list, which may include the select-all item; lookups prefer it over
     * currentModels so that selections of models hidden by the filter stay valid.
     */
    private var originalList = listOf<CatalogueCarModel>()
    /**
     * Mirrors the last submitted, possibly filtered, list; checkAll and the expand pruning read
     * it.
     */
    private var currentModels = listOf<CatalogueCarModel>()
    /**
     * Models with any selection, whether partial or full.
     */
    private val selectedModelIds = mutableSetOf<String>()
    /**
     * Models whose every submodel is selected, or checked models that have no submodels.
     */
    private val fullySelectedModelIds = mutableSetOf<String>()
    private val selectedSubmodelIds = mutableSetOf<String>()
    private var nameFilter: String? = null
    private val expandedModelIds = mutableSetOf<String>()

    fun setOriginalList(list: List<CatalogueCarModel>) {
        // toList copies the list, so later changes to the caller's list do not reach the adapter.
        originalList = list.toList()
        applyFilter()
    }

    fun setModelNameFilter(
        filter: String?,
        setDefaultState: () -> Unit = {},
    ) {
        // Null or blank disables filtering, because applyFilter tests the trimmed query for
        // emptiness.
        nameFilter = filter?.trim()
        applyFilter(setDefaultState)
    }

    private fun applyFilter(
        setDefaultState: () -> Unit = {},
    ) {
        val query = nameFilter?.trim().orEmpty()
        val isFiltering = query.isNotEmpty()

        // The select-all item is kept out of matching and is put back at the top only when results
        // exist.
        val selectAllItem = originalList.find { it.isSelectAllItem() }
        val items = originalList.filterNot { it.isSelectAllItem() }

        val filteredList = if (!isFiltering) {
            items
        } else {
            // For query "ca": a model named "Camry" keeps all its submodels, a model matched only
            // by a submodel "Cabrio" keeps just Cabrio plus its selected submodels, and a selected
            // model that matches nothing stays whole.
            items.mapNotNull { model ->
                var newModel: CatalogueCarModel? = model
                val matchesQuery = model.name?.contains(query, ignoreCase = true) == true
                val matchedSubmodels = (model.submodels ?: emptyList()).filter { submodel ->
                    val matchedByQuery = submodel.name?.contains(query, ignoreCase = true) == true
                    val selectedInExistingModel = selectedSubmodelIds.contains(submodel.id)
                    // && binds tighter than ||, so selected submodels stay even when they do not
                    // match, except one whose id is ALL_MODELS_ID.
                    matchedByQuery || selectedInExistingModel && submodel.id != ALL_MODELS_ID
                }
                val selectedModel = selectedModelIds.contains(model.id)

                if (!matchesQuery && matchedSubmodels.isEmpty() && !selectedModel) {
                    newModel = null
                } else {
                    val selectedSubmodels =
                        (model.submodels ?: emptyList()).filter { it.id in selectedSubmodelIds }
                    // Models matched only through submodels show just the matching and selected submodels
                    val submodels =
                        if (matchesQuery || selectedModel) model.submodels
                        else (matchedSubmodels + selectedSubmodels).distinctBy { it.id }

                    // Reference check: a copy is made only when a trimmed submodel list replaced
                    // the model's own.
                    if (submodels !== model.submodels) {
                        newModel = model.copy(submodels = submodels)
                    }
                }
                newModel
            }
        }

        val finalList = buildList {
            val result = if (isFiltering) filteredList else items
            // onBindViewHolder treats a row as select-all only at position 0, which matches where
            // it is added here.
            if (result.isNotEmpty() && selectAllItem != null) add(selectAllItem)
            addAll(result)
        }

        submitList(finalList.toMutableList())
        // Runs after the list is submitted and the selections are pruned.
        setDefaultState()
    }


    override fun submitList(list: List<CatalogueCarModel>?) {
        val newList = list?.toList() ?: emptyList()
        super.submitList(newList.toMutableList())
        // currentModels must be updated before sanitizeSelections, which prunes expanded ids
        // against it.
        currentModels = newList
        sanitizeSelections()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_model, parent, false)
        return ModelViewHolder(
            view,
            onModelChecked = ::handleModelChecked,
            onSubmodelChecked = ::handleSubmodelChecked,
            onExpandClick = { model, isExpanded ->
                val submodels = model.submodels?.toList() ?: emptyList()
                if (submodels.isNotEmpty()) {
                    // isExpanded is the value captured at bind time, and notifyDataSetChanged
                    // rebinds every row to show the toggled state.
                    if (isExpanded) expandedModelIds.remove(model.id) else expandedModelIds.add(model.id)
                    notifyDataSetChanged()
                }
            },
            onSelectAll = ::checkAll,
        )
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val item = getItem(position)
        val isSelectAllItem = position == 0 && item.isSelectAllItem()

        holder.bind(
            item = item,
            checkboxState = if (isSelectAllItem) computeSelectAllState() else computeModelState(item),
            isSelectAllRow = isSelectAllItem,
            isExpanded = !isSelectAllItem && expandedModelIds.contains(item.id),
            selectedSubmodels = (item.submodels ?: emptyList()).filter { selectedSubmodelIds.contains(it.id) },
        )
    }

    fun submitItemFilter(filter: ItemFilterBrand?) {
        this.itemFilter = filter
        notifyDataSetChanged()
    }

    fun checkedItems(): List<CatalogueCarModel> {
        // Ids missing from the source list and select-all ids are dropped, and the result is
        // de-duplicated and sorted by name.
        if (selectedModelIds.isEmpty()) return emptyList()

        val sourceList = when {
            originalList.isNotEmpty() -> originalList
            currentModels.isNotEmpty() -> currentModels
            else -> emptyList()
        }
        val models = sourceList.filterNot { it.isSelectAllItem() }

        return selectedModelIds
            .mapNotNull { selectedId -> if (isSelectAllModelId(selectedId)) null else models.firstOrNull { it.id == selectedId } }
            .distinctBy { it.id }
            .sortedBy { it.name }
    }

    fun checkedSubmodels(): List<CatalogueCarSubModel> {
        if (selectedSubmodelIds.isEmpty()) return emptyList()

        val sourceList = when {
            originalList.isNotEmpty() -> originalList
            currentModels.isNotEmpty() -> currentModels
            else -> emptyList()
        }

        val submodels = sourceList.flatMap { it.submodels ?: emptyList() }
        val submodelsById = submodels.associateBy { it.id }

        // Keeps the insertion order of the set, which mutableSetOf preserves, and drops ids with
        // no matching submodel.
        return selectedSubmodelIds.mapNotNull { selectedId -> submodelsById[selectedId] }
    }

    /**
     * Replaces the whole selection from outside. For a model with 3 submodels: no given submodels
     * for it selects all 3 and marks it full, 2 given marks it partial, and 3 given marks it full.
     */
    fun submitChecked(
        selected: List<CatalogueCarModel>?,
        selectedSubmodel: List<CatalogueCarSubModel>?
    ) {
        selectedModelIds.clear()
        fullySelectedModelIds.clear()
        selectedSubmodelIds.clear()

        selected.orEmpty().filterNot { it.isSelectAllItem() }.forEach { model ->
            selectedModelIds += model.id
            val modelSubmodels = model.submodels.orEmpty()
            val modelSelectedSubmodels = selectedSubmodel.orEmpty().filter { it.modelId == model.id }
            when {
                modelSubmodels.isEmpty() -> fullySelectedModelIds += model.id
                modelSelectedSubmodels.isEmpty() -> {
                    fullySelectedModelIds += model.id
                    selectedSubmodelIds += modelSubmodels.map { it.id }
                }

                else -> {
                    selectedSubmodelIds += modelSelectedSubmodels.map { it.id }
                    if (modelSelectedSubmodels.size == modelSubmodels.size) {
                        fullySelectedModelIds += model.id
                    }
                }
            }
        }

        // Submodels whose model was not in selected still mark their parent as partly selected;
        // entries with a null modelId are filtered out first, which is what the !! below relies
        // on.
        selectedSubmodel.orEmpty().filter { it.modelId != null }.forEach { submodel ->
            selectedSubmodelIds += submodel.id
            val modelId = submodel.modelId!!
            if (!isSelectAllModelId(modelId)) {
                selectedModelIds += modelId
            }
        }

        // sanitizeSelections settles the full flags again after both passes.
        sanitizeSelections()
        onChoiceChanged()
        notifyDataSetChanged()
    }

    /**
     * Keeps the three sets consistent with the source list and with each other: unknown ids are
     * removed, then each model's full or partial flag is recomputed from its selected submodels.
     * With no source list everything is cleared.
     */
    private fun sanitizeSelections() {
        val sourceList = when {
            originalList.isNotEmpty() -> originalList
            currentModels.isNotEmpty() -> currentModels
            else -> emptyList()
        }

        if (sourceList.isEmpty()) {
            selectedModelIds.clear()
            fullySelectedModelIds.clear()
            selectedSubmodelIds.clear()
            expandedModelIds.clear()
            return
        }

        val models = sourceList.filterNot { it.isSelectAllItem() }
        val modelIds = models.map { it.id }.toSet()
        selectedModelIds.retainAll(modelIds)
        fullySelectedModelIds.retainAll(modelIds)

        val submodelIds = models
            .flatMap { it.submodels ?: emptyList() }
            .map { it.id }
            .toSet()
        selectedSubmodelIds.retainAll(submodelIds)

        models.forEach { model ->
            val modelSubmodelIds = (model.submodels ?: emptyList()).map { it.id }
            // A selected model without submodels counts as fully selected.
            if (modelSubmodelIds.isEmpty()) {
                if (selectedModelIds.contains(model.id)) {
                    fullySelectedModelIds += model.id
                }
                return@forEach
            }

            val selectedCount = modelSubmodelIds.count { selectedSubmodelIds.contains(it) }

            when (selectedCount) {
                modelSubmodelIds.size -> {
                    fullySelectedModelIds += model.id
                }

                // A model that is still in selectedModelIds with none of its submodels selected
                // stays selected but not full, and renders indeterminate.
                0 -> {
                    fullySelectedModelIds -= model.id
                    if (!selectedModelIds.contains(model.id)) {
                        selectedSubmodelIds -= modelSubmodelIds.toSet()
                    }
                }

                else -> {
                    // Example: 2 of 4 submodels selected makes the model partial, so it is
                    // selected but not full.
                    fullySelectedModelIds -= model.id
                    selectedModelIds += model.id
                }
            }
        }

        // Pruned against the visible list, so rows hidden by the filter lose their expanded state.
        val expandableModelIds = currentModels
            .filterNot { it.isSelectAllItem() }
            .filter { !it.submodels.isNullOrEmpty() }
            .map { it.id }
            .toSet()

        expandedModelIds.retainAll(expandableModelIds)
    }

    private fun handleModelChecked(model: CatalogueCarModel, state: Int) {
        when (state) {
            MaterialCheckBox.STATE_UNCHECKED -> deselectModel(model)
            MaterialCheckBox.STATE_CHECKED -> selectModel(model)
            // The indeterminate state changes nothing and triggers no callback or refresh.
            MaterialCheckBox.STATE_INDETERMINATE -> return
        }

        onChoiceChanged()
        notifyDataSetChanged()
    }

    private fun handleSubmodelChecked(
        model: CatalogueCarModel,
        submodel: CatalogueCarSubModel,
        isChecked: Boolean
    ) {
        // Blank submodel ids are ignored.
        if (submodel.id.isBlank()) return

        if (isChecked) {
            selectedSubmodelIds += submodel.id
            if (!model.isSelectAllItem()) {
                selectedModelIds += model.id
            }
        } else {
            selectedSubmodelIds -= submodel.id
            val hasSelectedSubmodels =
                (model.submodels ?: emptyList()).any { selectedSubmodelIds.contains(it.id) }
            // Unchecking a model's last selected submodel removes the model from the selection.
            if (!hasSelectedSubmodels && !model.isSelectAllItem()) {
                selectedModelIds -= model.id
            }
        }

        if (!model.isSelectAllItem()) {
            val modelSubmodels = model.submodels ?: emptyList()
            val selectedCount =
                modelSubmodels.map { it.id }.count { selectedSubmodelIds.contains(it) }
            // A model becomes full only when it has submodels and all of them are selected.
            if (modelSubmodels.isNotEmpty() && selectedCount == modelSubmodels.size) {
                fullySelectedModelIds += model.id
            } else {
                fullySelectedModelIds -= model.id
                if (selectedCount > 0) {
                    selectedModelIds += model.id
                }
            }
        }

        sanitizeSelections()
        onChoiceChanged()
        notifyDataSetChanged()
    }

    private fun selectModel(model: CatalogueCarModel) {
        if (model.isSelectAllItem()) return
        selectedModelIds += model.id
        fullySelectedModelIds += model.id
        (model.submodels ?: emptyList()).forEach { selectedSubmodelIds += it.id }
    }

    private fun deselectModel(model: CatalogueCarModel) {
        if (model.isSelectAllItem()) return
        selectedModelIds -= model.id
        fullySelectedModelIds -= model.id
        (model.submodels ?: emptyList()).forEach { selectedSubmodelIds -= it.id }
    }

    private fun checkAll(shouldSelect: Boolean) {
        // Uses the visible list, so with a filter active only the shown models are selected, while
        // deselecting clears the hidden ones too.
        val models = currentModels.filterNot { it.isSelectAllItem() }
        if (shouldSelect) {
            models.forEach { model ->
                selectedModelIds += model.id
                fullySelectedModelIds += model.id
                (model.submodels ?: emptyList()).forEach { selectedSubmodelIds += it.id }
            }
        } else {
            selectedModelIds.clear()
            fullySelectedModelIds.clear()
            selectedSubmodelIds.clear()
        }

        sanitizeSelections()
        onChoiceChanged()
        notifyDataSetChanged()
    }

    private fun computeModelState(model: CatalogueCarModel): Int {
        // A model is indeterminate only if it has submodels, is in selectedModelIds and is not
        // full.
        if (model.isSelectAllItem()) return MaterialCheckBox.STATE_UNCHECKED
        val hasSubmodels = !model.submodels.isNullOrEmpty()
        return when {
            fullySelectedModelIds.contains(model.id) -> MaterialCheckBox.STATE_CHECKED
            hasSubmodels && selectedModelIds.contains(model.id) -> MaterialCheckBox.STATE_INDETERMINATE
            else -> MaterialCheckBox.STATE_UNCHECKED
        }
    }

    /**
     * Judged against the unfiltered list, so with 5 models of which the 3 visible ones are
     * selected, the row shows indeterminate.
     */
    private fun computeSelectAllState(): Int {
        val sourceList = when {
            originalList.isNotEmpty() -> originalList
            currentModels.isNotEmpty() -> currentModels
            else -> emptyList()
        }.filterNot { it.isSelectAllItem() }

        if (sourceList.isEmpty()) return MaterialCheckBox.STATE_UNCHECKED
        val allSelected = sourceList.all { fullySelectedModelIds.contains(it.id) }
        if (allSelected) return MaterialCheckBox.STATE_CHECKED

        // Any leftover model or submodel id makes the select-all row indeterminate rather than
        // unchecked.
        val hasAnySelection = selectedModelIds.isNotEmpty() || selectedSubmodelIds.isNotEmpty()
        return if (hasAnySelection) MaterialCheckBox.STATE_INDETERMINATE else MaterialCheckBox.STATE_UNCHECKED
    }

    /**
     * A blank id or ALL_MODELS_ID marks the synthetic select-all row.
     */
    private fun CatalogueCarModel.isSelectAllItem(): Boolean {
        return id.isBlank() || id == ALL_MODELS_ID
    }

    private fun isSelectAllModelId(modelId: String?): Boolean {
        return modelId.isNullOrBlank() || modelId == ALL_MODELS_ID
    }

    /**
     * Rows are matched by id and counted as changed through equals on the model.
     */
    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarModel>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarModel,
            newItem: CatalogueCarModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarModel,
            newItem: CatalogueCarModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    class ModelViewHolder(
        view: View,
        private val onModelChecked: (CatalogueCarModel, Int) -> Unit,
        private val onSubmodelChecked: (CatalogueCarModel, CatalogueCarSubModel, Boolean) -> Unit,
        private val onExpandClick: (CatalogueCarModel, Boolean) -> Unit,
        private val onSelectAll: (Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemFilterModelBinding::bind)

        fun bind(
            item: CatalogueCarModel,
            checkboxState: Int,
            isSelectAllRow: Boolean,
            isExpanded: Boolean,
            selectedSubmodels: List<CatalogueCarSubModel>
        ) = with(binding) {
            modelName.text = item.name
            val hasSubmodels = !item.submodels.isNullOrEmpty()

            val expandVisibility =
                if (!isSelectAllRow && hasSubmodels) View.VISIBLE else View.GONE
            this.expandSubmodels.visibility =
                expandVisibility
            this.expandSubmodels.isSelected = isExpanded
            this.submodelList.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            // A new child adapter is built on every bind, so each notifyDataSetChanged rebuilds
            // all submodel lists with the current selection.
            val adapter = ChooseSubmodelsAdapter(selectedSubmodels) { submodel, isChecked ->
                this@ModelViewHolder.onSubmodelChecked(item, submodel, isChecked)
            }
            binding.submodelList.adapter = adapter
            // The item animator is turned off so that rebinding the child list on every selection
            // change does not run item animations.
            binding.submodelList.itemAnimator = null
            adapter.submitList(item.submodels)
            // Detach the listener so restoring the state does not report a user change
            checkbox.setOnCheckedChangeListener(null)
            // The tick is set first, so that the state set after it keeps a partial selection
            // indeterminate.
            checkbox.isChecked =
                if (isSelectAllRow) checkboxState == MaterialCheckBox.STATE_CHECKED
                else checkboxState != MaterialCheckBox.STATE_UNCHECKED
            checkbox.setCheckedState(checkboxState)
            // Uses the checkbox's checkedState; on the select-all row any state other than checked
            // deselects all.
            checkbox.setOnCheckedChangeListener { buttonView, _ ->
                val selectedState = (buttonView as MaterialCheckBox).checkedState
                if (isSelectAllRow) {
                    onSelectAll(selectedState == MaterialCheckBox.STATE_CHECKED)
                } else {
                    onModelChecked(item, selectedState)
                }
            }

            // Select-all rows and rows without submodels toggle their checkbox, which fires the
            // listener above; rows with submodels expand instead.
            root.setThrottleOnClickListener {
                when {
                    isSelectAllRow -> checkbox.toggle()
                    !hasSubmodels -> checkbox.toggle()
                    else -> onExpandClick(item, isExpanded)
                }
            }

            // The same guard as the row click, so the select-all row never expands.
            expandSubmodels.setOnClickListener {
                if (!isSelectAllRow && hasSubmodels) {
                    onExpandClick(item, isExpanded)
                }
            }
        }
    }

    companion object {
        /**
         * Model id that marks the synthetic select-all row; it is also excluded when keeping
         * selected submodels during filtering.
         */
        private const val ALL_MODELS_ID = "all_models"
    }

}
