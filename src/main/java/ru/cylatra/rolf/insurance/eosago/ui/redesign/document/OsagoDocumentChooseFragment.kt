/*
 * Lists the vehicle documents held by the activity-scoped OsagoShopViewModel and lets the user
 * pick one or add another. A tapped row is passed to selectDocument and the screen closes. The add
 * button opens the document-type screen with the selected car's id. bind() sets the visibility of
 * the list, placeholder and add button from the document list, and the bottom bar stays hidden
 * while the screen is visible.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.document

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoDocumentChooseBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel

/**
 * Picks the vehicle document (registration certificate or passport) of the chosen car.
 */
@AndroidEntryPoint
class OsagoDocumentChooseFragment : Hilt_OsagoDocumentChooseFragment(R.layout.screen_osago_document_choose) {

    override val title: String
        get() = getString(R.string.osago_document_choose_title)

    private val binding by viewBinding(ScreenOsagoDocumentChooseBinding::bind)

    /**
     * Shared with the other e-OSAGO screens, which read the chosen document after router.exit().
     */
    internal val viewModel by activityViewModels<OsagoShopViewModel>()

    /**
     * Lazy, so initViews and bind share one adapter and one click handler.
     */
    private val adapter by lazy {
        DocumentAdapter { document ->
            viewModel.selectDocument(document)
            router.exit()
        }
    }

    override fun bind() {
        viewModel.apply {
            // Null emissions are skipped, which leaves the views as they were.
            observeNullable(documents) {
                if (it != null) {
                    adapter.submitList(it)
                    // At most three vehicle documents exist, so adding stops at three.
                    binding.addDocument.visibility = if (it.size < 3) View.VISIBLE else View.GONE
                    // Example: 0 documents shows the add button and placeholder and hides the
                    // list; 3 documents hide the add button and placeholder and show the list.
                    binding.emptyDocument.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.documentList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            loading(loading)
            // Qualified with the fragment because inside apply the name failure also refers to the
            // view model's failure, which is passed here as the argument.
            this@OsagoDocumentChooseFragment.failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        binding.apply {
            documentList.adapter = adapter
            documentList.itemAnimator = null
            addDocument.setThrottleOnClickListener {
                // carId is null when no car is selected, and it is passed on as is.
                router.navigateTo(
                    Screens.eosagoSelectDocumentType(Pair(true, viewModel.selectedCar.value?.carId))
                )
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The safe cast leaves the bar untouched when the fragment is hosted by another activity.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }
}
