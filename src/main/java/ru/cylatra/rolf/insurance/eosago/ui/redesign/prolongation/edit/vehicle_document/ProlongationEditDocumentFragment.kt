/*
 * Lists the documents of the car picked in the prolongation flow, read from a view model shared
 * across the host activity. A tap on a document stores it as the selection and leaves the screen.
 * The add button opens document type selection for the same car. The bottom bar is hidden while
 * this screen is visible.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle_document

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoDocumentChooseBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.document.DocumentAdapter
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel

@AndroidEntryPoint
class ProlongationEditDocumentFragment : Hilt_ProlongationEditDocumentFragment(R.layout.screen_osago_document_choose) {

    override val title: String
        get() = getString(R.string.edit_document_title)

    private val binding by viewBinding(ScreenOsagoDocumentChooseBinding::bind)

    /**
     * Scoped to the activity, so a selection made here is visible to other fragments of that
     * activity.
     */
    internal val viewModel by activityViewModels<OsagoProlongationViewModel>()

    private val adapter by lazy {
        // Stores the choice before exit() so the previous screen sees the updated selection.
        DocumentAdapter { document ->
            viewModel.selectDocument(document)
            router.exit()
        }
    }

    override fun bind() {
        viewModel.apply {
            observeNullable(selectedCarDocuments) {
                // Null emissions are ignored, so the last list and its visibility states stay as
                // they were.
                if (it != null) {
                    adapter.submitList(it)
                    // The add button shows only below three documents: with 2 it is visible, with
                    // 3 it is gone.
                    binding.addDocument.visibility = if (it.size < 3) View.VISIBLE else View.GONE
                    binding.emptyDocument.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.documentList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            // While loading, the whole layout is hidden and only the progress indicator shows.
            loading(loading) { isLoading ->
                binding.root.visibility = if (isLoading) View.GONE else View.VISIBLE
                if (isLoading) fadeInProgress() else fadeOutProgress()
            }
            this@ProlongationEditDocumentFragment.failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        binding.apply {
            documentList.adapter = adapter
            documentList.itemAnimator = null
            addDocument.setThrottleOnClickListener {
                // The carId is null when no car is selected yet.
                router.navigateTo(
                    Screens.eosagoSelectDocumentType(Pair(true, viewModel.selectedCar.value?.carId))
                )
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // A host activity other than LauncherActivity leaves the bottom bar unchanged.
        if (isVisible) {
            ((activity as? LauncherActivity))?.hideBottomBar()
        } else {
            ((activity as? LauncherActivity))?.showBottomBar()
        }
    }
}
