/*
 * Shows one service history entry as a list of its documents followed by labelled detail rows, and
 * lets the user open, sign or discard those documents. The entry arrives in the arguments and is
 * handed to DocumentViewModel. bind observes the view model's entry and one-shot events, plus the
 * activity-scoped service orders. initViews wires the adapter clicks and starts the EDM status
 * request. Signing is gated by an EDM consent flag: null means not yet fetched, false means the
 * sign call goes ahead, and true means the registration dialog is shown instead.
 */
package ru.cylatra.rolf.edm.ui.document

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEdmDocumentBinding
import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog
import ru.cylatra.rolf.edm.ui.document.adapter.DocumentAdapter
import ru.cylatra.rolf.edm.ui.document.adapter.FieldAdapter
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.edm.ui.document.model.SimpleField
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment(R.layout.screen_edm_document) {

    /**
     * Read from the ENTRY argument. It seeds the view model only on first init, and it is the
     * fallback dcId and entry for signing.
     */
    private val _entry: ServiceHistoryEntry by args(ENTRY)

    private val _isSigned: Boolean by args(IS_SIGNED)

    private val _isWaitingSign: Boolean by args(WAITING_SIGN)

    private val binding: ScreenEdmDocumentBinding by viewBinding(ScreenEdmDocumentBinding::bind)

    private val viewModel: DocumentViewModel by viewModels()

    private val serviceInvoiceViewModel: EntriesServiceViewModel by activityViewModels()

    private val documentAdapter by lazy { DocumentAdapter() }
    private val fieldAdapter by lazy { FieldAdapter() }
    private val compositeAdapter by lazy { CompositeAdapter(documentAdapter, fieldAdapter) }

    /**
     * Cleared at the end of initViews, so a later initViews call on this instance does not reset
     * the view model's entry.
     */
    private var isFirstInit = true

    override val title get() = getString(R.string.edmDocumentsTitle)

    /**
     * Both ids come from the first document of the matching entry in the refreshed service orders.
     * They stay null until such an entry is found.
     */
    private var actualFileId: Int? = null
    private var actualDcId: Int? = null

    // null until the EDM status has been fetched
    private var edmRequiresConsent: Boolean? = null

    /**
     * Tags the registration dialog and its analytics events with how the screen was reached.
     */
    private val edmSource get() = if (_isWaitingSign) "push" else "documents_ag"

    override val hasBottomBar = false

    override fun bind() {
        // Entries are matched by hid against the view model's current entry. With no match or a
        // null list, the previously stored ids are kept.
        observeNullable(serviceInvoiceViewModel.entries) {
            val documentFileEntry = it?.find { entry ->
                viewModel.entry.value?.hid == entry.hid
            }
            documentFileEntry?.let { entry ->
               actualFileId = entry.documents?.firstOrNull()?.fileId
               actualDcId = entry.documents?.firstOrNull()?.dcId
            }
        }

        observeNullable(viewModel.entry) {
            it?.let { entry ->
                val fields = mutableListOf<SimpleField>()
                // Blank strings become null through ifBlank, so empty values get no row, but the
                // car row is always added. For example, an entry with a blank technician name
                // yields date, car, cost and so on, with no technician row.
                entry.whenDate()?.ifBlank { null }?.let { date ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldDate), date)
                    )
                }
                fields.add(
                    SimpleField(requireContext().getString(R.string.edmFieldCar), entry.carName())
                )
                entry.mcFio?.ifBlank { null }?.let { mcFio ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldTechnician), mcFio)
                    )
                }
                entry.cost(requireContext())?.let { cost ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldCost), cost)
                    )
                }
                entry.works()?.ifBlank { null }?.let { works ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldWorks), works)
                    )
                }
                entry.spares()?.ifBlank { null }?.let { works ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldSpareParts), works)
                    )
                }
                entry.recommendations?.ifBlank { null }?.let { recommendations ->
                    fields.add(
                        SimpleField(requireContext().getString(R.string.edmFieldRecommendations), recommendations)
                    )
                }

                // The adapter receives one mixed list with the documents first and the detail rows
                // after them. A null entry clears the list.
                val list = (entry.documents ?: emptyList()) + fields.toList()
                compositeAdapter.data = list
            } ?: run { compositeAdapter.data = emptyList() }

        }

        observeNullable(viewModel.documentToSignEvent) { event ->
            val document = event?.getContentIfNotHandled()
            // The event is consumed even when nothing happens. Navigation needs an unsigned screen
            // and a non-null dcId on the argument entry, and it passes the view model's signed
            // entry when there is one.
            if (document != null && !_isSigned)
                _entry.dcId?.let { dcId ->
                    router.navigateTo(
                        Screens.signDocument(
                            viewModel.phone,
                            dcId,
                            document.fileId,
                            SIGN_DOCUMENT_RESULT_KEY,
                            viewModel.signedEntry(document) ?: _entry
                        )
                    )
                }
        }

        observeNullable(viewModel.discardDocumentEvent) {
            // Only an unhandled true shows the discard message. False, null or an already handled
            // event do nothing.
            when (it?.getContentIfNotHandled()) {
                true -> {
                    BaseMessageDialog(
                        null,
                        R.string.edmDiscardMessage,
                        R.string.ok
                    ).show(childFragmentManager, null)
                }
                else -> Unit
            }
        }

        observeNullable(viewModel.documentToOpen) {
            it?.getContentIfNotHandled()?.let { document ->
                router.navigateTo(
                    RootScreens.pdfViewer(
                        document.link,
                        PdfTitleEnum.DOCUMENT
                    )
                )
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun handleFailure(failure: Failure?) {
        // A cancelled-documents failure gets its own error dialog. Every other failure goes to the
        // base handler.
        when (failure) {
            is Failure.CancelDocumentsFailure -> ErrorDialog(message = getString(R.string.edmDocumentCanceledDescriptionFull)).show(requireFragmentManager(), "")
            else -> super.handleFailure(failure)
        }
    }

    override fun initViews(view: View) {
        // A successful result from the registration dialog only refreshes the consent flag. The
        // pending sign action is not replayed, so the user taps sign again.
        router.setResultListener(EDM_CONFIRM_RESULT_KEY) { success ->
            if (success == true) {
                refreshEdmStatusAndProceed()
            }
        }
        serviceInvoiceViewModel.getServiceOrdersOnce(null)
        // The progress indicator is shown, and a callback that hides it is passed with 3000 ms to
        // runTimeWithout.
        if (_isWaitingSign) {
            progressVisibility(true)
            runTimeWithout({ progressVisibility(false) }, 3000L)
        }
        if (isFirstInit)
            viewModel.setEntry(_entry)

        // The fileId found in the service orders replaces the clicked one. For example, a clicked
        // document with fileId 5, a found fileId 9, a null actualDcId and an argument dcId of 3 is
        // requested as fileId 9 and dcId 3. When both dcIds are null, 0 is used. With no found
        // fileId, the document goes through unchanged.
        documentAdapter.onFileClick = {
            if(actualFileId != null) {
                viewModel.getDocument(
                    it.copy(
                        fileId = actualFileId!!,
                        dcId = actualDcId ?: _entry.dcId ?: 0
                    )
                )
            } else
                viewModel.getDocument(it)
        }

        // Signing waits until the consent flag is known to be false.
        documentAdapter.onSignClick = {
            ensureEdmConsentThen {
                viewModel.requestCallForSign(it)
            }
        }

        documentAdapter.onDiscardClick = {
            viewModel.discardDocument(it)
        }

        // Vertical, non-reversed list backed by the composite adapter.
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            attachAdapter(compositeAdapter)
        }
        isFirstInit = false
        // Started on every initViews, so the flag is usually known before the first sign tap.
        requestEdmStatus()
    }

    private fun requestEdmStatus(onComplete: (() -> Unit)? = null) {
        // Success sets the flag to true only when showAgreementEdm is exactly true, and null data
        // counts as false. An error shows a dialog that closes the screen. Other states are
        // ignored and onComplete is not called.
        viewModel.fetchEdmVisibility { result ->
            when (result) {
                is Resource.Success -> {
                    edmRequiresConsent = result.data?.showAgreementEdm == true
                    onComplete?.invoke()
                }
                is Resource.Error -> showFailureDialog(result.failure) { router.exit() }
                else -> {}
            }
        }
    }

    private fun ensureEdmConsentThen(action: () -> Unit) {
        // In the null case the status is fetched and this method runs again. Success leaves the
        // flag non-null, so the recursion stops after one pass. After an error the action is
        // dropped.
        when (edmRequiresConsent) {
            false -> action()
            true -> showEdmDialog()
            null -> requestEdmStatus { ensureEdmConsentThen(action) }
        }
    }

    private fun showEdmDialog() {
        val dialog = RegistrationDialog.newInstance(edmSource, EDM_CONFIRM_RESULT_KEY)
        // Agreeing only logs an event here. The consent result itself comes back through
        // EDM_CONFIRM_RESULT_KEY.
        dialog.onAgreeClick = {
            tracker.logEvent(AnalyticsEvent.Screen("edm_tap_agree_source_$edmSource"))
        }
        dialog.onClosed = {
            tracker.logEvent(AnalyticsEvent.Screen("edm_tap_close_source_$edmSource"))
            refreshEdmStatusAndProceed()
        }
        // Cancelling is routed to onClosed, so both paths log the close event and refresh the
        // status.
        dialog.onCancel = {
            dialog.onClosed?.invoke()
        }
        dialog.show(childFragmentManager, "registration-dialog")
    }

    /**
     * The empty callback means only the flag is updated and no action follows.
     */
    private fun refreshEdmStatusAndProceed() = requestEdmStatus {}

    companion object {
        private const val EDM_CONFIRM_RESULT_KEY = "edm_document_confirm_result_key"
        const val ENTRY = "entry"
        const val IS_SIGNED = "is_signed"
        const val WAITING_SIGN = "waiting_sign"
        const val SIGN_DOCUMENT_RESULT_KEY = "sign_document_result_key"

        /**
         * The isWaitingSing parameter is stored under WAITING_SIGN. Both flags default to false,
         * which is the documents-list source with signing allowed.
         */
        fun newInstance(
            entry: ServiceHistoryEntry,
            isSigned: Boolean = false,
            isWaitingSing: Boolean = false
        ): DocumentFragment = DocumentFragment().withArgs(
            ENTRY to entry,
            IS_SIGNED to isSigned,
            WAITING_SIGN to isWaitingSing,
        )
    }
}
