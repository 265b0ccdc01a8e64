/*
 * Returns the flag unchanged and ignores the event argument.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.mvvm.Event

class ProfileCarsResFlagPicker {
    suspend fun invoke(
        flag: Boolean,
        event: Event<Any?>
    ): Boolean = flag
}
