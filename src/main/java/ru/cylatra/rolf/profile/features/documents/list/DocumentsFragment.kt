/*
 * Shows the user's documents as a list backed by the view model, switching between the list and an
 * empty-state view. Tapping a document logs an analytics event and opens the add/edit screen for
 * it. The more control opens a popup menu whose delete item asks the view model to remove that
 * document. Both add buttons open the document type selection screen.
 */
package ru.cylatra.rolf.profile.features.documents.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenDocumentsBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.ui.profile.documents.list.DocumentsViewModel
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment(R.layout.screen_documents) {

    private val binding: ScreenDocumentsBinding by viewBinding(ScreenDocumentsBinding::bind)
    private val viewModel: DocumentsViewModel by viewModels()


    /**
     * Built on first use in initViews and kept for the fragment's lifetime, so the same adapter is
     * reattached if the view is recreated.
     */
    private val documentsAdapter: DocumentsParentAdapter by lazy {
        DocumentsParentAdapter(
            itemClick = {
                tracker.logEvent(AnalyticsEvent.DocumentAny)
                router.navigateTo(
                    Screens.documentAddEdit(
                        document = it,
                        withoutDocumentState = WithoutDocumentState.FromProfile
                    )
                )
            },
            additionalClick = { view, document ->
                onMoreClick(view, document)
            },
        )
    }

    override val title: String
        get() = getString(R.string.title_documents)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than in bind or initViews, so it fires once per fragment
        // instance, not on each view recreation.
        tracker.logEvent(AnalyticsEvent.MyDocuments)
    }

    override fun bind() {
        observe(viewModel.documents) {
            documentsAdapter.submitList(it)
            // Content and empty views are kept mutually exclusive: a list of 3 shows only content,
            // an empty list shows only the empty state.
            binding.content.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        loading(viewModel.loading)

        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.rvDocuments.adapter = documentsAdapter

        binding.addDocument.setThrottleOnClickListener { router.navigateTo(Screens.documentSelectType()) }
        binding.emptyAdd.setThrottleOnClickListener { router.navigateTo(Screens.documentSelectType()) }
    }

    private fun onMoreClick(v: View, document: Document) {
        showPopupMenu(v, R.menu.document_options_menu) {
            when (it.itemId) {
                // Only the delete item is acted on; any other menu id falls through, and the
                // lambda returns false in every case.
                R.id.delete -> viewModel.removeDocument(document)
            }

            false
        }
    }
}
