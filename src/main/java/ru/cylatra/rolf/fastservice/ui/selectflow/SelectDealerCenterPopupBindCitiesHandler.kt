/*
 * Forwards every city list it receives, unchanged, to the view model's setCitiesWithGenergyCenter.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.api.responses.data.City

/**
 * Stores the cities that have a Genergy centre.
 */
internal class SelectDealerCenterPopupBindCitiesHandler(
  private val model: NewServiceRequestViewModel,
) : (List<City>) -> Unit {
  override fun invoke(it: List<City>) {
    model.setCitiesWithGenergyCenter(it)
  }
}
