/*
 * Exposes paged tire storage entries and a has-tires flag for a screen, driven by the selected tab
 * and a refresh trigger. Calling selectTab or update pushes a new value into shared state flows,
 * which restart the repository queries behind both paging flows; only update restarts the hasTires
 * query.
 */
package ru.cylatra.rolf.service.tire_storage

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.GetTiresRepository
import ru.cylatra.rolf.main.domain.repositories.HasTiresRepository

class TiresStorageViewModel @Inject constructor(
    private val getTiresRepository: GetTiresRepository,
    private val hasTiresRepository: HasTiresRepository,
): BaseViewModel() {

    /**
     * update stores a new Event around a fresh object, so each call is a new value that restarts
     * the flows below.
     */
    private val updateEvent = MutableStateFlow(Event(Any()))

    private val mSelectedTab = MutableStateFlow(TIRES_ACTIVE)
    val selectedTab: StateFlow<Int> = mSelectedTab.asStateFlow()

    fun selectTab(index: Int) {
        mSelectedTab.value = index
    }

    /**
     * Every tab index other than TIRES_ACTIVE maps to false; transformLatest cancels the previous
     * repository flow when the flag or trigger changes, and cachedIn keeps loaded pages within
     * viewModelScope.
     */
    val tires: Flow<PagingData<ServiceHistoryEntry>> = combine(updateEvent, mSelectedTab) { _, tab ->
        tab == TIRES_ACTIVE
    }.transformLatest { isActive ->
        emitAll(
            getTiresRepository(
                GetTiresRepository.Params(isActive)
            )
        )
    }.cachedIn(viewModelScope)

    /**
     * Asks for the opposite flag: on tab 0, tires uses Params(true) and this uses Params(false).
     */
    val tires2: Flow<PagingData<ServiceHistoryEntry>> = combine(updateEvent, mSelectedTab) { _, tab ->
        tab == TIRES_ACTIVE
    }.transformLatest { isActive ->
        emitAll(
            getTiresRepository(GetTiresRepository.Params(!isActive))
        )
    }.cachedIn(viewModelScope)

    /**
     * Results with null data are dropped, and with replay 0 a new subscriber waits for the next
     * query result.
     */
    val hasTires: SharedFlow<Boolean> = updateEvent.transformLatest {
        emitAll(hasTiresRepository(Unit))
    }.mapNotNull { it.data }.shareIn(
        viewModelScope, SharingStarted.WhileSubscribed(), 0
    )

    fun update(){
        updateEvent.value = Event(Any())
    }

    companion object{
        const val TIRES_ACTIVE = 0
    }
}
