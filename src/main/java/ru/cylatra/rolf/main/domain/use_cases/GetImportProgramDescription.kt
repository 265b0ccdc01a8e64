/*
 * Fetches the import program for the car's importer program value and emits the description text
 * from the response data.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetImportProgramDescription @Inject constructor(
    private val api: MainApi
): UseCase<String, GetImportProgramDescription.Params>() {

    class Params(val car: CatalogueCar)

    override fun buildUseCaseObservable(params: Params): Single<String> {
        return api.importProgram(params.car.importerProgramValue)
            .map { it.data?.description }
    }
}
