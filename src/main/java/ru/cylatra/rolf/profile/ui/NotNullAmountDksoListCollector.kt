/*
 * Forwards the data list of each resource downstream. Resources whose data is null produce no
 * emission.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.AmountDkso

class NotNullAmountDksoListCollector(private val downstream: FlowCollector<List<AmountDkso>>) :
    FlowCollector<Resource<List<AmountDkso>?>> {
    override suspend fun emit(value: Resource<List<AmountDkso>?>) {
        // An empty list is not null, so it is still forwarded.
        value.data?.let {
            downstream.emit(it)
        }
    }
}
