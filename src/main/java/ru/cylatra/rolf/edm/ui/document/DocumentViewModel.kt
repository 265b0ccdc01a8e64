/*
 * Runs the document screen for one service-history entry: it opens a document, asks for a phone
 * callback to sign one, and discards one. Each action launches a coroutine that sets mLoading,
 * calls an interactor and passes the error to handleErrorByDefault. It goes on only when that
 * returns true. Results go out through StateFlows of Event, and the entry flow holds a copy of the
 * entry. Discarding and signing use the entry's dcId, so setEntry has to come first or they do
 * nothing.
 */
package ru.cylatra.rolf.edm.ui.document

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.edm.interactor.DocumentsInteractor
import ru.cylatra.rolf.edm.interactor.ModifyDocumentInteractor
import ru.cylatra.rolf.edm.ui.document.model.Document
import ru.cylatra.rolf.edm.ui.document.model.DocumentToOpen
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import timber.log.Timber
import javax.inject.Inject

class DocumentViewModel @Inject constructor(
    private val documentsInteractor: DocumentsInteractor,
    private val modifyDocumentInteractor: ModifyDocumentInteractor,
    private val getProfileRepository: ProfileRepository,
    internal val codeInputResultHolder: LoginCodeViewmodel.CodeInputResultHolder,
    private val getEdmVisible: GetEdmVisible,
) : BaseViewModel() {
    /**
     * Each flow starts as null, so collectors must skip null before reading an Event.
     */
    private val _documentToOpen = MutableStateFlow<Event<DocumentToOpen>?>(null)
    val documentToOpen: StateFlow<Event<DocumentToOpen>?> = _documentToOpen.asStateFlow()

    private val _discardDocumentEvent = MutableStateFlow<Event<Boolean>?>(null)
    val discardDocumentEvent: StateFlow<Event<Boolean>?> = _discardDocumentEvent.asStateFlow()

    internal val _documentToSignEvent = MutableStateFlow<Event<Document>?>(null)
    val documentToSignEvent: StateFlow<Event<Document>?> = _documentToSignEvent.asStateFlow()

    internal val _entry = MutableStateFlow<ServiceHistoryEntry?>(null)
    val entry: StateFlow<ServiceHistoryEntry?> = _entry.asStateFlow()

    /**
     * Filled once in init from the first profile resource that is not Loading. It stays empty
     * until then, and also when the data or phone is null.
     */
    var phone = ""

    init {
        launch {
            phone =
                getProfileRepository(Any()).first { it !is Resource.Loading<*> }.data?.phone.orEmpty()
        }
    }

    fun getDocument(document: Document) {
        launch {
            mLoading.value = true
            try {
                val response = documentsInteractor.getDocument(document.fileId, document.dcId)

                // If data is null after a passed error check, the return skips the event and
                // finally still clears loading.
                if (!handleErrorByDefault(response.error)) return@launch

                _documentToOpen.value = Event(
                    DocumentToOpen(
                        name = document.fileTypeName,
                        link = response.data ?: return@launch,
                    )
                )
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                // Any other failure is logged and handed to handleErrorByDefault, the same path
                // used for a response error.
                Timber.e(e)
                handleErrorByDefault(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    fun setEntry(entry: ServiceHistoryEntry) {
        _entry.value = entry
    }

    fun requestCallForSign(document: Document) {
        launch {
            mLoading.value = true
            try {
                val response = modifyDocumentInteractor.requestPhoneCallbackSignDocuments()
                if (!handleErrorByDefault(response.error)) return@launch
                // A null data payload means no sign event, even though the error check passed.
                response.data ?: return@launch

                // These launches do not suspend, so finally clears loading as soon as the event is
                // sent, before the code input finishes.
                launch {
                    _documentToSignEvent.value = Event(document)
                    launch {
                        // Once the code input is done, update the status of the requested document
                        codeInputResultHolder.requestResult().await()
                        // Replaces the entry with signedEntry, so the matching document shows
                        // status 2. This is null if no entry was set.
                        _entry.value = signedEntry(document)
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
                handleErrorByDefault(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    /**
     * The entry with [document] signed (status 2). The code screen opens the documents anew with it
     * once the code is accepted, since this view model's screen is gone by then.
     */
    fun signedEntry(document: Document) = _entry.value?.copy(
        documents = _entry.value?.documents?.map { if (it.fileId == document.fileId) it.copy(statusCode = 2) else it }
    )

    private fun signDocument(document: Document, code: String) {
        launch {
            mLoading.value = true
            try {
                // Without an entry there is no dcId, so no request is sent.
                val dcId = _entry.value?.dcId ?: return@launch
                val response =
                    modifyDocumentInteractor.sign(dcId = dcId, code = code, fileId = document.fileId)

                handleErrorByDefault(response.error)
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
                handleErrorByDefault(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    fun discardDocument(document: Document) {
        launch {
            mLoading.value = true
            try {
                // Without an entry there is no dcId, so nothing is sent, and neither the entry nor
                // the discard event changes.
                val dcId = _entry.value?.dcId ?: return@launch
                val response =
                    modifyDocumentInteractor.discard(dcId = dcId, fileId = document.fileId)

                if (!handleErrorByDefault(response.error)) return@launch

                // Only the document with the same fileId changes. For files A and B, discarding B
                // keeps A as it is and gives B status 4 in a new copy of the entry.
                _entry.value =
                    _entry.value?.copy(documents = _entry.value?.documents?.map {
                        if (it.fileId == document.fileId) it.copy(
                            statusCode = 4
                        ) else it
                    })
                // Sent only after the entry copy is stored, so observers see the updated statuses.
                _discardDocumentEvent.value = Event(true)
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
                handleErrorByDefault(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    /**
     * Every emission goes through handle. onResult is skipped only for Loading, so it runs once
     * for each non-Loading resource the flow sends.
     */
    fun fetchEdmVisibility(onResult: (Resource<EdmVisibleResponse>) -> Unit) {
        launch {
            getEdmVisible(GetEdmVisible.Params(Unit)).collect { resource ->
                handle(resource)
                if (resource !is Resource.Loading) {
                    onResult(resource)
                }
            }
        }
    }
}
