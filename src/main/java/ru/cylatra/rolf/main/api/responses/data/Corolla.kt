/*
 * Supplies Toyota Corolla as a ready, fixed PredefinedModel catalogue entry.
 */
package ru.cylatra.rolf.main.api.responses.data

object Corolla : PredefinedModel() {
    override fun carModel() = CatalogueCarModel("CAR/TOYOTA/COROLLA", "Corolla", "CAR/TOYOTA")
}
