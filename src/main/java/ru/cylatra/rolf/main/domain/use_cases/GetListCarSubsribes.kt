/*
 * Loads the user's car subscriptions and keeps only those whose brand string equals the requested
 * brand type's toString. The filtered list is then converted with transform.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.transform

class GetListCarSubsribes @Inject constructor(
    private val api: MainApi
): UseCase<List<CatalogueCar>, GetListCarSubsribes.Params>() {

    class Params(val carBrandType: CarBrandType?)

    override fun buildUseCaseObservable(params: Params): Single<List<CatalogueCar>> {
        /**
         * A null carBrandType keeps only entries whose carBrandType is null. A null data field
         * skips filtering and passes null into transform.
         */
        return api.listCarSubscribes()
            .map { resp ->
                resp.data
                    ?.filter { it.carBrandType == params.carBrandType?.toString() }
                    .transform()
            }
    }
}
