/*
 * Describes the info line a tow-truck banner dialog can show, as a closed set of cases with
 * default string and color resources; Empty carries nothing.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck

import ru.cylatra.rolf.R

sealed class DialogInfoText {
    data class AutotekaNotFound(
        val resString: Int = R.string.banner_tow_truck_autoteka_not_found,
        val resColor: Int = R.color.red
    ) : DialogInfoText()


    data class FreeNotAvailableTowTruck(
        val resString: Int,
        val resColor: Int = R.color.black
    ) : DialogInfoText()

    /**
     * Only this case carries a count and a card background drawable; its string has no default and
     * must be passed.
     */
    data class FreeTowTruck(
        val count: Int,
        val resString: Int,
        val resColor: Int = R.color.green,
        val resCardDrawable: Int = R.drawable.bg_text_red_round_4
    ) : DialogInfoText()

    data object Empty : DialogInfoText()
}
