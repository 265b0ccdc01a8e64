/*
 * Hands each emitted car-year resource to viewModel.handle, whose block stores the year list in
 * mCarYears and then calls onSuccess.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class CarYearsCollector(
  private val viewModel: CarEditViewModel,
  private val onSuccess: () -> Unit
) : FlowCollector<Resource<List<Int>>> {

  override suspend fun emit(years: Resource<List<Int>>) {
    viewModel.handle(years) {
      viewModel.mCarYears.value = it.data
      onSuccess()
    }
  }
}
