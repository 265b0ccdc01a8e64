/*
 * Shows the buyout documents step as a list of document fields and sends taps on them to a
 * document create screen. Each time the fragment starts it asks the view model to load car
 * documents. It observes the field list into a composite adapter and passes loading and failure
 * state to the base class handlers. Tapping the STS field opens the create screen with the current
 * STS document. Tapping the PTS field first has the view model start waiting for extra PTS data,
 * then opens the screen with the owners number and PTS type ids. The next button saves the step,
 * and a result under DOC_RESULT_KEY resets the view model's trigger.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.buyout.ui.input_flow.documents.adapter.DocumentsStepDataAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.remote.Screens
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutDocumentsBinding

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment(R.layout.screen_buyout_documents) {

    private val binding by viewBinding(ScreenBuyoutDocumentsBinding::bind)

    private val viewModel: DocumentsViewModel by viewModels()

    private val emptyRule by lazy { EmptyRule(requireContext()) }

    private val documentsAdapter by lazy {
        DocumentsStepDataAdapter { fieldsOfDocument -> checkNavigate(fieldsOfDocument) }
    }

    /**
     * Building the composite adapter reads the lazy documentsAdapter while the fragment is being
     * constructed, so that lazy block runs at construction rather than on first use.
     */
    private val adapter = CompositeAdapter(documentsAdapter)

    override val title: String
        get() = getString(R.string.buyout_documents_page_title)

    override val hasBottomBar: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the create screen reloads the documents
        // and refreshes the shown field values.
        viewModel.loadDocuments()
    }

    override fun bind() {
        with(viewModel) {
            documentFields.observe(viewLifecycleOwner) {
                adapter.updateData(it!!)
            }
            loading(loading)
            failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            recyclerView.attachAdapter(adapter)
            buttonNext.setThrottleOnClickListener {
                viewModel.saveStepDocuments()
            }
        }

        router.setResultListener(DOC_RESULT_KEY) {
            viewModel.setTrigger()
        }
    }

    private fun checkNavigate(fieldsOfDocuments: FieldsOfDocuments) {
        when (fieldsOfDocuments.type) {
            STS_DOCUMENT_TYPE -> {
                router.navigateTo(
                    Screens.navigateToDocumentCreateScreen(
                        viewModel.stsDocument.value,
                        false,
                        true
                    )
                )
            }
            PTS_DOCUMENT_TYPE -> {
                // The view model starts waiting on the result holder before navigation, so it is
                // already awaiting when the create screen delivers owners number and PTS type.
                viewModel.requestExtraFields()

                router.navigateTo(
                    Screens.navigateToDocumentCreateScreen(
                        viewModel.ptsDocument.value,
                        true,
                        true,
                        viewModel.ownersNumber.value?.id,
                        viewModel.documentsType.value?.id
                    )
                )
            }
        }
    }

    companion object {

        const val DOC_RESULT_KEY = "DOC_RESULT_KEY"

        fun newInstance(): DocumentsFragment {
            return DocumentsFragment()
        }
    }
}
