/*
 * Ignores its Boolean argument and emits every value of the notifications-count flow, requested
 * with Unit, into the given collector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NotificationsTransform(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Boolean) {
        collector.emitAll(viewModel.getNotificationsCount.invoke(Unit))
    }
}
