/*
 * Returns one constant CatalogueCarModel built from three fixed strings.
 */
package ru.cylatra.rolf.main.api.responses.data

object Duster : PredefinedModel() {
    override fun carModel() = CatalogueCarModel("CAR/RENAULT/DUSTER", "Duster", "CAR/RENAULT")
}
