/*
 * Holds the state of the buyout documents step: the document fields shown to the user, the STS and
 * PTS documents handed to the create screen, and the PTS owners number and type. On construction
 * it loads the step's fields for the current application and then completes fieldsLoaded.
 * loadDocuments fetches the car's documents and rebuilds both documents. Once the fields have
 * loaded, it writes each document's series, number and id into the matching field.
 * saveStepDocuments sends those field ids, with the owners number and PTS type, to the server and
 * then moves the flow to the exterior photo step.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.buyout.interactors.documents.DocumentsInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.DocumentsSaveStepRequest
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.buyout.model.documents.OwnersNumber
import ru.cylatra.rolf.buyout.model.documents.PtsType
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.BaseResultHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.sts.model.CarDocuments
import ru.cylatra.rolf.sts.repository.CarDocumentsRemoteRepository
import timber.log.Timber

/**
 * The type strings are compared with FieldsOfDocuments.type here and in the fragment, and the ids
 * correspond to documentTypeId values of car documents.
 */
const val STS_DOCUMENT_TYPE = "sts"
private const val STS_DOCUMENT_TYPE_ID = 6L
const val PTS_DOCUMENT_TYPE = "pts"
private const val PTS_DOCUMENT_TYPE_ID = 12L

@HiltViewModel
class DocumentsViewModel @Inject constructor(
    private val documentsInteractor: DocumentsInteractor,
    private val inputFlowNavigator: InputFlowNavigator,
    private val carDocumentsRemoteRepository: CarDocumentsRemoteRepository,
    private val extraDataResultHolder: ExtraDataResultHolder,
    private val inputFlowMediator: InputFlowMediator
) : BaseViewModel() {

    /**
     * carId is read once at construction, and every document built here carries this value.
     */
    val carId: Int = inputFlowMediator.carId

    private val _ownersNumber: MutableStateFlow<OwnersNumber?> = MutableStateFlow(null)
    val ownersNumber: StateFlow<OwnersNumber?> = _ownersNumber.asStateFlow()

    private val _documentsType: MutableStateFlow<PtsType?> = MutableStateFlow(null)
    val documentsType: StateFlow<PtsType?> = _documentsType.asStateFlow()

    /**
     * Each setTrigger stores a new Event wrapping a fresh Any, so the StateFlow never sees an
     * equal value and every trigger is emitted.
     */
    private val _trigger: MutableStateFlow<Event<Any>> = MutableStateFlow(Event(Any()))

    private val _ptsDocument: MutableStateFlow<Document> = MutableStateFlow(
        Document(
            type = VehiclePassport,
            documentData = DocumentData(carId = carId)
        )
    )
    val ptsDocument: StateFlow<Document> = _ptsDocument.asStateFlow()


    private val _stsDocument: MutableStateFlow<Document> = MutableStateFlow(
        Document(
            type = VehicleRegisterCertificateDocument,
            documentData = DocumentData(carId = carId)
        )
    )
    val stsDocument: StateFlow<Document> = _stsDocument.asStateFlow()

    val documentFields: MutableLiveData<List<FieldsOfDocuments>> = MutableLiveData(listOf())

    /**
     * Completed in a finally block, so it is completed even when the initial load fails and
     * loadDocuments is never left waiting on it.
     */
    private val fieldsLoaded = CompletableDeferred<Unit>()

    init {
        launch {
            try {
                mLoading.value = true
                val response = documentsInteractor.getStepDocuments(inputFlowMediator.applicationId)
                // The fields are read only when handleErrorByDefault returns true for the response
                // error.
                if (handleErrorByDefault(response.error)) {
                    val data = response.data
                    if (data != null) {
                        documentFields.value = data.fields.map { field ->
                            if (field.type == "pts") {
                                // A missing or non-numeric value falls back to id 0; for example,
                                // ptsType "abc" becomes PtsType.fromId(0).
                                _ownersNumber.value = OwnersNumber.fromId(field.ownersNumber?.toIntOrNull() ?: 0)
                                _documentsType.value = PtsType.fromId(field.ptsType?.toIntOrNull() ?: 0)
                            }
                            field
                        }
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
                fieldsLoaded.complete(Unit)
            }
        }
    }

    fun loadDocuments() {
        launch {
            try {
            mLoading.value = true
            val documentResponse = carDocumentsRemoteRepository(CarDocumentsRemoteRepository.Params(carId))
            // Suspends until the repository flow emits a response with non-null data and uses that
            // first emission.
            val documents = documentResponse.map { it.data }.filterNotNull().first()
            mLoading.value = false

            // document type 6 is the registration certificate, 12 is the vehicle passport
            val stsDoc = documents.firstOrNull { it.documentTypeId == 6L }
            val ptsDoc = documents.firstOrNull { it.documentTypeId == 12L }

            // When the car has no such document, an empty DocumentData with type id 6 is used, so
            // the create screen always gets a document bound to carId.
            _stsDocument.value = Document(
                type = VehicleRegisterCertificateDocument,
                documentData = stsDoc?.asDocumentData()?.copy(carId = carId)
                    ?: DocumentData(carId = carId, documentTypeId = 6)
            )
            _ptsDocument.value = Document(
                type = VehiclePassport,
                documentData = ptsDoc?.asDocumentData()?.copy(carId = carId)
                    ?: DocumentData(carId = carId, documentTypeId = 12)
            )

            // Without this wait, a late init load would replace the merged list with fields that
            // lack document values, or the merge would run against the initial empty list.
            fieldsLoaded.await()
            documentFields.value = documentFields.value?.map {
                when (it.type) {
                    "sts" -> updateByDocument(stsDoc, it)
                    "pts" -> updateByDocument(ptsDoc, it)
                    else -> it
                }
            } ?: listOf()
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    fun requestExtraFields() {
        launch {
            // The pair's first element is the owners number and its second is the PTS type, and
            // either may be null.
            extraDataResultHolder.requestResult().await()
                .also { data ->
                    _ownersNumber.value = data.first
                    _documentsType.value = data.second
                }
        }
    }

    fun validateFields(emptyRule: EmptyRule) {
        val stsFields: FieldsOfDocuments? = documentFields.value?.firstOrNull { it.type == "sts" }
        // Only the STS field is validated; if the field is absent, isValid receives null.
        if (!emptyRule.isValid(stsFields?.valueName)) {
            //не проходим валидацию
            val newStsFields = stsFields?.copy(errorText = emptyRule.error())
            // The list is rebuilt with a copy of the STS field that carries the error text, so
            // observers redraw it with the error shown.
            documentFields.value = documentFields.value?.map { if (it.type == "sts") newStsFields else it }?.filterNotNull() ?: emptyList()
        } else {
            //проходим валидацию
            saveStepDocuments()
        }
    }

    fun setTrigger() {
        _trigger.value = Event(Any())
    }

    /**
     * This is used for both STS and PTS documents; when the document is null, the field is
     * returned unchanged.
     */
    private fun updateByDocument(stsDoc: CarDocuments?, fieldsOfDocument: FieldsOfDocuments): FieldsOfDocuments {
        var updatedFieldsOfDocument = fieldsOfDocument
        if (stsDoc != null) {
            // For series "12 34" and id 567, with number "567890", valueName becomes "12 34
            // 567890" and valueId becomes "567".
            updatedFieldsOfDocument = fieldsOfDocument.copy(
                valueName = "${stsDoc.documentSeries} ${stsDoc.documentNumber}",
                valueId = stsDoc.id.toString())
        }
        return updatedFieldsOfDocument
    }

    fun saveStepDocuments() {
        launch {
            try {
                mLoading.value = true
                val carResponse = documentsInteractor.saveStepDocuments(
                    inputFlowMediator.applicationId,
                    DocumentsSaveStepRequest(
                        sts = documentFields.value?.firstOrNull { it.type == "sts" }?.valueId,
                        pts = documentFields.value?.firstOrNull { it.type == "pts" }?.valueId,
                        ownersNumber = _ownersNumber.value?.id?.toString() ?: documentFields.value?.firstOrNull { it.type == "pts" }?.ownersNumber,
                        ptsType = _documentsType.value?.id?.toString() ?: documentFields.value?.firstOrNull { it.type == "pts" }?.ptsType
                    )
                )
                // Navigation happens after any response that passes error handling, even when it
                // carries no data.
                if (handleErrorByDefault(carResponse.error)) {
                    carResponse.data?.let {
                        // The next step's fields are handed to the mediator, and the stored
                        // documents data is reset to an empty list.
                        inputFlowMediator.setFieldsOfExterior(it.nextStepModel?.fields)
                        inputFlowMediator.setFieldsOfDocumentsData(listOf())
                    }
                    navigateToNextScreen()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    private fun navigateToNextScreen() {
        inputFlowNavigator.navigateTo(Step.ExteriorPhoto)
    }

    /** Result holder */

    @Singleton
    class ExtraDataResultHolder @Inject constructor() :
        BaseResultHolder<Pair<OwnersNumber?, PtsType?>>()
}
