/*
 * Maps each emitted car filter to the list that its selectedCarBrandTypes call returns.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
internal fun Flow<CatalogueCarFilter>.selectedBrandTypes(): Flow<List<CatalogSelectFilter>> {
    return this.map{ it.selectedCarBrandTypes() }
}
