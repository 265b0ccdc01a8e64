/*
 * Fetches the user's entries of the fixed "FLEET" kind from the V3 API and returns only their data
 * list; params are ignored.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class LeasingRequests @Inject constructor(private val api: MainApiV3)
    : UseCase<List<UserEntry>, Any>() {

    override fun buildUseCaseObservable(params: Any): Single<List<UserEntry>> =
        api.getUserEntries("FLEET").map { it.data }
}
