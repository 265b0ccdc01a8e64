/*
 * Fetches the test-drive car list from MainApiV3 inside Repository2's execute block and ignores
 * its params.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.TestDriveCar

class GetTestDriveCars @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<@JvmSuppressWildcards List<TestDriveCar>?, Any?>() {
    override suspend fun run(params: Any?) = execute {
        // The response's data is returned as is, so the result may be null.
        api.getTestDriveCars().data
    }
}
