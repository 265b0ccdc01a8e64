/*
 * Fetches a payment link for a fine and publishes it. getLink starts a coroutine that collects the
 * repository's result stream, and each result with non-null data that passes through handle is
 * emitted on fineLink.
 */
package ru.cylatra.rolf.profile.features.fines

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.FinePaymentLink
import ru.cylatra.rolf.main.domain.repositories.GetFinePaymentLink

class FineViewmodel @Inject constructor(private val getFinePaymentLink: GetFinePaymentLink): BaseViewModel() {
    /**
     * It has no replay, so a link emitted while nothing collects is not delivered later.
     */
    private val mFineLink = MutableSharedFlow<FinePaymentLink>()
    val fineLink = mFineLink.asSharedFlow()

    fun getLink(fine: FineDescription) {
        launch {
            getFinePaymentLink(GetFinePaymentLink.Params(fine)).collect { resource ->
                handle(resource) { response ->
                    response.data?.let { mFineLink.emit(it) }
                }
            }
        }
    }
}
