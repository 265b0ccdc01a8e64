/*
 * Fixed catalogue entry whose carModel builds the same constant model.
 */
package ru.cylatra.rolf.main.api.responses.data

object Sportage : PredefinedModel() {

  override fun carModel() = CatalogueCarModel(
    "CAR/KIA/SPORTAGE",
    "Sportage",
    "CAR/KIA"
  )

}
