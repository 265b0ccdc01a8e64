/*
 * Asks for confirmation before editing prolongation parameters. On yes, it routes to the edit
 * screen that matches the kind of EditData it was created with. For vehicle documents it first
 * checks the activity-scoped view model: with no actual car it shows ChooseCarDialog instead of
 * navigating. Either button ends with this dialog dismissed.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel

@AndroidEntryPoint
class NewPolicyDialog() : Hilt_NewPolicyDialog() {
    /**
     * This is the only place the arguments are set. An instance made with the primary constructor
     * and never given arguments makes editData throw from requireArguments.
     */
    constructor(editData: OsagoProlongationFragment.EditData) : this() {
        arguments = bundleOf(ARG_EDIT_DATA to editData)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still opens the same edit screen.
     */
    private val editData: OsagoProlongationFragment.EditData
        get() = requireArguments().getSerializable(ARG_EDIT_DATA) as OsagoProlongationFragment.EditData

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity obtain, and actualCar reflects their state.
     */
    private val viewModel: OsagoProlongationViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog_MediumBody
        )
            .setMessage(getString(R.string.edit_parameters_lead_buy_new_policy))
            .setPositiveButton(R.string.yes) { dialogInterface, i ->
                when (editData) {
                    is OsagoProlongationFragment.EditData.EditVehicle ->
                        router.navigateTo(Screens.prolongationEditVehicle())

                    is OsagoProlongationFragment.EditData.EditDocumentVehicle -> {
                        if (viewModel.actualCar.value == null) {
                            ChooseCarDialog().also {
                                // Shown through parentFragmentManager rather than this dialog's
                                // child manager, so it stays up after this dialog is dismissed and
                                // destroyed.
                                it.show(parentFragmentManager, null)
                            }
                            dialogInterface.dismiss()
                        } else {
                            router.navigateTo(Screens.prolongationEditDocumentVehicle())
                        }
                    }

                    is OsagoProlongationFragment.EditData.EditConditions ->
                        router.navigateTo(Screens.prolongationEditConditions())

                    is OsagoProlongationFragment.EditData.EditOwner ->
                        router.navigateTo(Screens.prolongationEditOwner())

                    is OsagoProlongationFragment.EditData.EditInsurer ->
                        router.navigateTo(Screens.prolongationEditInsurer())

                    is OsagoProlongationFragment.EditData.EditDriver ->
                        router.navigateTo(Screens.prolongationEditDriver())
                }
                // Runs after every branch, closing this dialog whether it navigated or handed over
                // to ChooseCarDialog.
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.no) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .create()
    }

    companion object {
        /**
         * The same constant is used to write the value in the constructor and to read it in the
         * editData getter.
         */
        private const val ARG_EDIT_DATA = "ru.cylatra.rolf.argument-edit-data"
    }
}
