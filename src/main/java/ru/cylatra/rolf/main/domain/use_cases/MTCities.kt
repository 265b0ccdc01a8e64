/*
 * Loads the city list from the API and returns its data list; params are ignored, so null is
 * accepted.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.MTCity

class MTCities @Inject constructor(private val api: MainApi)
    : UseCase<List<MTCity>, Any?>() {

    override fun buildUseCaseObservable(params: Any?): Single<List<MTCity>> =
        api.getMTCities().map { it.data }
}
