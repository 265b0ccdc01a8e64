/*
 * Forwards the period chosen on the request screen to the fragment's viewmodel as the selected
 * period feedback.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import ru.cylatra.rolf.catalogue.cars.ui.request.PeriodFeedback

internal class PeriodSelectionAction(private val fragment: CarRequestFragment) :
    (PeriodFeedback) -> Unit {
    override fun invoke(periodFeedback: PeriodFeedback) {
        fragment.viewModel.selectPeriodFeedback(periodFeedback)
    }

}
