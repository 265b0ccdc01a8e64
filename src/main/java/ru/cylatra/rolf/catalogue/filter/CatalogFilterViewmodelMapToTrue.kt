/*
 * Maps each emitted lookup model to true, so collectors learn that a result arrived but not what
 * it holds.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

@ExperimentalCoroutinesApi
internal fun Flow<CatalogueCarLookupModel>.mapToTrue(): Flow<Boolean> {
    return this.map { true }
}
