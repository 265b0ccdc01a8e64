/*
 * Screen for adding, editing, viewing or deleting one vehicle, driver or insurance document, with
 * up to two scanned photos. The view model owns the document, dates, photos and extra buyout
 * fields; this fragment observes them in bind, fills the form, and sends edits back. Validators
 * are rebuilt on each save attempt and are then checked against the fields that apply to the
 * document type. After a successful save or delete, the document type, the entry flow (buyout,
 * service request, registration-certificate state) and the document source decide which dialog and
 * which navigation follow.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import pro.userx.UserX
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.buyout.model.documents.getDocumentTypeList
import ru.cylatra.rolf.buyout.model.documents.getOwnersNumberList
import ru.cylatra.rolf.buyout.model.other.SimpleSingleSelectScreenData
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.removeWhitespaces
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImagePicker
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenAddEditDocumentBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.InternationalDriverDocument
import ru.cylatra.rolf.profile.features.documents.PolicyKasko
import ru.cylatra.rolf.profile.features.documents.PolicyOsago
import ru.cylatra.rolf.profile.features.documents.TransponderDocument
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class DocumentAddFragment :
    Hilt_DocumentAddFragment(R.layout.screen_add_edit_document) {

    /**
     * Each factory stores its values under the argument keys read by the delegated properties
     * below, so a key must match its property's key exactly.
     */
    companion object {
        /**
         * Plain entry point: only the document is passed, so isBuyOutFlow and withoutDocumentState
         * read as null.
         */
        fun newInstance(document: Document?): DocumentAddFragment {
            return DocumentAddFragment().withArgs(
                "arg_document" to document
            )
        }

        /**
         * Buyout entry point: extraFieldsVisible shows the document-type and owners-count fields,
         * and ownersNumber and documentsType seed them on the first initViews.
         */
        fun newInstance(
            document: Document?,
            extraFieldsVisible: Boolean = false,
            isBuyOutFlow: Boolean?,
            ownersNumber: Int?,
            documentsType: Int?
        ): DocumentAddFragment {
            return DocumentAddFragment().withArgs(
                "arg_document" to document,
                "EXTRA_FIELDS" to extraFieldsVisible,
                "BUY_OUT_FLOW" to isBuyOutFlow,
                OWNERS_NUMBER to ownersNumber,
                DOCUMENTS_TYPE to documentsType
            )
        }

        /**
         * Entry point for the registration-certificate flows; withoutDocumentState later picks the
         * navigation in createStsDoc.
         */
        fun newInstance(
            document: Document?,
            withoutDocumentState: WithoutDocumentState?
        ): DocumentAddFragment {
            return DocumentAddFragment().withArgs(
                "arg_document" to document,
                "without_document_state" to withoutDocumentState
            )
        }

        private const val DOCUMENTS_TYPE = "documents_type"
        private const val OWNERS_NUMBER = "owners_number"
        /**
         * Bundle key under which scanPos survives instance-state saving.
         */
        private const val KEY_SCAN_POSITION = "scan_position"
    }

    private val binding by viewBinding(ScreenAddEditDocumentBinding::bind)

    internal val viewModel: DocumentAddViewmodel by viewModels()

    internal val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    /**
     * True only when isBuyOutFlow was passed as false; null (both other factories) and true both
     * give false.
     */
    override val hasBottomBar: Boolean
        get() = isBuyOutFlow != null && isBuyOutFlow == false

    private val document: Document? by args("arg_document")

    private val extraFieldsVisible: Boolean by args("EXTRA_FIELDS")

    private val isBuyOutFlow: Boolean? by args("BUY_OUT_FLOW")

    private val ownersNumber: Int? by args(OWNERS_NUMBER)

    private val documentsType: Int? by args(DOCUMENTS_TYPE)

    /**
     * Internal rather than private, as are the view models and navigateAfterSave, so code outside
     * this class in the same module can use it.
     */
    internal val withoutDocumentState: WithoutDocumentState? by args(
        "without_document_state"
    )

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Created in onCreate with a callback that uploads a camera result into the slot named by
     * scanPos at the time the result arrives.
     */
    private lateinit var imagePicker: ImagePicker

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    /**
     * Lateinit: assigned only by initValidator, which saveDocuments calls before isDocumentValid
     * reads them.
     */
    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var numberValidator: ValidatorsComposer
    private lateinit var serialNumberEmptyValidator: ValidatorsComposer
    private lateinit var companyNameValidator: ValidatorsComposer
    private lateinit var accountNumberValidator: ValidatorsComposer
    private lateinit var dateIssueValidator: ValidatorsComposer
    private lateinit var dateEndValidator: ValidatorsComposer

    /**
     * Kept so a newly opened photo menu can dismiss the previous one first.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Scan slot (0 first, 1 second) that the next camera or gallery result or removal applies to.
     */
    private var scanPos: Int = 0
    /**
     * Cleared at the end of the first initViews, so the extra buyout fields are seeded from the
     * arguments only once per fragment instance, not each time the view is rebuilt.
     */
    private var isFirstInit: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending slot, so a photo that arrives after the fragment is recreated still
        // goes to the slot the user picked.
        savedInstanceState?.let {
            scanPos = it.getInt(KEY_SCAN_POSITION, 0)
        }
        // Hands the argument document to the view model on every creation; bind then reacts to its
        // document value.
        viewModel.submitDocument(document)
        imagePicker = ImagePicker(requireContext(), this) {
            viewModel.submitPhotoFromCamera(document, scanPos, it)
        }
        lifecycle.addObserver(imagePicker)
    }

    /**
     * Saves scanPos next to the state the superclass writes, for the restore in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SCAN_POSITION, scanPos)
    }

    override fun bind() = with(viewModel) {
        // Runs for each document emission: locks archived documents, sets title, mask and hint,
        // fills the fields and hides fields the type does not use.
        observeNullable(document) {
            it?.run {
                if (isArchived == true) disableChanges()
                setTitle(getString(type.documentName()))
                // Deletion is offered only for a stored (non-null id), non-archived document;
                // showDeletionButton still shows it in the buyout flow.
                if (documentData?.id != null && isArchived != true) {
                    showDeletionButton(true, isBuyOutFlow)
                } else {
                    showDeletionButton(false, isBuyOutFlow)
                }
                // The serial-number mask is installed only when the type has a primary mask; the
                // secondary mask and notation may be null.
                type.primaryMask()?.let {
                    maskUtils.initPolyMaskNotation(
                        binding.serialNumber,
                        it,
                        type.secondaryMask(),
                        type.notation()
                    )
                }
                // A digital vehicle passport has a single number, so its hint reads as a document
                // number instead of serial and number.
                val hint =
                    if (type == DigitalPtc) R.string.document_number else R.string.document_serial_number
                binding.serialNumberLabel.setHint(hint)
                binding.serialNumber.contentDescription = getString(hint)
                fillFields(documentData)
                adjustUI(this)
                // Only stored documents get change watchers; they hide Save until some field
                // differs from the stored data.
                if (documentData?.id != null) {
                    setTextWatchers(documentData)
                }
            }
        }
        // Both date fields are written as day.month.year, e.g. the 5th of March shows as 05.03
        // followed by the year; a null value leaves the field unchanged.
        observeNullable(issueDateValue) {
            it?.let {
                binding.issueDate.setText(DateTimeFormat.forPattern("dd.MM.yyyy").print(it))
            }
        }
        observeNullable(expireDateValue) {
            it?.let {
                binding.expireDate.setText(DateTimeFormat.forPattern("dd.MM.yyyy").print(it))
            }
        }
        // The edit badge appears only when the slot has an image.
        observeNullable(scan1Image) { image ->
            binding.btnScan1.setImageURI(image)
            when {
                image == null -> binding.butEditScan1.visibility = GONE
                image != null -> binding.butEditScan1.visibility = VISIBLE
            }
            // photoNotChanged is false after any photo change, and checkIfAllMatches then returns
            // false, so this always shows Save after a change in a document that is loaded.
            if (!viewModel.photoNotChanged) {
                tracker.logEvent(AnalyticsEvent.MyDocumentsPhotoAdded)
                viewModel.document.value?.run {
                    showSaveButton(
                        !checkIfAllMatches(documentData),
                        isBuyOutFlow ?: false
                    )
                }
            }
        }
        observeNullable(scan2Image) { image ->
            binding.btnScan2.setImageURI(image)
            when {
                image == null -> binding.butEditScan2.visibility = GONE
                image != null -> binding.butEditScan2.visibility = VISIBLE
            }
            if (!viewModel.photoNotChanged) {
                tracker.logEvent(AnalyticsEvent.MyDocumentsPhotoAdded)
                viewModel.document.value?.run {
                    showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow ?: false)
                }
            }
        }
        // After deletion a confirmation dialog opens, and closing it leaves the screen through
        // navigateAfterSave.
        observeEventNullable(deleteEvent) { car ->
            DocumentProcessResultDialog(
                DocumentProcessResult.Deleted,
                { navigateAfterSave(car) }
            ).show(childFragmentManager, null)
        }
        // Shows the chosen option's name, or clears the field when nothing is chosen; the
        // owners-count observer below does the same.
        observeNullable(documentType) {
            binding.typePtsEditText.setText(it?.name ?: "")
        }
        observeNullable(ownersNumber) {
            binding.countOfOwnersEditText.setText(it?.name ?: "")
        }
        // Binds the view model's loading state and routes its failures to handleFailure.
        loading(loading)
        failure(failure, ::handleFailure)
        Unit
    }

    /**
     * Builds validators bound to their input and label views; the serial and number validators
     * exist only when the document type supplies a serial-number regex, so each type validated
     * with them needs one.
     */
    private fun initValidator() = with(binding) {
        viewModel.document.value?.type?.serialNumberRegex()?.let {
            serialNumberValidator = ValidatorsComposer(
                arrayOf(
                    EmptyRule(
                        requireContext(),
                        R.string.choose_serie_number
                    ),
                    PatternRule(
                        requireContext(),
                        it,
                        R.string.choose_valid_serie_number
                    )
                ),
                binding.serialNumber,
                binding.serialNumberLabel,
                lifecycle
            )
            // Same regex as serialNumberValidator but with document-number messages;
            // isDocumentValid uses it only for the digital vehicle passport.
            numberValidator = ValidatorsComposer(
                arrayOf(
                    EmptyRule(
                        requireContext(),
                        R.string.choose_number_document
                    ),
                    PatternRule(
                        requireContext(),
                        it,
                        R.string.choose_valid_number
                    )
                ),
                binding.serialNumber,
                binding.serialNumberLabel,
                lifecycle
            )
        }
        // Emptiness check only, with no pattern; used for KASKO policies.
        serialNumberEmptyValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(
                    requireContext(),
                    R.string.choose_serie_number
                )
            ),
            binding.serialNumber,
            binding.serialNumberLabel,
            lifecycle
        )
        companyNameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(
                    requireContext(),
                    R.string.choose_company
                )
            ),
            binding.insuranceCompany,
            binding.insuranceCompanyLabel,
            lifecycle
        )
        // Accepts 4 to 7 digits only: "12345" passes, "123" and "12a45" fail; the account-number
        // mask set in initViews allows the same shape.
        accountNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(
                    requireContext(),
                    R.string.choose_account_number
                ),
                PatternRule(
                    requireContext(),
                    "^[0-9]{4,7}$",
                    R.string.choose_valid_account_number
                )
            ),
            binding.accountNumber,
            binding.accountNumberLabel,
            lifecycle
        )
        dateIssueValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(
                    requireContext(),
                    R.string.choose_issue_date
                )
            ),
            binding.issueDate,
            binding.issueDateLabel,
            lifecycle
        )
        dateEndValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(
                    requireContext(),
                    R.string.choose_date_end
                )
            ),
            binding.expireDate,
            binding.expireDateLabel,
            lifecycle
        )
    }

    /**
     * Wires every click handler and the field visibility for the buyout flow; it can run again
     * whenever the view is rebuilt.
     */
    override fun initViews(view: View) = with(binding) {
        if (isFirstInit) viewModel.initExtraField(ownersNumber, documentsType)
        setFirstImageClickListener()
        setSecondImageClickListener()
        // Marks the scan previews and number fields as sensitive for the session-recording
        // library.
        UserX.addSensitiveView(btnScan1, btnScan2, serialNumberLabel, accountNumberLabel)
        // The document-type and owners-count fields appear only in the buyout flow and only when
        // extraFieldsVisible was passed as true.
        typePtsLabel.visibility =
            if (isBuyOutFlow == true && extraFieldsVisible) VISIBLE else GONE
        countOfOwnersLabel.visibility =
            if (isBuyOutFlow == true && extraFieldsVisible) VISIBLE else GONE
        typePtsEditText.run {
            // Removing the key listener stops keyboard input, so this field changes only through
            // the single-select screen; the date fields below work the same way through the date
            // dialog.
            keyListener = null
            setThrottleOnClickListener {
                // Tells the view model before opening the list, whose entry for the current id is
                // preselected, using 0 when nothing is chosen.
                viewModel.requestDocumentType()
                router.navigateTo(
                    Screens.buyoutSingleSelect(
                        SimpleSingleSelectScreenData(
                            getString(
                                R.string.documentTypeTitle
                            ),
                            getDocumentTypeList(
                                viewModel.documentType.value?.id
                                    ?: 0
                            )
                        )
                    )
                )
            }
        }
        countOfOwnersEditText.run {
            keyListener = null
            setThrottleOnClickListener {
                viewModel.requestOwnersNumber()
                router.navigateTo(
                    Screens.buyoutSingleSelect(
                        SimpleSingleSelectScreenData(
                            getString(
                                R.string.ownersCountTitle
                            ),
                            getOwnersNumberList(
                                viewModel.ownersNumber.value?.id
                                    ?: 0
                            )
                        )
                    )
                )
            }
        }
        issueDate.run {
            keyListener = null
            setThrottleOnClickListener {
                onDateClick(true)
            }
        }
        expireDate.run {
            keyListener = null
            setThrottleOnClickListener {
                onDateClick(false)
            }
        }
        // In the buyout flow the extra fields are saved first; saveDocuments then validates and
        // saves the document itself.
        butSave.setThrottleOnClickListener {
            if (isBuyOutFlow == true) {
                viewModel.saveExtraFields()
            }
            saveDocuments()
        }
        // Removal runs only after the user confirms in the delete dialog.
        buttonDeleteDocument.setThrottleOnClickListener {
            DocumentDeleteDialog({ viewModel.removeDocument() }).show(
                childFragmentManager,
                null
            )
        }
        // Four required digits followed by up to three optional ones.
        maskUtils.initPolyMaskNotation(accountNumber, "[0000999]", null, null)
        isFirstInit = false
    }

    /**
     * Cancellation failures show an error dialog with the full cancellation text, edit failures
     * their own dialog, and all other failures are handled by the superclass.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.CancelDocumentsFailure -> ErrorDialog(
                message = getString(R.string.edmDocumentCanceledDescriptionFull)
            ).show(requireFragmentManager(), "")
            is Failure.DocumentEditFailure -> {
                DocumentEditFailureDialog().show(childFragmentManager, null)
            }
            else -> {
                super.handleFailure(failure)
            }
        }
    }

    /**
     * Rebuilds the validators from the current document type, stops if any required field fails,
     * then saves the trimmed field values (company name untrimmed) and picks the follow-up from
     * the result callback.
     */
    private fun saveDocuments() {
        with(viewModel) {
            initValidator()
            // Shadows the argument property: the view model's current document is what gets
            // validated and saved.
            val document = document.value
            if (!isDocumentValid(document)) return
            tracker.logEvent(AnalyticsEvent.MyDocumentsFormFilled)
            save(
                binding.serialNumber.text?.toString()?.trim(),
                binding.issueDate.text?.toString()?.trim(),
                binding.expireDate.text?.toString()?.trim(),
                binding.accountNumber.text?.toString()?.trim(),
                binding.insuranceCompany.text?.toString()
            ) { documentId, car ->
                when {
                    // The buyout flow always wins: it returns an empty result under the key the
                    // caller listens on and closes, whatever the document type.
                    isBuyOutFlow == true -> {
                        router.sendResult("DOC_RESULT_KEY", Any())
                        router.exit()
                    }
                    // Registration certificates take their own path; isStsFull is true only when
                    // the returned car is flagged so.
                    document?.type is VehicleRegisterCertificateDocument -> {
                        val isStsFull = car?.isStsDoc == true
                        createStsDoc(document, documentId, isStsFull, car)
                    }
                    // A new driver's licence not opened from fine settings offers fine tracking:
                    // skipping navigates on, accepting first turns fine settings on for the new
                    // id.
                    document?.source !is DocumentSource.FineSettings && document?.type is DriverDocument && document.documentData?.id == null -> {
                        FinesDialog(
                            { navigateAfterSave(car) },
                            {
                                viewModel.turnOnFineSettings(documentId, document) {
                                    navigateAfterSave(car)
                                }
                            }
                        )
                            .show(
                                childFragmentManager,
                                null
                            )
                    }
                    // Any other new document gets the added confirmation; stored documents fall
                    // through to the edited one.
                    document?.documentData?.id == null -> {
                        DocumentProcessResultDialog(
                            DocumentProcessResult.Added,
                            { navigateAfterSave(car) }
                        ).show(
                            childFragmentManager,
                            null
                        )
                    }
                    else -> {
                        DocumentProcessResultDialog(
                            DocumentProcessResult.Edited,
                            { navigateAfterSave(car) }
                        ).show(
                            childFragmentManager,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * A document opened from the service request's more-info step returns to that step; everything
     * else goes back to the documents list.
     */
    internal fun navigateAfterSave(car: Car?) {
        if (viewModel.document.value?.source == DocumentSource.ServiceMoreInfo) {
            router.exit()
        } else {
            router.backTo(
                Screens.documents()
            )
        }
    }

    /**
     * Serial number, bill id and issuer are written only when non-blank, while both dates are
     * always set; a null text shows an empty field.
     */
    private fun fillFields(data: DocumentData?) = with(binding) {
        data?.serialNumber()?.let {
            if (it.isNotBlank()) {
                serialNumber.setText(it)
            }
        }
        issueDate.setText(data?.documentIssuedDate)
        expireDate.setText(data?.documentExpireDate)
        if (data?.billId.isNullOrBlank().not()) {
            accountNumber.setText(data?.billId)
        }
        if (data?.documentIssuer.isNullOrBlank().not()) {
            insuranceCompany.setText(data?.documentIssuer)
        }
        // Slot badges follow the stored files: fileIndex 1 belongs to the first slot (scanPos 0)
        // and fileIndex 2 to the second.
        butEditScan1.visibility = if (data?.files?.any { it.fileIndex == 1 } == true) VISIBLE
        else GONE
        butEditScan2.visibility = if (data?.files?.any { it.fileIndex == 2 } == true) VISIBLE
        else GONE
    }

    /**
     * Hides Save first, then adds five identical watchers that recompute its visibility after
     * every edit by comparing all fields against documentData.
     */
    private fun setTextWatchers(documentData: DocumentData?) = with(binding) {
        showSaveButton(false, isBuyOutFlow)
        serialNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textToCheck: Editable?) {
                showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        accountNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textToCheck: Editable?) {
                showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        insuranceCompany.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textToCheck: Editable?) {
                showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        issueDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textToCheck: Editable?) {
                showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        expireDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textToCheck: Editable?) {
                showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * True only when both photos are untouched and all five fields equal the stored values with
     * whitespace removed, e.g. "12 34 567890" matches a stored "1234567890". A stored null never
     * matches, because the field side is always a String.
     */
    private fun checkIfAllMatches(document: DocumentData?): Boolean {
        with(binding) {
            if (viewModel.photoNotChanged) {
                if ((serialNumber.text.toString().removeWhitespaces() == document?.serialNumber()
                        ?.removeWhitespaces()) &&
                    accountNumber.text.toString().removeWhitespaces() == document?.billId?.removeWhitespaces() &&
                    insuranceCompany.text.toString().removeWhitespaces() == document?.documentIssuer?.removeWhitespaces() &&
                    issueDate.text.toString().removeWhitespaces() == document?.documentIssuedDate?.removeWhitespaces() &&
                    expireDate.text.toString().removeWhitespaces() == document?.documentExpireDate?.removeWhitespaces()
                )
                    return true
            }
        }
        return false
    }

    /**
     * Hides the button only when show is false outside the buyout flow; in the buyout flow
     * (isBuyOutFlow true) it always stays visible. showDeletionButton below follows the same rule.
     */
    private fun showSaveButton(show: Boolean, isBuyOutFlow: Boolean?) {
        binding.butSave.visibility = when {
            !show && isBuyOutFlow != true -> GONE
            else -> VISIBLE
        }
    }

    private fun showDeletionButton(show: Boolean, isBuyOutFlow: Boolean?) {
        binding.buttonDeleteDocument.visibility = when {
            !show && isBuyOutFlow != true -> GONE
            else -> VISIBLE
        }
    }

    /**
     * Hides fields the document type does not use; a type with no branch here keeps every field
     * visible.
     */
    private fun adjustUI(document: Document) {
        val type = document.type
        with(binding) {
            when {
                // Driver's licences keep number and both dates.
                type is DriverDocument || type == InternationalDriverDocument -> {
                    accountNumberLabel.visibility = GONE
                    insuranceCompanyLabel.visibility = GONE
                }
                type is VehicleRegisterCertificateDocument -> {
                    accountNumberLabel.visibility = GONE
                    expireDateLabel.visibility = GONE
                    insuranceCompanyLabel.visibility = GONE
                }
                // Policies keep the company and dates but only one scan slot.
                type is PolicyKasko || type == PolicyOsago -> {
                    accountNumberLabel.visibility = GONE
                    btnScan2.visibility = GONE
                }
                type is VehiclePassport -> {
                    accountNumberLabel.visibility = GONE
                    expireDateLabel.visibility = GONE
                    insuranceCompanyLabel.visibility = GONE
                }
                type is DigitalPtc -> {
                    accountNumberLabel.visibility = GONE
                    expireDateLabel.visibility = GONE
                    insuranceCompanyLabel.visibility = GONE
                    btnScan2.visibility = GONE
                }
                // Transponders keep the account number but not the company.
                type is TransponderDocument -> {
                    insuranceCompanyLabel.visibility = GONE
                }
            }
        }
    }

    /**
     * Opens the date dialog for the issue date (isIssue) or the expiry date, limited by the other
     * date.
     */
    private fun onDateClick(isIssue: Boolean) = with(viewModel) {
        // The chosen date's current value moved back one month and forward one day, e.g. the 15th
        // becomes the 16th of the month before; null when that date is unset.
        val dateIssueMax =
            (if (isIssue) issueDateValue else expireDateValue).value?.minusMonths(1)?.plusDays(1)
        // Expiry can not fall before the issue date; the issue picker has no lower limit.
        val minDateEnd =
            if (isIssue) null else issueDateValue.value
        // Expiry is limited to ten years after issue. Issue is limited by the expiry date when
        // that is already past, otherwise by the current moment.
        val maxDateIssue =
            if (!isIssue) issueDateValue.value?.plusYears(10)
            else expireDateValue.value
                .let { if (it == null || it.isAfterNow) DateTime() else it }
        // The callback keeps isIssue so the picked value goes to the right date.
        DocumentDateDialog(
            dateIssueMax,
            minDateEnd?.millis,
            maxDateIssue?.millis,
            DateClickCallback(isIssue, this@DocumentAddFragment)
        ).show(childFragmentManager, null)
    }

    /**
     * Archived documents stay readable, but photos and fields can not be changed.
     */
    private fun disableChanges() {
        binding.run {
            btnScan1.isEnabled = false
            btnScan2.isEnabled = false
            serialNumber.isEnabled = false
            insuranceCompany.isEnabled = false
            accountNumber.isEnabled = false
            issueDate.isEnabled = false
            expireDate.isEnabled = false
        }
    }

    /**
     * Chooses what follows after a registration certificate is saved, checking branches in order:
     * first the flow it came from, then fine tracking, then whether the certificate is full, and
     * last new versus edited.
     */
    private fun createStsDoc(
        document: Document,
        documentId: Int,
        isStsFull: Boolean,
        car: Car?
    ) =
        when {
            // Opened from a car's description: just go back, with no dialog.
            withoutDocumentState is WithoutDocumentState.FromCarDescription -> {
                onBackPressed()
            }
            // Opened from the service request's more-info step: confirm as edited, then go back.
            withoutDocumentState is WithoutDocumentState.FromServiceAddMoreInfo -> {
                DocumentProcessResultDialog(
                    DocumentProcessResult.Edited,
                    { this@DocumentAddFragment.onBackPressed() }
                ).show(childFragmentManager, "tag")
            }
            // A new certificate not from fine settings offers fine tracking; both answers end in
            // the same state-based navigation, after enabling fine settings in the accept case.
            document.source !is DocumentSource.FineSettings &&
                    (document.type is DriverDocument || document.type is VehicleRegisterCertificateDocument) &&
                    document.documentData?.id == null -> {
                FinesDialog(
                    {
                        // The controller picks among going back to the documents list, closing, or
                        // passing the car and work codes to the service request view model.
                        navigationByStsStateController.handleAddDocumentSuccessNavigationState(
                            car,
                            withoutDocumentState,
                            document,
                            router,
                            { router.backTo(Screens.documents()) },
                            { router.exit() },
                            { carArg, workCodes -> submitArguments(carArg, null, workCodes, null) }
                        )
                    },
                    {
                        viewModel.turnOnFineSettings(documentId, document) {
                            navigationByStsStateController.handleAddDocumentSuccessNavigationState(
                                car,
                                withoutDocumentState,
                                document,
                                router,
                                { router.backTo(Screens.documents()) },
                                { router.exit() },
                                { carArg, workCodes -> submitArguments(carArg, null, workCodes, null) }
                            )
                        }
                    }
                ).show(childFragmentManager, null)
            }
            // A certificate that is not full is followed by the change screen, unless opened from
            // the profile or fine settings; the service more-info source closes instead.
            !isStsFull && withoutDocumentState !is WithoutDocumentState.FromProfile && withoutDocumentState !is WithoutDocumentState.FromFineSettings -> {
                if (viewModel.document.value?.source == DocumentSource.ServiceMoreInfo) {
                    router.exit()
                } else {
                    // Clears the stack back to the root before opening the change screen, so back
                    // does not return here.
                    router.backTo(null)
                    router.navigateTo(Screens.changeStsDocument(car, withoutDocumentState))
                }
            }
            document.documentData?.id == null -> {
                DocumentProcessResultDialog(
                    DocumentProcessResult.Added,
                    {
                        // New certificates also show the monitoring-status message before
                        // navigation.
                        showSystemMessage(getString(R.string.monitoring_status_change))
                        navigationByStsStateController.handleAddDocumentSuccessNavigationState(
                            car,
                            withoutDocumentState,
                            document,
                            router,
                            { router.backTo(Screens.documents()) },
                            { router.exit() },
                            { carArg, workCodes -> submitArguments(carArg, null, workCodes, null) }
                        )
                    }
                ).show(childFragmentManager, null)
            }
            else -> {
                DocumentProcessResultDialog(
                    DocumentProcessResult.Edited,
                    {
                        navigationByStsStateController.handleAddDocumentSuccessNavigationState(
                            car,
                            withoutDocumentState,
                            document,
                            router,
                            { router.backTo(Screens.documents()) },
                            { router.exit() },
                            { carArg, workCodes -> submitArguments(carArg, null, workCodes, null) }
                        )
                    }
                ).show(childFragmentManager, null)
            }
        }

    /**
     * Photo menu for one slot: camera, gallery and, when the slot has an image, removal.
     */
    private fun showPopUpDialog(uri: Uri?, imageView: ImageView, position: Int) {
        popupMenu?.dismiss()
        popupMenu = PopupMenu(requireContext(), imageView).apply {
            menuInflater.inflate(R.menu.menu_buyback_image_select, menu)
            menu.findItem(R.id.remove).setVisible(uri != null)
            setOnMenuItemClickListener {
                // Records the slot for any choice, so the picker result or removal applies to it.
                scanPos = position
                when (it.itemId) {
                    R.id.addFromCamera -> {
                        imagePicker.fromCamera()
                    }
                    R.id.addFromGallery -> {
                        imagePicker.fromGallery()
                    }
                    R.id.remove -> {
                        // Marks photos as changed so checkIfAllMatches stops matching, recomputes
                        // Save, then asks the view model to drop the image and shows the empty
                        // camera icon.
                        viewModel.photoNotChanged = false
                        viewModel.document.value?.run {
                            showSaveButton(!checkIfAllMatches(documentData), isBuyOutFlow ?: false)
                        }
                        viewModel.setImageRemoveEvent(scanPos)
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_camera_dark
                            )
                        )
                    }
                }
                // Returning true marks the menu click as handled.
                true
            }
            show()
        }
    }

    /**
     * Tapping an empty preview opens the photo menu and a filled one opens the full photo; the
     * edit badge always opens the menu. The second slot below works the same with position 1.
     */
    private fun setFirstImageClickListener() = with(binding) {
        btnScan1.setThrottleOnClickListener {
            scanPos = 0
            val uri = viewModel.scan1Image.value
            if (uri == null) {
                showPopUpDialog(uri, binding.btnScan1, 0)
            } else {
                router.navigateTo(Screens.documentPhoto(uri))
            }
        }

        butEditScan1.setThrottleOnClickListener {
            showPopUpDialog(viewModel.scan1Image.value, binding.btnScan1, 0)
        }
    }

    private fun setSecondImageClickListener() = with(binding) {
        btnScan2.setThrottleOnClickListener {
            scanPos = 1
            val uri = viewModel.scan2Image.value
            if (uri == null) {
                showPopUpDialog(uri, binding.btnScan2, 1)
            } else {
                router.navigateTo(Screens.documentPhoto(uri))
            }
        }

        butEditScan2.setThrottleOnClickListener {
            showPopUpDialog(viewModel.scan2Image.value, binding.btnScan2, 1)
        }
    }

    /**
     * Hands values to the activity-scoped ServiceRequestViewmodel so later service request screens
     * can read them. All calls here pass the work codes with no service type and no request source.
     */
    internal fun submitArguments(
        car: Car?,
        serviceType: ServiceType?,
        workCodes: List<String>?,
        requestFrom: ServiceRequestFrom?
    ) = with(serviceViewModel) {
        submitCar(car)
        submitServiceType(serviceType)
        submitWorkCodes(workCodes)
        submitServiceRequestFrom(requestFrom)
    }

    /**
     * Picks the required validators for the document type; any type with no branch throws. Each
     * needed validator must already be built by initValidator.
     */
    private fun isDocumentValid(document: Document?): Boolean {
        return when {
            document?.type is DriverDocument || document?.type == InternationalDriverDocument -> {
                ValidatorsComposer.isValid(
                    *arrayOf(
                        serialNumberValidator,
                        dateIssueValidator,
                        dateEndValidator
                    )
                )
            }
            document?.type is TransponderDocument -> {
                ValidatorsComposer.isValid(
                    *arrayOf(
                        serialNumberValidator,
                        accountNumberValidator,
                        dateIssueValidator
                    )
                )
            }
            // Registration certificates and vehicle passports need only the serial number and the
            // issue date.
            document?.type is VehicleRegisterCertificateDocument || document?.type == VehiclePassport -> {
                ValidatorsComposer.isValid(*arrayOf(serialNumberValidator, dateIssueValidator))
            }
            document?.type is DigitalPtc -> {
                ValidatorsComposer.isValid(*arrayOf(numberValidator, dateIssueValidator))
            }
            // KASKO checks only that a serial exists, with no pattern, while OSAGO below uses the
            // full serial validator.
            document?.type is PolicyKasko -> {
                ValidatorsComposer.isValid(
                    *arrayOf(
                        serialNumberEmptyValidator,
                        dateIssueValidator,
                        companyNameValidator,
                        dateEndValidator
                    )
                )
            }
            document?.type is PolicyOsago -> {
                ValidatorsComposer.isValid(
                    *arrayOf(
                        serialNumberValidator,
                        dateIssueValidator,
                        companyNameValidator,
                        dateEndValidator
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown document type: ${document?.type}")
        }
    }
}
