/*
 * Fetches package prices for one car configuration in a city as a Flow of Resource. The five
 * nullable identifiers are checked in order, and the first null one yields a one-item error flow
 * naming that field without calling the API. When all five are present, the request runs inside
 * the inherited execute, and a response with no data becomes an empty list.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ToPackage

class PackagesPriceRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<ToPackage>, PackagesPriceRepository.Params>() {

    /**
     * cityId, mileage and carYears are non-null, so run never checks them.
     */
    class Params(
        val brandCode: String?,
        val modelCode: String?,
        val generationId: Int?,
        val configurationId: Int?,
        val technicalParameterId: Int?,
        val cityId: Int,
        val mileage: Int,
        val carYears: Int
    )

    /**
     * Checks run top to bottom, so with both brandCode and modelCode null only brandCode is
     * reported.
     */
    override suspend fun run(params: Params): Flow<Resource<List<ToPackage>>> = when {
        params.brandCode == null -> flow { emit(Resource.Error(Failure.NullParameter("brandCode"))) }
        params.modelCode == null -> flow { emit(Resource.Error(Failure.NullParameter("modelCode"))) }
        params.generationId == null -> flow { emit(Resource.Error(Failure.NullParameter("generationId"))) }
        params.configurationId == null -> flow { emit(Resource.Error(Failure.NullParameter("configurationId"))) }
        params.technicalParameterId == null -> flow { emit(Resource.Error(Failure.NullParameter("technicalParameterId"))) }
        else -> execute {
            // Smart casts from the null checks above let the nullable fields pass as non-null;
            // null data maps to an empty list, not an error.
            api.packagesPrice(
                params.brandCode,
                params.modelCode,
                params.generationId,
                params.configurationId,
                params.technicalParameterId,
                params.cityId,
                params.mileage,
                params.carYears
            ).data ?: emptyList()
        }
    }

}
