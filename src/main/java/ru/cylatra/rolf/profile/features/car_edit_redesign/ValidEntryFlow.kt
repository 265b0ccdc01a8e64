/*
 * Merges several validation-state flows into one Boolean flow that tells whether the car edit form
 * is valid. Each time any flow in the array emits, combine reruns the block. The block ignores the
 * values it is given and reads the current states from the view model instead, so the array only
 * decides when the result is recomputed. Six states must be Ok for every type, and four more are
 * checked only for cars.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

class ValidEntryFlow(
  private val flows: Array<Flow<ValidationState>>,
  private val viewModel: CarEditViewModel
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    combine(*flows) {
      // Generation, bodywork, tech params and mileage are only required for cars
      val hasInvalidFieldsForEdit = viewModel.carType.value?.isCar() == true && (
          viewModel.generationValidationState.value != ValidationState.Ok ||
              viewModel.bodyworkValidationState.value != ValidationState.Ok ||
              viewModel.techParamValidationState.value != ValidationState.Ok ||
              viewModel.mileageValidationState.value != ValidationState.Ok
          )
      (viewModel.stateNumberValidationState.value == ValidationState.Ok &&
          viewModel.vinValidationState.value == ValidationState.Ok &&
          viewModel.carTypeValidationState.value == ValidationState.Ok &&
          viewModel.brandValidationState.value == ValidationState.Ok &&
          viewModel.modelValidationState.value == ValidationState.Ok &&
          viewModel.dateValidationState.value == ValidationState.Ok &&
          !hasInvalidFieldsForEdit)
    }.collect(collector)
  }
}
