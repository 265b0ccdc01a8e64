/*
 * Exposes the catalogue warranty programs as a shared flow of lists. The repository call is made
 * lazily inside a flow builder. Each emitted result goes to handle from BaseViewModel, and its
 * non-null data is forwarded to collectors.
 */
package ru.cylatra.rolf.catalogue.warranty

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty
import ru.cylatra.rolf.main.domain.repositories.GetCatalogWarrantyPrograms

class CatalogueWarrantyProgramsViewModel @Inject constructor(
    private val getWarrantyPrograms: GetCatalogWarrantyPrograms,
): BaseViewModel() {

    /**
     * Sharing starts upstream on the first subscriber and stops it 5000 ms after the last one
     * leaves, so brief gaps such as rotation keep the same upstream. A replay of 1 gives late
     * subscribers the latest list. Results with null data are dropped, not emitted.
     */
    val warrantyPrograms: SharedFlow<List<CatalogWarranty>> =
        flow { emitAll(getWarrantyPrograms(Any())) }
            .onEach { handle(it) }
            .mapNotNull { it.data }
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                1
            )
}
