/*
 * Fetches the interesting cars from MainApiV3 inside execute and converts each
 * CatalogueCarResponse with asCatalogueCar, ignoring params.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarResponse
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetInterestingCarsRepository @Inject constructor(
  private val api: MainApiV3,
) : Repository2.NoConverter<List<CatalogueCar>?, Any?>() {

  override suspend fun run(params: Any?) = execute {
    // A null data or items gives a null result rather than an empty list.
    api.getInterestingCars().data
      ?.items
      ?.map(CatalogueCarResponse::asCatalogueCar)
  }
}
