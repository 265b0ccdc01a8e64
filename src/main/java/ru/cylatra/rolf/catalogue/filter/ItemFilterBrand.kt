/*
 * Builds filter state for each selected brand from a catalogue lookup response and the current car
 * filter. The companion's from makes one ItemFilterBrand per selected brand. It narrows the
 * lookup's brands by dealer, brand type and new/used stock, and attaches submodels and generations
 * to each model. selectedSubmodels reads the selection back, reporting only submodels of models
 * that are partly chosen.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

data class ItemFilterBrand(
    val brands: List<CatalogueCarBrand>?,
    val models: List<CatalogueCarModel>?,
    val generations: List<CatalogueCarGeneration>?,

    val selected: SelectedFilterBrand,
    val selectedCarTypes: List<CatalogSelectFilter>
) {
// MARK - Public

    fun selectedSubmodels(): List<CatalogueCarSubModel>? { // only submodels of models that are partly selected
        // Groups the selected submodels by model id after dropping null entries; this is null when
        // no submodels are selected.
        val selectedSubmodels = selected.submodels
            ?.filterNotNull()
            ?.groupBy(CatalogueCarSubModel::modelId)
        val content = selected.model?.map {
            // A selected model with no selected submodels under its id contributes nothing.
            val ids = selectedSubmodels?.get(it?.id) ?: return@map null
            // For example, a model with 5 submodels and 2 selected yields those 2, while all 5
            // selected makes the whole model count as chosen and yields null.
            if (it != null && it.submodels != null && it.submodels.size > ids.size) ids
            else null
        } ?: return null

        // When models are selected but none is partly selected, the result is an empty list, not
        // null.
        val selectable = content.filterNotNull()
        return selectable.flatten()
    }

    companion object {
        /**
         * Results keep the order of filter.selectedBrand. Generations are those of the selected
         * models, or all of them when none is selected, and each selected model is copied with its
         * lookup generations.
         */
        fun from(values: CatalogueCarLookupModel, filter: CatalogueCarFilter) : List<ItemFilterBrand> {
            val dcIds = filter.dc.map(CatalogueCarDealer::dcId)
            val type = filter.selectedCarBrandTypes()
            val isNewTypes = filter.selectedIsNewType()
            return filter.selectedBrand.map { brand ->
                ItemFilterBrand(
                    brands = values.brands?.filter {
                        // With no dealers chosen, every brand passes. Otherwise a brand needs a
                        // related dealer among the chosen ones, a matching type if any types are
                        // chosen, and stock of the chosen condition unless the new/used selection
                        // is empty or has two entries.
                        filter.dc.isNullOrEmpty() || run {
                            it.relatedDc != null &&
                            it.relatedDc!!.intersect(dcIds).isNotEmpty() &&
                            (if (type.isNotEmpty()) type.contains(CatalogSelectFilter.from(CarBrandType.from(it.carBrandType)))
                            else true) && (if (!isNewTypes.isNullOrEmpty() && isNewTypes.size != 2) (isNewTypes.contains(New) && it.hasNewCars == true) || (isNewTypes.contains(Used) && (it.hasUsedCars ?: false))
                            else true)
                        }
                    }?.map {
                        // Sorting dealer ids makes data-class equality independent of their
                        // arrival order.
                        it.copy(relatedDc = it.relatedDc?.sorted())
                    },
                    models = values.models?.filter {
                        // Without a chosen brand, all models are kept.
                        brand.brand == null || it.brandId == brand.brand?.id
                    }?.map { model ->
                        model.copy(
                            submodels = values.submodels?.filter { it.modelId == model.id }?.map {
                                CatalogueCarSubModel(
                                    it.id, it.name, it.modelId)
                            },
                            generations = values.generations?.filter { it.modelId == model.id }?.map {
                                // Each generation also carries its model's name.
                                CatalogueCarGeneration(
                                    it.id, it.name, it.modelId, model.name)
                            }
                        )
                    },
                    generations = values.generations?.filter { generation ->
                        brand.model == null || brand.model?.firstOrNull { model -> model?.id == generation.modelId } != null
                    },

                    selected = brand.copy(
                        model = brand.model?.map { model ->
                            model?.copy(
                                generations = values.generations?.filter { generation -> generation.modelId == model.id }
                            )
                        }
                    ),
                    selectedCarTypes = type
                )
            }
        }
    }
}
