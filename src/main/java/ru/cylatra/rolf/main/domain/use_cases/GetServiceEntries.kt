/*
 * Loads the user's entries from MainApiV3 with the fixed type "BS" and returns the response data
 * as a Single.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class GetServiceEntries @Inject constructor(private val api: MainApiV3) :
    UseCase<List<UserEntry>, GetServiceEntries.Params>() {

    /**
     * Every call sends the same request, and only the response's data field reaches the caller.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<UserEntry>> =
        api.getUserEntries("BS").map { it.data }

    class Params(val skip: Int)
}
