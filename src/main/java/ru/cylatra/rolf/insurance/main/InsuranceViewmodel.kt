/*
 * Exposes the insurance chapters as a StateFlow. The use case's result flow is passed to
 * BaseViewModel's handle, reduced to its data, and shared in viewModelScope.
 */
package ru.cylatra.rolf.insurance.main

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapter
import ru.cylatra.rolf.main.domain.repositories.GetInsuranceChapters

class InsuranceViewmodel @Inject constructor(
    private val getInsuranceChapters: GetInsuranceChapters,
) : BaseViewModel() {

    /**
     * The upstream runs only while collected and starts as an empty list. Results with null data
     * are dropped, so the last list received stays in place.
     */
    val chapters: StateFlow<List<InsuranceChapter>> = flow {
        emitAll(getInsuranceChapters(Unit))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
