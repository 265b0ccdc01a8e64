/*
 * Backs the screen for adding or editing a profile document. It holds the current document, two
 * scan image slots, issue and expiry dates, and the extra owners-number and PTS-type fields, and
 * it saves or deletes through use cases. Setting the document starts loading its stored images for
 * file indexes 1 and 2. Images the user picks merge into the same slots, and a remove event blanks
 * a slot. save reads the current document and both slot values, then hands the result stream to
 * SaveResultCollector.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.joda.time.DateTime
import ru.cylatra.rolf.buyout.model.documents.OwnersNumber
import ru.cylatra.rolf.buyout.model.documents.PtsType
import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsViewModel
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.domain.repositories.FinesMonitoring
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.use_cases.AddDocument
import ru.cylatra.rolf.main.domain.use_cases.DeleteDocument
import ru.cylatra.rolf.main.domain.use_cases.GetDocumentImage
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.InternationalDriverDocument
import ru.cylatra.rolf.profile.features.documents.PolicyOsago
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.domain.GetMyCars

class DocumentAddViewmodel @Inject constructor(
    private val addDocuments: AddDocument,
    internal val getDocumentImage: GetDocumentImage,
    private val deleteDocument: DeleteDocument,
    internal val finesMonitoring: FinesMonitoring,
    private val getProfileCars: GetProfileCars,
    internal val getMyCars: GetMyCars,
    private val resultHolder: SingleSelectViewModel.SingleSelectResultHolder,
    private val extraDataResultHolder: DocumentsViewModel.ExtraDataResultHolder,
) : BaseViewModel() {

    /**
     * Stays null until submitDocument or submitPhotoFromCamera sets it. Each new value restarts
     * image loading for both slots.
     */
    internal val mDocument: MutableStateFlow<Document?> = MutableStateFlow(null)
    val document = mDocument.asStateFlow()

    /**
     * Starts true. Only submitPhotoFromCamera sets it to false, and nothing in this class sets it
     * back.
     */
    var photoNotChanged: Boolean = true

    private val _ownersNumber: MutableStateFlow<OwnersNumber?> = MutableStateFlow(null)
    val ownersNumber = _ownersNumber.asStateFlow()

    private val _documentType: MutableStateFlow<PtsType?> = MutableStateFlow(null)
    val documentType = _documentType.asStateFlow()

    private val mScan1Image: MutableStateFlow<Uri?> = MutableStateFlow(null)

    /**
     * Passes only documents with a file at index 1. flatMapLatest cancels an unfinished load when
     * another document arrives. The request reads mDocument.value at that moment instead of taking
     * the mapped data. Each resource goes through handle(), and only non-null data is kept. A
     * replay of 1 gives late subscribers the last image.
     */
    private val mDocument1Image: SharedFlow<Uri> = mDocument
        .mapNotNull { it?.documentData?.takeIf { data -> data.files?.any { file -> file.fileIndex == 1 } == true } }
        .flatMapLatest { getDocumentImage(GetDocumentImage.Params(it.id, mDocument.value, 1)) }
        .onEach { it.handle() }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Each starts with a fresh Event. The first combined value of its slot therefore consumes that
     * event and comes out null, and later URIs pass through unchanged.
     */
    private val imageFirstRemoveEvent: MutableStateFlow<Event<Any>> = MutableStateFlow(Event(Any()))
    private val imageSecondRemoveEvent: MutableStateFlow<Event<Any>> = MutableStateFlow(Event(Any()))

    // a fresh remove event clears the image once; afterwards the latest image is shown
    val scan1Image = merge(mScan1Image, mDocument1Image)
        .combine(imageFirstRemoveEvent) { uri, removeEvent ->
            if (removeEvent.getContentIfNotHandled() != null) null else uri
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val mScan2Image: MutableStateFlow<Uri?> = MutableStateFlow(null)
    private val mDocument2Image: SharedFlow<Uri> = mDocument
        .mapNotNull { it?.documentData?.takeIf { data -> data.files?.any { file -> file.fileIndex == 2 } == true } }
        .flatMapLatest { getDocumentImage(GetDocumentImage.Params(it.id, mDocument.value, 2)) }
        .onEach { it.handle() }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Second slot. setImageRemoveEvent with any position other than 0 clears this slot.
     */
    val scan2Image = merge(mScan2Image, mDocument2Image)
        .combine(imageSecondRemoveEvent) { uri, removeEvent ->
            if (removeEvent.getContentIfNotHandled() != null) null else uri
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * There is no replay, so a delete result emitted while nothing collects deleteEvent is lost.
     */
    internal val mDeleteEvent = MutableSharedFlow<Event<Car?>>()
    val deleteEvent = mDeleteEvent.asSharedFlow()

    private val mIssueDate: MutableStateFlow<DateTime?> = MutableStateFlow(null)
    /**
     * Whichever source emitted last wins, whether it is the loaded document's date or a picked
     * one. Null is filtered out, so a date once shown is never cleared. The value stays null until
     * the first date arrives.
     */
    val issueDateValue = merge(mDocument.issueDateOrNull(), mIssueDate)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val mExpireDate: MutableStateFlow<DateTime?> = MutableStateFlow(null)
    val expireDateValue = merge(mDocument.expireDateOrNull(), mExpireDate)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Position 0 means the first slot. Every other value means the second.
     */
    fun setImageRemoveEvent(position: Int) {
        if (position == 0) imageFirstRemoveEvent.value = Event(Any())
        else imageSecondRemoveEvent.value = Event(Any())
    }

    fun submitDocument(item: Document?) {
        mDocument.value = item
    }

    fun submitScanUri(position: Int, uri: Uri?) {
        if (position == 0) mScan1Image.value = uri
        else mScan2Image.value = uri
    }

    /**
     * The passed document is adopted only when none is set, so an existing one is never replaced.
     * Adopting it also triggers loading of its stored images.
     */
    fun submitPhotoFromCamera(document: Document?, position: Int, uri: Uri?) {
        if (mDocument.value == null && document != null) mDocument.value = document
        photoNotChanged = false
        if (position == 0) mScan1Image.value = uri
        else mScan2Image.value = uri
    }

    /**
     * Sets the expiry date over any date entered earlier, depending on type. For example, an OSAGO
     * policy issued on the 15th expires on the 14th of the same month one year later. A driver
     * licence expires ten years later on the same day, and an international licence three years
     * later.
     */
    fun submitIssueDate(date: DateTime) {
        mIssueDate.value = date
        // синхронизируем дату окончания с датой выдачи в зависимости от типа документа
        val type = mDocument.value?.type
        when (type) {
            is DriverDocument -> mExpireDate.value = date.plusYears(10)
            is InternationalDriverDocument -> mExpireDate.value = date.plusYears(3)
            is PolicyOsago -> mExpireDate.value = date.plusYears(1).minusDays(1)
            else -> Unit
        }
    }

    fun submitExpireDate(date: DateTime) {
        mExpireDate.value = date
    }

    /**
     * The date arguments are the caller's strings, not issueDateValue or expireDateValue.
     */
    fun save(
        seriesNumber: String?,
        issuedDate: String?,
        expiredDate: String?,
        billingId: String?,
        issuedBy: String?,
        onSuccess: (Int, Car?) -> Unit
    ) {
        // Captured before launching, so the same document goes to both the request and the
        // collector even if it changes meanwhile.
        val document = this.document.value
        launch {
            // The scan values are read when the coroutine runs. scan1Image and scan2Image start
            // lazily, so a slot that was never collected reads null.
            addDocuments(
                AddDocument.Params(
                    document,
                    scan1Image.value,
                    scan2Image.value,
                    seriesNumber,
                    issuedDate,
                    expiredDate,
                    billingId,
                    issuedBy
                )
            ).collect(SaveResultCollector(this@DocumentAddViewmodel, document, onSuccess))
        }
    }

    internal fun refreshProfileCarsIfNeeded(document: Document?) {
        // Only vehicle registration certificates force a refresh of profile cars. For other types,
        // and for null, the method does nothing.
        if (document?.type !is VehicleRegisterCertificateDocument) return

        launch {
            // The empty collect() only drives the flow; each resource's effect comes from
            // handle().
            getProfileCars.force()
                .onEach { it.handle() }
                .collect()
        }
    }

    fun turnOnFineSettings(id: Int, document: Document, done: () -> Unit = {}) {
        launch {
            // done runs once for every resource whose handle() returns non-null, so it may run
            // more than once.
            finesMonitoring(FinesMonitoring.Params(id, true, document.type))
                .collect { resource ->
                    resource.handle()?.let { done() }
                }
        }
    }

    fun removeDocument() {
        launch {
            // Sends the current document, which may be null, and the results go to the remove
            // collector.
            deleteDocument(DeleteDocument.Params(mDocument.value))
                .collect(DocumentAddRemoveResultCollector(this@DocumentAddViewmodel))
        }
    }

    fun requestOwnersNumber() {
        launch {
            // Both requests await the same shared holder. A result of the other type fails the
            // safe cast and sets this field to null.
            _ownersNumber.value = resultHolder.requestResult().await() as? OwnersNumber
        }
    }

    fun requestDocumentType() {
        launch {
            _documentType.value = resultHolder.requestResult().await() as? PtsType
        }
    }

    fun saveExtraFields() {
        // Pushes the pair (owners number, PTS type). Either side may be null.
        extraDataResultHolder.pushResult(
            _ownersNumber.value to _documentType.value
        )
    }

    fun initExtraField(ownersNumber: Int?, documentsType: Int?) {
        _ownersNumber.value = OwnersNumber.fromId(ownersNumber)
        _documentType.value = PtsType.fromId(documentsType)
    }
}
