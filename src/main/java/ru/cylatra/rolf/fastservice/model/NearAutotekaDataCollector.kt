/*
 * Applies an Autoteka characteristics result to the near-vehicle draft by passing handle two
 * callbacks: one clears the loading flag and requests the not-found dialog, the other copies the
 * returned vehicle fields into the draft.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class NearAutotekaDataCollector(
    private val model: NewServiceRequestViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<AutotekaCharacteristics>> {
    override suspend fun emit(value: Resource<AutotekaCharacteristics>) {
        model.handle(value, true, {
            model._nearAutotekaLoading.value = false
            // The dialog signal is emitted in a coroutine started from scope, so this callback
            // does not wait for that emit to finish.
            scope.launch {
                model._showNearCarCharacteristicsNotFoundDialog.emit(true)
            }
        }, {
            // Null data leaves the draft unchanged, and a null VIN becomes an empty string.
            value.data?.let {
                model._nearTransportDraft.value = model._nearTransportDraft.value.copy(
                    vin = it.vin.orEmpty(),
                    brand = it.brand,
                    model = it.model
                )
            }
            model._nearAutotekaLoading.value = false
        })
    }
}
