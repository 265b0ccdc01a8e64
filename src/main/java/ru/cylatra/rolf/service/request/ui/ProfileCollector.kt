/*
 * Tracks the user id of each emitted profile in the viewmodel. Service request data is cleared
 * when a known user becomes null or is replaced by a different id.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile

class ProfileCollector(private val viewmodel: ServiceRequestViewmodel) : FlowCollector<Profile?> {

    override suspend fun emit(value: Profile?) {
        val id = value?.internalUserId
        val lastKnowId = viewmodel.lastKnownProfileId
        when {
            lastKnowId != null && id == null -> {
                viewmodel.clearServiceRequestData()
                viewmodel.lastKnownProfileId = null
            }
            lastKnowId != null && id != null && lastKnowId != id -> {
                viewmodel.clearServiceRequestData()
                viewmodel.lastKnownProfileId = id
            }
            // A first id after none is only remembered. A repeated id, or null after null, changes
            // nothing.
            lastKnowId == null && id != null -> viewmodel.lastKnownProfileId = id
            else -> Unit
        }
    }
}
