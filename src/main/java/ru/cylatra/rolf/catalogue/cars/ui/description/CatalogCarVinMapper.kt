/*
 * Overlays a favorite flag, looked up by VIN, onto the car held by a success or loading resource,
 * while an error passes on with only its failure kept.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

// Applies the favorite flags, keyed by VIN, to the loaded car
private class CatalogCarVinMapper {
    operator fun invoke(
        resource: Resource<CatalogueCar>,
        favoriteCarsVin: HashMap<String, Boolean>
    ): Resource<CatalogueCar> {
        return when (resource) {
            is Resource.Success -> {
                // The !! throws if a success resource carries no car.
                var car: CatalogueCar = resource.data!!
                // A car whose VIN is not a key keeps its own favorited value; with a map of {A1:
                // true}, car A1 becomes favorited and car B2 is unchanged.
                if (favoriteCarsVin.containsKey(car.vin)) {
                    car = car.copy(
                        favorited = favoriteCarsVin.getOrDefault(car.vin, false),
                    )
                }
                Resource.Success(car)
            }
            is Resource.Loading -> {
                var car = resource.data
                if (favoriteCarsVin.containsKey(car?.vin)) {
                    car = car?.copy(
                        favorited = favoriteCarsVin.getOrDefault(car.vin, false),
                    )
                }
                Resource.Loading(car)
            }
            is Resource.Error -> Resource.Error(resource.failure)
        }
    }
}
