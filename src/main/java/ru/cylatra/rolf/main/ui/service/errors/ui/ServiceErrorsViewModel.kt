/*
 * Exposes paged service errors to the UI in either sort order and lets the user flip that order.
 * Each direction has its own cached paged flow. flatMapLatest on the order state picks one of
 * them, so a change stops collecting the old flow and starts the other.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.ui.service.errors.interactor.ServiceErrorsInteractor

class ServiceErrorsViewModel @Inject constructor(
    private val serviceErrorsInteractor: ServiceErrorsInteractor,
) : BaseViewModel() {

    /**
     * This starts as false, so descending order is shown first.
     */
    private val _isAscendentOrder = MutableStateFlow(false)
    val isAscendentOrder = _isAscendentOrder.asStateFlow()

    private val ascendingServiceErrorPagingSource =
        flow { emitAll(serviceErrorsInteractor.getServiceErrors(true)) }.cachedIn(viewModelScope)

    private val descendingServiceErrorPagingSource =
        flow { emitAll(serviceErrorsInteractor.getServiceErrors(false)) }.cachedIn(viewModelScope)

    val serviceErrorPagingSource: Flow<PagingData<ServiceError>> = _isAscendentOrder.flatMapLatest {
        if (it) ascendingServiceErrorPagingSource
        else descendingServiceErrorPagingSource
    }.cachedIn(viewModelScope)

    /**
     * Flipping the state switches the combined flow to the other direction's flow, and then an
     * invalidate request is forwarded through the interactor.
     */
    fun switchOrder(){
        _isAscendentOrder.value = !isAscendentOrder.value
        serviceErrorsInteractor.invalidate()
    }

}
