/*
 * Hands each mileage-update resource to viewModel.handle, whose block posts a one-off Event to
 * mUpdateResult.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

internal class MileageUpdateCollector(private val viewModel: CarEditViewModel) : FlowCollector<Resource<Boolean>> {
  override suspend fun emit(resource: Resource<Boolean>) {
    viewModel.handle(resource) {
      // Null data counts as false, so the event carries true only when data is exactly true.
      viewModel.mUpdateResult.value = Event(it.data == true)
    }
  }
}
