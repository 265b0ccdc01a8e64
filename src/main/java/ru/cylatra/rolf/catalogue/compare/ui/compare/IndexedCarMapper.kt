/*
 * Wraps each car in a UI model numbered by pre-incrementing the shared IntRef, so starting from 0
 * the first car gets 1.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlin.jvm.internal.Ref
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

private open class IndexedCarMapper(private val index: Ref.IntRef) :
    suspend (CatalogueCar) -> CatalogueUiModel.Car {
    override suspend fun invoke(car: CatalogueCar): CatalogueUiModel.Car =
        CatalogueUiModel.Car(
            car,
            ++index.element
        )
}
