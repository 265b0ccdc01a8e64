/*
 * Toggles a master's favourite status on the server. It removes the favourite when the master is
 * currently marked favourite and adds it otherwise, returning the response's data. The master can
 * come from either a UserEntry or a Master.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.MasterIdRequest
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class UpdateMasterFavorite @Inject constructor(
    val api: MainApiV3
) : Repository2.NoConverter<Boolean?, UpdateMasterFavorite.Params>() {

    override suspend fun run(ps: Params): Flow<Resource<Boolean?>> = execute {
        // A non-null entry decides the branch on its own. If its mcId is null, no request is sent,
        // the master is not used, and the result is null.
        if (ps.entry != null) {
            ps.entry.mcId?.let {
                if (ps.entry.isFavouriteMc == true)
                    api.masterFavoriteDelete(MasterIdRequest(it)).data
                else
                    api.masterFavorite(MasterIdRequest(it)).data
            }
        } else ps.master?.let {
            // A null isFavorite counts as not favourite, so the add call is made.
            if (it.isFavorite == true)
                api.masterFavoriteDelete(MasterIdRequest(it.id.toLong())).data
            else
                api.masterFavorite(MasterIdRequest(it.id.toLong())).data
        }
    }

    class Params(
        val entry: UserEntry? = null,
        val master: Master? = null
    )
}
