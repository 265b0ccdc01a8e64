/*
 * A bottom-sheet popup lists tow-truck body types from the activity-scoped
 * NewServiceRequestViewModel and reports the user's pick back to it. bind asks the view model for
 * the types, then shows each emitted list in the adapter and toggles the progress bar from the
 * loading flag. initViews wires the RecyclerView and sizes the sheet. Tapping an item stores it in
 * the shared view model and closes the popup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.SelectBodyTypePopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.new_service.adapters.SelectBodyTypeAdapter
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog

@AndroidEntryPoint
class SelectBodyTypePopup :
    Hilt_SelectBodyTypePopup(R.layout.select_body_type_popup) {

    override fun bind() {
        // Only starts the request; the list arrives later through applyBodyType.
        viewModel.getTowTruckBodyTypes()
        observe(viewModel.applyBodyType) {
            adapter.data = it
        }
        observe(viewModel.isLoading) {
            // A null loading value counts as not loading and hides the bar.
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {
        binding.recyclerView.attachAdapter(adapter)
        binding.recyclerView.layoutManager = layoutManager
        setExpandState()
    }

    override fun handleFailure(failure: Failure?) {
        super.handleFailure(failure)
        if (failure is Failure.ServiceRequestError) {
            // A blank message shows no dialog, so only the base handling runs.
            if (failure.message().isNotBlank()) {
                ServiceErrorDialog(failure).show(childFragmentManager, null)
            }
        }
    }

    // Sizes the bottom sheet to 80% of the screen height and expands it to that height.
    private fun setExpandState() {
        // The value is a height despite its name: a 2000 px display gives 1600.
        val widthS =
            (requireActivity().windowManager
                .defaultDisplay.height * 0.8).toInt()
        // The view must already be attached here, since a null view or parent makes these casts
        // throw.
        val wlp = (view?.parent as View).layoutParams
        wlp.height = widthS
        (view?.parent as View).layoutParams = wlp
        BottomSheetBehavior.from(view?.parent as View).peekHeight = widthS
    }

    companion object {
        fun newInstance() = SelectBodyTypePopup()
    }


    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    /**
     * Sharing the activity's instance lets the chosen body type outlive this popup.
     */
    internal val viewModel by activityViewModels<NewServiceRequestViewModel>()
    private val binding by viewBinding(SelectBodyTypePopupBinding::bind)

    private val bodyTypeAdapter: SelectBodyTypeAdapter by lazy {
        SelectBodyTypeAdapter { bodyType ->
            viewModel.setSelectableBody(bodyType)
            dismiss()
        }
    }

    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter(bodyTypeAdapter)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
}
