/*
 * Asks a documents repository for one car's available documents and returns what it yields.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car

suspend fun <R> carDocumentsRequest(
    documentsRepository: Repository2<*, R, GetAvailableDocuments.Params>,
    car: Car?
) =
    documentsRepository(
        GetAvailableDocuments.Params(car?.carId)
    )
