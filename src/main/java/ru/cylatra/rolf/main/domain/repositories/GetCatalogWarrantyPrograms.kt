/*
 * Loads warranty programs from MainApiV3 and lists those whose isRolfWarranty() is true first.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty

class GetCatalogWarrantyPrograms @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<CatalogWarranty>?, Any?>() {


    override suspend fun run(params: Any?) = execute {
        // Descending Boolean order puts true before false. The sort is stable, so order within
        // each group is kept, and null data stays null.
        api.getWarrantyPrograms().data?.sortedByDescending { warranties -> warranties.isRolfWarranty() }
    }

}
