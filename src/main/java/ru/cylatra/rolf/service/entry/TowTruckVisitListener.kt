/*
 * Reacts to a tow truck visit flag: true opens the tow truck application screen, and false shows a
 * dialog.
 */
package ru.cylatra.rolf.service.entry

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.tow_truck.application.dialogs.TowTruckVisitDialog

internal class TowTruckVisitListener(
    private val fragment: ServiceEntryScrollableFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        // A null flag does nothing, and true passes the current shortEntryDto value, which may be
        // null.
        if (b == true) {
            fragment.router.navigateTo(Screens.towTruckApplicationFragment(fragment.viewModel.shortEntryDto.value))
        } else if (b == false) {
            TowTruckVisitDialog(EmptyAction)
                .show(fragment.childFragmentManager, "TowTruckVisitDialog")
        }
    }
}
