/*
 * Requests the test-drive models of one brand through MainApiV3 and returns the response data
 * unchanged.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData

class TestDriveModels @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<@JvmSuppressWildcards List<Model>?, TestDriveModels.Params>() {

    class Params(
        val brand: BrandData?
    )

    override suspend fun run(params: Params) = execute {
        /**
         * A null brand sends a null id, and unlike the brand and dealer lists, the result may
         * itself be null.
         */
        api.testDriveModels(params.brand?.id).data
    }
}
