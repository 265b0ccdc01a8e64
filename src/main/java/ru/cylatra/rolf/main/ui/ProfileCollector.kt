/*
 * Unwraps each profile resource emitted upstream and forwards the result of copy() on its data, or
 * null when the resource has no data.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileCollector<T>(private val downstream: FlowCollector<Profile?>) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        val profileFromResource = (value as Resource<Profile>).data
        downstream.emit(profileFromResource?.copy())
    }
}
