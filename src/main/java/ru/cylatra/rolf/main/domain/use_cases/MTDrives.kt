/*
 * Loads the drive options for a car described by city, brand, model, service package, year, engine
 * and transmission, passing each selection to the API by its id and returning the response's data
 * list.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.MTBrand
import ru.cylatra.rolf.main.api.responses.data.MTCity
import ru.cylatra.rolf.main.api.responses.data.MTDrive
import ru.cylatra.rolf.main.api.responses.data.MTEngine
import ru.cylatra.rolf.main.api.responses.data.MTModel
import ru.cylatra.rolf.main.api.responses.data.MTServicePackage
import ru.cylatra.rolf.main.api.responses.data.MTTransmission
import ru.cylatra.rolf.main.api.responses.data.MTYear

class MTDrives @Inject constructor(private val api: MainApi) :
    UseCase<List<MTDrive>, MTDrives.Params?>() {

    /**
     * Holds each of the earlier selections; only their ids reach the API.
     */
    class Params(
        val city: MTCity,
        val brand: MTBrand,
        val model: MTModel,
        val sp: MTServicePackage,
        val year: MTYear,
        val engine: MTEngine,
        val transmission: MTTransmission
    )

    /**
     * A null params throws at !!; run lets the fields be named without a prefix, and the ids must
     * go in the order getMTDrives declares its parameters.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<MTDrive>> = params!!.run {
        api.getMTDrives(
            city.id,
            brand.id,
            model.id,
            sp.id,
            year.id,
            engine.id,
            transmission.id
        ).map { it.data }
    }
}
