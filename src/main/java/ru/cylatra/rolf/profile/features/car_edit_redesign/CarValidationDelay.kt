/*
 * Waits one second, then has the view model check whether fields are filled.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.delay

internal class CarValidationDelay(private val viewModel: CarEditViewModel) {
  suspend fun run() {
    delay(1000)
    viewModel.validateFieldsFilled()
  }
}
