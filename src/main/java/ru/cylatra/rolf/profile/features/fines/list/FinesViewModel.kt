/*
 * Exposes a user's fines and per-fine payment links to the UI. The fines flow runs GetFines on
 * first collection, passes each Resource to handle, and keeps only non-null data. A replay of 1
 * gives late collectors the latest list. getLink emits payment-link results to a flow with no
 * replay, so results emitted while no one is collecting are lost.
 */
package ru.cylatra.rolf.profile.features.fines.list

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.FinePaymentLink
import ru.cylatra.rolf.main.domain.repositories.GetFinePaymentLink
import ru.cylatra.rolf.service.request.domain.GetFines

class FinesViewModel @Inject constructor(
    private val getProfileFine: GetFines,
    private val getFinePaymentLink: GetFinePaymentLink
) : BaseViewModel() {
    /**
     * WhileSubscribed() stops upstream as soon as the last collector leaves, and GetFines runs
     * again when one returns.
     */
    val profileFines: SharedFlow<List<FineDescription>> = flow {
        emitAll(getProfileFine(Any()))
    }.onEach {
        handle(it)
    }.mapNotNull {
        it.data
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    private val mFineLink = MutableSharedFlow<Resource<FinePaymentLink?>>(replay = 0)
    val fineLink: SharedFlow<Resource<FinePaymentLink?>> = mFineLink.asSharedFlow()

    fun getLink(fine: FineDescription) {
        launch {
            getFinePaymentLink(GetFinePaymentLink.Params(fine)).collect {
                mFineLink.emit(it)
            }
        }
    }
}
