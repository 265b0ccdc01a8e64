/*
 * Holds one selected entry, cancels it through the repository and reloads the entry list to
 * refresh it. Both operations collect a flow of Resource values, mirror Loading into mLoading and
 * report results through the shared flows. The entry must be set first, or cancelling does nothing
 * and refreshing finds no match.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.service.auto_garant_request.repository.CancelInspectionRepository
import ru.cylatra.rolf.service.auto_garant_request.repository.GetEntryAutoGarant
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantRequestEntryItem
import timber.log.Timber

class AutoGarantEntryViewModel @Inject constructor(
    private val cancelInspectionRepository: CancelInspectionRepository,
    private val getEntryAutoGarant: GetEntryAutoGarant,
) : BaseViewModel() {

    var autoGarantRequestEntryItem: AutoGarantRequestEntryItem? = null
        private set

    /**
     * A one-slot buffer that drops the oldest value means emit never suspends, and a slow
     * collector sees only the latest failure.
     */
    val closeScreen =
        MutableSharedFlow<Failure>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * With no buffer, emit suspends until every current collector takes the value, and the value
     * is lost if nobody collects.
     */
    val updateScreen = MutableSharedFlow<Unit>()

    val newUserEntry = MutableSharedFlow<AutoGarantRequestEntryItem>()

    fun setAutoGarantRequestEntryItem(autoGarantRequestEntryItem: AutoGarantRequestEntryItem) {
        this.autoGarantRequestEntryItem = autoGarantRequestEntryItem
    }

    fun cancelRequest() {
        viewModelScope.launch {
            // With no entry set, the launched coroutine finishes without calling the repository.
            autoGarantRequestEntryItem?.let {
                cancelInspectionRepository(
                    CancelInspectionRepository.Params(
                        it.id.toInt(),
                        it.dealerCenterId
                    )
                ).collect {
                    when (it) {
                        is Resource.Error -> {
                            mLoading.value = false
                            // A Canceled failure is only logged, so the screen stays open.
                            if (it.failure is Failure.Canceled) {
                                Timber.d("canceled")
                            } else {
                                closeScreen.emit(it.failure)
                            }
                        }
                        is Resource.Loading -> mLoading.value = true
                        is Resource.Success -> {
                            // Loading is cleared only after the emit, so it stays true until the
                            // collectors receive the update.
                            updateScreen.emit(Unit)
                            mLoading.value = false
                        }
                    }
                }
            }
        }
    }

    fun updateData() {
        viewModelScope.launch {
            getEntryAutoGarant(Unit).collect {
                when (it) {
                    is Resource.Error -> {
                        mLoading.value = false
                    }
                    is Resource.Loading -> mLoading.value = true
                    is Resource.Success -> {
                        mLoading.value = false
                        // The first entry whose id equals the held entry's id is converted and
                        // emitted; null data or no match emits nothing.
                        it.data?.find { entry -> entry.id == autoGarantRequestEntryItem?.id }?.let { newUserEntry.emit(
                            AutoGarantRequestEntryItem.convertFromUserEntry(it))}
                    }
                }
            }
        }
    }

}
