/*
 * Maps each emitted car filter to the result of calling update on it.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
internal fun Flow<CatalogueCarFilter>.updatedFilters(): Flow<CatalogueCarFilter> {
    return this.map{ it.update() }
}
