/*
 * Caches the user's MyRolf data in a local database and reads it from MainApiV3. The location id
 * is read from the app store only for unauthorized users; authorized users get -1. saveCallResult
 * and loadFromDb both build the same user id and location key, so the flow reads rows under the
 * key that was written.
 */
package ru.cylatra.rolf.main.domain.resources

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.MyRolfData
import ru.cylatra.rolf.main.model.converter.myRolf.data.MyRolfDataFromEntityConverter
import ru.cylatra.rolf.main.model.converter.myRolf.data.MyRolfDataResponseConverter
import ru.cylatra.rolf.main.persistance.MyRolfDao
import ru.cylatra.rolf.main.persistance.MyRolfDataDb
import ru.cylatra.rolf.core.data.Resource

class MyRolfDataResource @Inject constructor(
    private val api: MainApiV3,
    private val myRolf: MyRolfDao,
    private val user: UserStorage,
    private val authStorage: AuthStorage,
    private val storage: AppStore,
    private val gson: Gson,
    private val responseConverter: MyRolfDataResponseConverter,
    val fromEntityConverter: MyRolfDataFromEntityConverter
) : CacheResource.NoConversion<MyRolfData?>(true) {

    override suspend fun saveCallResult(item: MyRolfData?) {
        // A null result writes nothing, so the earlier cached row stays.
        item ?: return
        val userId = user.profile.internalUserId
        // Location is only taken into account for unauthorized users; -1 means "no location"
        val locationId = (if (!authStorage.isUserAuthorized()) storage.getInt("ru.cylatra.rolf.user_location", null) else null) ?: -1

        // delete() takes no key, so rows for other users or locations are cleared too, leaving
        // only the new entry.
        myRolf.delete()
        // The whole model is stored as Gson JSON text.
        myRolf.insert(MyRolfDataDb(userId, locationId, gson.toJson(item)))
    }

    override fun loadFromDb() = myRolf.dataFlow(
        user.profile.internalUserId,
        (if (!authStorage.isUserAuthorized()) storage.getInt("ru.cylatra.rolf.user_location", null) else null) ?: -1
    ).map { fromEntityConverter.nullable().convert(it) }


    override suspend fun createCall(): Resource<MyRolfData?> {
        // A missing location stays null here instead of becoming -1.
        val locationId = if (!authStorage.isUserAuthorized()) storage.getInt("ru.cylatra.rolf.user_location", null) else null


        return execute {
            responseConverter.nullable().convert(api.getMyRolfProfile(locationId).data)

        }
    }
}
