/*
 * Loads brands for an optional car type, filters them by the current search text and turns them
 * into a sectioned list for display. Each result of the AllBrands call is passed to handle from
 * the base class, and only results carrying data go on. The latest list is combined with the
 * search state, so a new query re-filters without reloading. The filtered list is shared with a
 * replay of one, then split into popular and other sections with headers, a separator and a
 * per-section last-row flag.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.domain.AllBrands
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class MaintenanceBrandsViewModel @Inject constructor(
    private val carType: CarType?,
    private val allBrands: AllBrands,
) : BaseViewModel() {

    /**
     * Current search text; an empty string disables filtering.
     */
    private val mSearchBrand = MutableStateFlow("")

    private val brands: SharedFlow<List<BrandData>> = flow { emitAll(allBrands(AllBrands.Params(carType))) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .combine(mSearchBrand) { list, searchBrand ->
            list.filter {
                // Matching ignores case and checks either name, so "bm" matches "BMW"; a null name
                // counts as no match.
                searchBrand.isEmpty() ||
                    it.name?.contains(searchBrand, true) == true ||
                    it.cyrillicName?.contains(searchBrand, true) == true
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val brandsUi: StateFlow<List<BrandUi>> = brands
        .filterNotNull()
        .map { brands ->
            val (popularBrands, otherBrands) = brands.partition { it.isPopular }
            // The separator appears only when both sections exist, so a list of only popular
            // brands gets one header and its rows.
            val hasCombinedBrands = popularBrands.isNotEmpty() && otherBrands.isNotEmpty()
            buildList<BrandUi> {
                if (popularBrands.isNotEmpty()) {
                    add(
                        BrandUi.Header(
                            title = "Популярные марки",
                        ),
                    )
                    // With three popular brands, only index 2 gets isLast = true; the other
                    // section is flagged the same way.
                    addAll(popularBrands.mapIndexed { i, data ->
                        BrandUi.Brand(
                            data,
                            isLast = i == popularBrands.lastIndex,
                        )
                    })
                }
                if (hasCombinedBrands) {
                    add(BrandUi.Separator)
                }
                if (otherBrands.isNotEmpty()) {
                    add(
                        BrandUi.Header(
                            title = "Другие марки",
                        ),
                    )
                    addAll(otherBrands.mapIndexed { i, data ->
                        BrandUi.Brand(
                            data,
                            isLast = i == otherBrands.lastIndex,
                        )
                    })
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun searchBrand(brandName: String) {
        // StateFlow drops equal values, so repeating the same query triggers no re-filter.
        mSearchBrand.value = brandName
    }


    class Factory @Inject constructor(private val allBrands: AllBrands) {
        fun create(
            carType: CarType?,
        ) = MaintenanceBrandsViewModel(carType, allBrands)
    }
}
