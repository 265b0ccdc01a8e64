/*
 * Shows a vertical list of reports from AutoGarantViewModel, with an empty stub when there are
 * none. Tapping a report hands it to the view model, and the PDF link it later emits opens the PDF
 * viewer. initViews attaches the adapter to the list, and bind subscribes to the view model's
 * list, link, close, loading and failure streams.
 */
package ru.cylatra.rolf.service.auto_garant.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentAutoGarantBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class AutoGarantFragment : Hilt_AutoGarantFragment(R.layout.fragment_auto_garant) {

    companion object {
        /**
         * The flag is stored under IS_AUTOGARANT_ENTRIES; onCreate reads it back as false when
         * arguments are missing.
         */
        fun newInstance(isAutoGarantRequest: Boolean = false) = AutoGarantFragment().withArgs(IS_AUTOGARANT_ENTRIES to isAutoGarantRequest)

        const val IS_AUTOGARANT_ENTRIES = "is_autogarant_entries"
    }

    private val binding by viewBinding(FragmentAutoGarantBinding::bind)
    val viewModel: AutoGarantViewModel by viewModels()

    /**
     * Lazy, so one adapter is reused by every submitList call; a click's result returns through
     * reportPdfLink.
     */
    private val adapter by lazy { AutoGarantAdapter { viewModel.processDownloadPdf(it) } }

    private var isAutoGarantEntries: Boolean = false

    override val title: CharSequence get() {
        return getString(R.string.profile_auto_garant_report)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAutoGarantEntries = arguments?.getBoolean(IS_AUTOGARANT_ENTRIES, false) ?: false
        // The request title is set only when the flag is true. When it is false, which is what
        // newInstance() passes by default, the title comes from getTitle().
        if (isAutoGarantEntries) setTitle(getString(R.string.entries_autoGarant_request_title))
    }

    override fun bind() {
        observeNullable(viewModel.reportsList) {
            adapter.submitList(it)
            // A null list and an empty list both show the stub.
            binding.emptyStub.isVisible = it.isNullOrEmpty()
        }

        observeNullable(viewModel.reportPdfLink) {
            // Navigates only when both the link and its url are non-null.
            it?.url?.let { url ->
                router.navigateTo(RootScreens.pdfViewer(url, PdfTitleEnum.AUTO_GARANT_REPORT))
            }
        }

        observe(viewModel.closeScreen){
            // Exit is passed as the dialog's callback rather than called directly.
            showUnexpectedErrorDialog{
                router.exit()
            }
        }

        loading(viewModel.loading)
        // Unlike closeScreen, a failure shows the dialog without exiting.
        failure(viewModel.failure) {
           showUnexpectedErrorDialog()
        }
    }

    override fun initViews(view: View) {
        binding.reportsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.reportsList.adapter = adapter
    }

}
