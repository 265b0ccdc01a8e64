/*
 * Wraps a flow of nullable profiles and passes on only the non-null ones, so collectors of the
 * resulting Flow<Profile> never receive null.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile

public class ProfileFilterFlow(
    private val flow: Flow<Profile?>,
) : Flow<Profile> {

    override suspend fun collect(collector: FlowCollector<Profile>) {
        flow.collect(object : FlowCollector<Profile?> {

            override suspend fun emit(value: Profile?) {
                // Null emissions are dropped silently; nothing is emitted in their place.
                if (value != null) {
                    collector.emit(value)
                }
            }

        })
    }

}
