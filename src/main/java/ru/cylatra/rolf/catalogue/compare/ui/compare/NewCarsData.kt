/*
 * Wraps a car in a numbered list item; the shared counter is pre-incremented, so the first car
 * gets 1 and the second gets 2.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlin.jvm.internal.Ref
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

internal fun newCarsData(itCar: CatalogueCar, index: Ref.IntRef): CatalogueUiModel.Car =
    CatalogueUiModel.Car(itCar, ++index.element)
