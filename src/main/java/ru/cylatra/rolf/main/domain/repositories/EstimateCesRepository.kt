/*
 * Submits a customer-effort score for a rating process and, on success, records locally that this
 * user has rated that category and version. run maps Params to a CesRequest and returns the
 * response's Boolean data. doOnSuccess writes a RatingFlag through ratingFlagDao, using the stored
 * profile's internal user id.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CesRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.entitiy.RatingFlag
import ru.cylatra.rolf.main.persistance.RatingFlagDao
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import kotlin.math.roundToInt

class EstimateCesRepository @Inject constructor(
    private val api: MainApiV3,
    private val userStorage: UserStorage,
    private val ratingFlagDao: RatingFlagDao,
) : Repository2.NoConverter<Boolean?, EstimateCesRepository.Params>() {

    override suspend fun run(params: EstimateCesRepository.Params) = execute {
        // The Float score is rounded to the nearest Int with ties going up, so 4.5 is sent as 5.
        // serviceTypeId is null when no service type is given.
        api.estimateCes(
            CesRequest(
                score = params.score.roundToInt(),
                cesServiceType = params.ratingProcessType.categoryType,
                serviceTypeId = params.serviceType?.id,
                comment = params.comment,
                isCallRequested = params.isCallRequested
            )
        ).data
    }

    class Params(
        val score: Float,
        val ratingProcessType: RatingProcessType,
        val serviceType: ServiceType?,
        val comment: String? = null,
        val isCallRequested: Boolean = false,
    )

    /**
     * The getter builds a new lambda on each read. The lambda ignores its first argument, the
     * Boolean? result, so the stored flag depends only on params and the stored profile.
     */
    override val doOnSuccess: suspend (Boolean?, Params) -> Unit
        get() = { _, params ->
            ratingFlagDao.insertRatingFlag(
                RatingFlag(
                    userId = userStorage.profile.internalUserId,
                    categoryType = params.ratingProcessType.categoryType,
                    version = params.ratingProcessType.version
                )
            )
        }
}
