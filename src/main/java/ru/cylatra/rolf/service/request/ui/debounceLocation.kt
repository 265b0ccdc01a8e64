/*
 * Passes on at most two location values from the view model; a second arriving within 250 ms
 * supersedes the first.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take

import ru.cylatra.rolf.core.mvvm.Event

internal suspend fun FlowCollector<Any?>.debounceLocation(viewmodel: ServiceRequestViewmodel, event: Event<*>) = emitAll(
    viewmodel._location
        .take(2)
        .debounce(250)
)
