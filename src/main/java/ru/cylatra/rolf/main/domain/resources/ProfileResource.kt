/*
 * Caches the user's profile from the server both in a local table and in UserStorage. Every
 * converter is wrapped with nullable, so a missing profile passes through each step as null.
 * saveCallResult writes to both stores, while loadFromDb reads only the DAO's Flow.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.authorization.model.converter.profile.ProfileFromEntityConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter
import ru.cylatra.rolf.authorization.model.main.ProfileResponse
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.ProfileDao
import ru.cylatra.rolf.main.persistance.ProfileDb
import ru.cylatra.rolf.authorization.model.Profile

class ProfileResource @Inject constructor(
    private val api: MainApiV3,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage,
    private val entityConverter: ProfileFromEntityConverter,
    responseConverter: ProfileResponseConverter,
    fromEntityConverter: ProfileFromEntityConverter,
    toEntityConverter: ProfileToEntityConverter,
) : CacheResource<ProfileResponse?, ProfileDb?, Profile?>(
    fromEntityConverter.nullable(),
    responseConverter.nullable(),
    toEntityConverter.nullable(),
) {

    /**
     * The data field may be null, which the nullable type parameters above accept.
     */
    override suspend fun createCall() = execute { api.getProfile().data }

    override suspend fun saveCallResult(item: ProfileDb?) {
        // A null item writes nothing, so both the table and UserStorage keep their previous
        // profile; otherwise the DAO row is replaced first, then storage gets the converted model.
        item?.let {
            profileDao.replace(it)
            userStorage.saveProfile(entityConverter.convert(it))
        }
    }

    override fun loadFromDb(): Flow<ProfileDb?> = profileDao.dataFlow()

}
