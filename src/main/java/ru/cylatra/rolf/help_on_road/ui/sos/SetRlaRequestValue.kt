/*
 * Stores a successful Boolean resource's data in mRlaRequest.value.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.core.data.Resource

internal suspend fun SosViewModel.setRlaRequestValue(success: Resource.Success<Boolean>) {
    mRlaRequest.value = success.data
}
