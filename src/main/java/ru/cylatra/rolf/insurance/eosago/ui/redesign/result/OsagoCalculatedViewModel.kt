/*
 * Loads a calculated OSAGO result by request id, and creates an agreement and then fetches the
 * full agreement for a caller's callback. Each call launches a coroutine that collects a
 * repository flow and passes each resource to handle, with a block that writes its data into a
 * private MutableStateFlow exposed read-only. createAgreement goes on to getAgreementFun only when
 * the created result carries a non-null request id.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.EOsagoRequestId
import ru.cylatra.rolf.main.domain.repositories.CalculatedOsagoRepository
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

class OsagoCalculatedViewModel @Inject constructor(
    private val createAgreement: CreateAgreement,
    private val getAgreementLong: GetAgreementLong,
    private val calculatedOsage: CalculatedOsagoRepository
) : BaseViewModel() {

    private val mCalculatedOsagoResult = MutableStateFlow<EOsagoCalculatedResult?>(null)
    val calculatedOsago: StateFlow<EOsagoCalculatedResult?> = mCalculatedOsagoResult.asStateFlow()

    /**
     * Written on every created-agreement result but never read or exposed.
     */
    private val mCreatedAgreementRequestId = MutableStateFlow<EOsagoRequestId?>(null)

    private val mAgreement = MutableStateFlow<Agreement?>(null)
    val agreement: StateFlow<Agreement?> = mAgreement.asStateFlow()

    fun getCalculatedOsago(requestId: String) {
        launch {
            calculatedOsage(CalculatedOsagoRepository.Params(requestId)).collect { resource ->
                handle(resource) {
                    // A result with null data sets calculatedOsago back to null.
                    mCalculatedOsagoResult.value = it.data
                }
            }
        }
    }

    fun createAgreement(osagoId: String, agreement: (Agreement) -> Unit) {
        launch {
            createAgreement(CreateAgreement.Params(osagoId)).collect { resource ->
                handle(resource) {
                    mCreatedAgreementRequestId.value = it.data
                    val id = it.data?.requestId
                    if (id != null) {
                        // the created agreement is loaded by its request id
                        getAgreementFun(id, agreement)
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so createAgreement's collection does not wait for it.
     */
    private fun getAgreementFun(id: String, agreementFun: (Agreement) -> Unit) {
        launch {
            getAgreementLong(GetAgreementLong.Params(id)).collect { resource ->
                handle(resource) {
                    // The state is set before the null check, so agreement also becomes null on
                    // empty data, while return@handle skips only the callback.
                    mAgreement.value = it.data
                    agreementFun(
                        it.data
                            ?: return@handle
                    )
                }
            }
        }
    }

    fun clearAgreement() {
        // Resets only the state: a getAgreementFun collection still running can set it again on
        // its next emission.
        mAgreement.value = null
    }

}
