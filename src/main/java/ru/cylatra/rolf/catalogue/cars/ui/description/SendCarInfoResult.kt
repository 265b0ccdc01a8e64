package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.core.data.Resource

// Hands the send result to the callback
class SendCarInfoResult(
    private val result: (Boolean) -> Unit
) {
    /**
     * data is nullable, so the callback is cast to accept null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(resource: Resource.Success<Boolean>) {
        (result as (Boolean?) -> Unit).invoke(resource.data)
    }
}
