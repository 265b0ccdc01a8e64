/*
 * Returns the car with its favorited flag taken from the map when the map holds its vin, and
 * otherwise returns the same car unchanged.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import java.util.HashMap
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

private fun setFavorite(car: CatalogueCar, favoritesList: HashMap<String, Boolean>): CatalogueCar = if (favoritesList.containsKey(car.vin)) {
    val isFavorite =  favoritesList.getOrDefault(car.vin, false)
    // copy builds a new car, so the caller's instance keeps its old flag.
    car.copy(favorited = isFavorite)
} else {
    car

}
