/*
 * Unwraps each profile resource and passes only its data on to the downstream collector.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileDataCollector(
    private val downstream: FlowCollector<Profile?>
) : FlowCollector<Resource<Profile>> {

    override suspend fun emit(value: Resource<Profile>) {
        // Null data is passed on as null, not skipped.
        downstream.emit(value.data)
    }
}
