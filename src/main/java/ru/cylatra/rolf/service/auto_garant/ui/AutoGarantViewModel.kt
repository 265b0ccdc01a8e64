/*
 * Loads the inspection report list into a state flow and fetches a report's PDF link on demand.
 * The list flow sets the shared loading flag from each resource state. Failures other than
 * cancellation go out on a one-shot flow for the screen to close. The PDF request sets loading
 * first, then collects the repository results inside a coroutine and sends each result's data on
 * its own shared flow.
 */
package ru.cylatra.rolf.service.auto_garant.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReports
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReportsById
import ru.cylatra.rolf.service.auto_garant.repo.GetInspectionsReportById
import ru.cylatra.rolf.service.auto_garant.repo.GetInspectionsReports
import timber.log.Timber

class AutoGarantViewModel @Inject constructor(
    private val getReportsList: GetInspectionsReports,
    private val getReportPdfLink: GetInspectionsReportById
) : BaseViewModel() {

    /**
     * With no replay, only collectors subscribed at emit time see a failure; one buffer slot with
     * DROP_OLDEST keeps emit from suspending on a slow collector.
     */
    val closeScreen = MutableSharedFlow<Failure>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Eager sharing in viewModelScope runs the repository call once, when the ViewModel is built;
     * the state starts as null.
     */
    val reportsList = flow { emitAll(getReportsList(Unit)) }.map {
        when (it) {
            is Resource.Loading -> {
                mLoading.value = true
            }
            is Resource.Error -> {
                mLoading.value = false
                // A cancelled load is only logged, so it never closes the screen.
                when (it.failure) {
                    is Failure.Canceled -> Timber.d("canceled")
                    else -> closeScreen.emit(it.failure)
                }
            }
            is Resource.Success -> {
                mLoading.value = false
            }
        }
        // Data is passed on for every state, loading and error included, not just success.
        return@map it.data
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mReportPdfLink = MutableSharedFlow<InspectionsReportsById?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val reportPdfLink = mReportPdfLink.asSharedFlow()

    fun processDownloadPdf(report: InspectionsReports) {
        mLoading.value = true
        launch {
            // A null id or dc is sent as 0.
            getReportPdfLink(GetInspectionsReportById.Params(report.id ?: 0, report.dc ?: 0)).collect {
                handle(it){
                    // Without replay, a link emitted before the UI subscribes is lost.
                    mReportPdfLink.emit(it.data)
                }
            }
        }
    }

}
