/*
 * Caches the DKSO amounts of the current user, keyed by the profile's internalUserId: createCall
 * converts the API response with AmountDksoResponseConverter, saveCallResult stores the list as
 * one DksoTable row for that user, and loadFromDb streams that row's list.
 */
package ru.cylatra.rolf.main.domain.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.AmountDkso
import ru.cylatra.rolf.main.model.converter.dkso.AmountDksoResponseConverter
import ru.cylatra.rolf.main.persistance.DksoDao
import ru.cylatra.rolf.main.persistance.DksoTable
import javax.inject.Inject
import ru.cylatra.rolf.core.data.Resource

class DksoResource @Inject constructor(
    private val api: MainApiV3,
    private val dksoDao: DksoDao,
    private val userStorage: UserStorage,
    private val amountDksoConverter: AmountDksoResponseConverter
) : CacheResource.NoConversion<List<AmountDkso>?>() {

    override suspend fun saveCallResult(item: List<AmountDkso>?) {
        // A null result is not stored, so the user's previous row stays.
        if (item != null) {
            dksoDao.insert(DksoTable(userStorage.profile.internalUserId, item))
        }
    }

    override fun loadFromDb(): Flow<List<AmountDkso>?> =
        dksoDao.getDkso(userStorage.profile.internalUserId).mapNotNull { it?.dkso }

    override suspend fun createCall(): Resource<List<AmountDkso>?> = execute {
        // A null data field stays null instead of becoming an empty list.
        api.getAmountDkso().data?.convertList(amountDksoConverter)
    }
}
