/*
 * Keeps the fines-monitoring status as one integer count in the Preferences DataStore. createCall
 * fetches the status from MainApiV3, saveCallResult writes its count under COUNT_FINES_MONITORING,
 * and loadFromDb builds a FinesMonitoringStatusResponse from that stored count. The stored count
 * is the only state these methods share.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse
import ru.cylatra.rolf.core.data.Resource

class IsFinesFinesMonitoringEnabledResource @Inject constructor(
    private val api: MainApiV3,
    private val dataStore: DataStore<Preferences>
) : CacheResource.NoConversion<FinesMonitoringStatusResponse?>() {

    companion object {
        val KEY_IS_FINES_MONITORING_ENABLED = booleanPreferencesKey("KEY_IS_FINES_MONITORING_ENABLED")
        val COUNT_FINES_MONITORING = intPreferencesKey("COUNT_FINES_MONITORING")
    }

    override suspend fun saveCallResult(item: FinesMonitoringStatusResponse?) {
        // A null response is not written, so the count saved earlier stays in place.
        if(item != null){
            dataStore.edit {
                // A response with a null count is stored as 0, so a later load cannot tell a
                // missing count from zero.
                it[COUNT_FINES_MONITORING] = item.count ?: 0
            }
        }
    }

    // Stored count is turned into a response
    override fun loadFromDb(): Flow<FinesMonitoringStatusResponse?> = flow {
        // first() takes only the current snapshot, so this flow emits once and completes instead
        // of following later edits. If the key was never written, the count falls back to 0.
        dataStore.data.map {
            it[COUNT_FINES_MONITORING]
        }.first().apply {
            emit(FinesMonitoringStatusResponse(this ?: 0))
        }
    }

    /**
     * Only the data field of the API response is passed on, and execute wraps it into a Resource.
     */
    override suspend fun createCall(): Resource<FinesMonitoringStatusResponse?> = execute {
        api.isFinesMonitoringEnabled().data
    }
}
