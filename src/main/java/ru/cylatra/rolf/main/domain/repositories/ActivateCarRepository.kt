/*
 * Restores a car from the archive. run sends an activation request with the car id, the VIN (empty
 * if absent) and App.uuidMindBox. doOnSuccess then clears the archived flag on the locally stored
 * profile car.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ActivateCarRequest
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class ActivateCarRepository @Inject constructor(

    private val api: MainApiV3,

    private val profileCarDao: ProfileCarDao

) : Repository2.NoConverter<Boolean?, ActivateCarRepository.Params>() {



    override suspend fun run(params: Params) = execute {

        api.activateCarFromArchive(

            params.car.carId(),

            ActivateCarRequest(

                carId = params.car.carId(),

                mindboxDeviceUUID = App.uuidMindBox,

                vin = params.car.carVin().orEmpty()

            )

        ).data

    }



    /**
     * The returned Boolean is ignored, so the local row is un-archived whatever value the server
     * sends. If the car is not in the DAO, nothing is written.
     */
    override val doOnSuccess: suspend (Boolean?, Params) -> Unit
        get() = { _: Boolean?, params: Params ->



            val entity = profileCarDao.getItem(params.car.carId())

            // The car is back from the archive
            val updated = entity?.copy(archived = false)



            updated?.also {

                profileCarDao.insert(it)

            }



        }



    class Params(val car: CarBrief)

}
