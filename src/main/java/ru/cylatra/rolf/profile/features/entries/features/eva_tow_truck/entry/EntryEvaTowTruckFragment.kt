/*
 * Shows the details of one tow-truck request and lets the user cancel it. The view model supplies
 * the entry, loading and failure values, and bind subscribes to all three. Each entry fills the
 * text rows and hides any row whose value is null or empty. The cancel button opens
 * TowTruckCancelDialog, and its confirm callback sends the cancellation through the view model.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentEntryTowTruckBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/**
 * Details of one roadside-help tow-truck request, with its cancellation.
 */
@AndroidEntryPoint
class EntryEvaTowTruckFragment : Hilt_EntryEvaTowTruckFragment(R.layout.fragment_entry_tow_truck) {

    companion object {
        /** The view model reads the id from its SavedStateHandle under this key. */
        fun newInstance(entryId: Long?) = EntryEvaTowTruckFragment().apply {
            // A null id is stored under ENTRY_ID as a null value rather than left out of the
            // bundle.
            arguments = bundleOf("ENTRY_ID" to entryId)
        }
    }

    override val hasTitle: Boolean = false

    override val hasBottomBar: Boolean = false

    // The page has its own back and title row, so the activity's toolbar is hidden while it shows.
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onStop() {
        // Pairs with onStart, so the toolbar comes back whenever this page stops. The as? cast
        // turns both calls into no-ops when another activity hosts the fragment.
        super.onStop()
        (activity as? LauncherActivity)?.showToolbar()
    }

    /**
     * Scoped to this fragment and created through the default factory that the Hilt base class
     * overrides.
     */
    private val viewModel: EntryEvaTowTruckViewModel by viewModels()
    private val binding by viewBinding(FragmentEntryTowTruckBinding::bind)

    override fun bind() {
        observeNullable(viewModel.evaTowTruckEntry) { entry ->
            with(binding) {
                statusDescription.text = entry?.status
                textViewDescriptionOfApplicationNumber.text = entry?.documentNumber
                // When entry is null the whole chain yields null, which counts as empty, so the
                // row is hidden.
                clNumberOfApplication.isVisible = !entry?.documentNumber.isNullOrEmpty()
                // The text comes from createDayDDMMMM, but the row's visibility depends on
                // createDate.
                textViewDescriptionRequestDate.text = entry?.createDayDDMMMM()
                clRequestDate.isVisible = !entry?.createDate.isNullOrEmpty()
                textViewDescriptionServiceType.text = entry?.serviceTypeName
                clServiceType.isVisible = !entry?.serviceTypeName.isNullOrEmpty()
                // Example: brand B, no model and number N1 give "B N1". All three null give an
                // empty string, which hides clCar on the next line.
                textViewDescriptionCar.text = listOfNotNull(entry?.brandName, entry?.modelName, entry?.regNumber)
                    .joinToString(" ")
                clCar.isVisible = !textViewDescriptionCar.text.isNullOrEmpty()
                // Only an open request with a tow-truck order can be cancelled.
                buttonCancel.isVisible = entry != null && !entry.isClosed && entry.carTaxiGuid != null
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(rootView: View) {
        binding.backNew.setThrottleOnClickListener { router.exit() }
        binding.buttonCancel.setThrottleOnClickListener {
            TowTruckCancelDialog().apply {
                // Runs the cancel request first and then dismisses the dialog. The dialog is shown
                // on the child fragment manager with a null tag.
                doneClick = {
                    viewModel.sendCancelTowTruck()
                    dismiss()
                }
            }.show(childFragmentManager, null)
        }
    }
}
