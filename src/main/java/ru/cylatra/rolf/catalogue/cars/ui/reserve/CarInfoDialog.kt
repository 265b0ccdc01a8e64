/*
 * Shows a confirmation alert for reserving a catalogue car. Pressing OK goes back to the catalogue
 * car tab and then opens that car's description. Cancel only closes the alert. The car is passed
 * in the fragment arguments by newInstance and read lazily when first needed.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@AndroidEntryPoint
class CarInfoDialog : Hilt_CarInfoDialog() {

    /**
     * The key must match the one written in newInstance. Without it the car is null, and OK
     * navigates nowhere.
     */
    private val car by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car") as CatalogueCar?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        ).setTitle(R.string.dialog_title_car_reseve)
            .setMessage(R.string.dialog_message_car_reseve)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                car?.let {
                    // The back step runs before the push, so the description opens on top of the
                    // car tab.
                    router.backTo(Screens.catalogCarTab())
                    router.navigateTo(Screens.catalogCarDescription(it))
                }
            }
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .create()

    companion object {
        fun newInstance(car: CatalogueCar): CarInfoDialog =
            CarInfoDialog().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_catalogue_car" to car)
            }
    }
}
