/*
 * Exposes an upstream resource flow as a flow of loyalty cards. Null cards are dropped by a new
 * NotNullLoyaltyCardCollector created for each collection.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.LoyaltyCard

class NotNullLoyaltyCardFlow(private val upstream: Flow<Resource<LoyaltyCard?>>) :
    Flow<LoyaltyCard> {
    override suspend fun collect(collector: FlowCollector<LoyaltyCard>) {
        upstream.collect(NotNullLoyaltyCardCollector(collector))
    }
}
