/*
 * Fetches dealers for an optional brand and model, then drops the hidden ones.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData

class TestDriveDealers @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<@JvmSuppressWildcards List<Dealer>, TestDriveDealers.Params>() {

    class Params(
        val brand: BrandData?,
        val model: Model?
    )

    override suspend fun run(params: Params) = execute {
        /**
         * A missing brand or model sends a null code for that filter, and purpose is always the
         * literal "TD".
         */
        api.getDealers(
            brandCode = params.brand?.brandCode,
            modelCode = params.model?.modelCode,
            purpose = "TD"
        ).data
            ?.filter { it.hidden != true } ?: emptyList()
    }
}
