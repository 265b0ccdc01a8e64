/*
 * Passes a failed time-slot load, a Resource.Error over a slot list, to RentViewmodel.handle.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Slot

internal class RentTimeSlotsErrorLambda(private val viewModel: RentViewmodel) {
    suspend operator  fun invoke(e: Resource.Error<List<Slot>>) {
        viewModel.handle(e)
    }
}
