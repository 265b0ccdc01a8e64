/*
 * Error callback for adding a saved search: it ignores the error resource and runs the supplied
 * failure lambda.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

internal open class AddSearchFailureAction(private val failureActionAdd: () -> Unit) :
    suspend (Resource.Error<CatalogueCarFilter>) -> Unit {
    override suspend fun invoke(resource: Resource.Error<CatalogueCarFilter>) = failureActionAdd()
}
