package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.api.responses.data.CityResponse

/**
 * Stores the cities that have a Genergy centre.
 */
internal class SelectDealerCenterPopupBindCitiesHandler(
  private val model: NewServiceRequestViewModel,
) : (List<CityResponse>) -> Unit {
  override fun invoke(it: List<CityResponse>) {
    // Replaces the whole list rather than merging; a Genergy selection later resets it to all
    // cities.
    model.citiesWithGenergyCenter = it
  }
}
