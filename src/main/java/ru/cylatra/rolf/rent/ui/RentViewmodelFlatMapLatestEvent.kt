/*
 * Returns location limited by take(1), so it completes after its first emission.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.take
import ru.cylatra.rolf.core.mvvm.Event

private suspend fun RentViewmodel.flatMapLatestEvent(it: Event<Any>) = location.take(1)
