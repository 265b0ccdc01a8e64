/*
 * Exposes the insurance services of one chapter as UI state. The chapter comes from saved
 * navigation arguments, and its id drives the repository call. Each result is passed to the base
 * class handler, unwrapped and then filtered.
 */
package ru.cylatra.rolf.insurance.car.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.domain.repositories.GetInsuranceServices

class InsuranceServiceViewmodel @Inject constructor(
    private val getInsuranceServices: GetInsuranceServices,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when the argument is missing; services then fails on its first collection, because
     * requireNotNull throws there.
     */
    internal val chapter: InsuranceChapterRes? = savedStateHandle.get("argument-insurance-chapter")

    /**
     * The upstream starts only when someone collects, and WhileSubscribed stops it once no
     * collector remains. Until data arrives the value is an empty list. Results whose data is null
     * are dropped, so the previous list stays shown.
     */
    val services: StateFlow<List<InsuranceServiceRes>> = flow {
        emitAll(getInsuranceServices.invoke(GetInsuranceServices.Params(requireNotNull(chapter).chapterId)))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        // keep only the services that belong to the selected chapter
        .map { list -> list.filter { it.isValidServiceIdByChapterId(chapter) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())
}
