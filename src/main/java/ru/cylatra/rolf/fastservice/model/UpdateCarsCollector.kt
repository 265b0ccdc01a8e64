/*
 * Passes each emitted car resource to the view model's handle with a block that, when data is
 * present, sets the non-archived cars as active and fires the callback if any remain.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class UpdateCarsCollector(
  val model: NewServiceRequestViewModel,
  val updatedCarsCallback: Function0<Unit>
) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(value: Resource<List<Car>>) {
      // A null data list skips both the filtering and the callback.
      model.handle(value) { success ->
         success.data?.let { cars ->
            // only non-archived cars become active; notify if any remain
            val carsFilter: List<Car> = cars.filter{!it.archived}
                 model.initActiveCars(carsFilter);
            // An all-archived list still reaches initActiveCars, as an empty list, but does not
            // fire the callback.
            if (carsFilter.count() > 0) {
               updatedCarsCallback.invoke();
            }
         };
      };
    }
}
