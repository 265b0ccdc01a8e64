/*
 * Decides locally, without a network call, whether the rating process of a given type should be
 * shown. It compares the version stored for the current user and category against the type's
 * version and emits the answer as a single Success value.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.persistance.RatingFlagDao
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType

class ShowRatingProcess @Inject constructor(
    private val userStorage: UserStorage,
    private val ratingFlagDao: RatingFlagDao
) :
    Repository2.NoConverter<Boolean, ShowRatingProcess.Params>() {

    class Params(val type: RatingProcessType)

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        /**
         * When no flag row exists, currentFlag is null, so the result is true unless the type's
         * version is itself null.
         */
        val currentFlag = ratingFlagDao.getRatingFlag(
            userId = userStorage.profile.internalUserId,
            categoryType = params.type.categoryType
        )?.version

        return flowOf(Resource.Success(currentFlag != params.type.version))
    }
}
