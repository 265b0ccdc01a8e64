/*
 * Runs a mileage update for one car as a suspending action. With no mileage it only posts a failed
 * result event and logs no analytics; otherwise it collects the repository's result flow with
 * UpdateMileageCollector, passing along analytics params built beforehand.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.CoroutineScope
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.UpdateMileageRepository

 internal class UpdateMileageAction(
    private val mileage: Int?,
    private val viewModel: CarDescriptionViewModel,
    private val carId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Without a mileage the update fails at once
        if (mileage == null) {
            viewModel.mUpdateMileageResult.value = Event(false)
            return
        }
        // The car value is read here, before the request starts, and carried into the analytics
        // event.
        val params = AnalyticsEvent.MyCarMileageUpdate.Params(carId, mileage, viewModel.car.value)
        viewModel.updateMileageRepository(
            UpdateMileageRepository.Params(
                carId,
                mileage
            )
        )
            .collect(
                UpdateMileageCollector(
                    viewModel,
                    mileage,
                    params
                )
            )
    }
}
