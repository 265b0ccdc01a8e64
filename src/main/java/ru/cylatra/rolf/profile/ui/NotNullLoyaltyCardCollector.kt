/*
 * Unwraps the loyalty card from each resource for the downstream collector. Resources whose card
 * is null produce no emission at all.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.LoyaltyCard

class NotNullLoyaltyCardCollector(private val downstream: FlowCollector<LoyaltyCard>) :
    FlowCollector<Resource<LoyaltyCard?>> {
    override suspend fun emit(value: Resource<LoyaltyCard?>) {
        value.data?.let {
            downstream.emit(it)
        }
    }
}
