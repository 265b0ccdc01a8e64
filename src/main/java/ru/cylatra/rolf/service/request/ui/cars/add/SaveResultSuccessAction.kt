/*
 * After a successful save, publishes the result to mResultSave. When a brand is selected, it also
 * logs a car-added analytics event that merges the values passed in with the view model's current
 * selections.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

class SaveResultSuccessAction
internal constructor(
    private val model: CarAddRedesignViewModel,
    private val mileage: Int?,
    private val year: Int,
    private val vin: String,
    private val number: String,
) : suspend (Resource.Success<Boolean>) -> Unit {
    override suspend fun invoke(e: Resource.Success<Boolean>) {
        // A null payload publishes nothing here, but the analytics step below still runs.
        e.data?.let { model.mResultSave.value = Event(it) }
        // With no selected brand, no event is logged. A null payload is reported to analytics as
        // false.
        model.mSelectedBrand.value?.let { brand ->
            model.analyticsTracker.logEvent(
                AnalyticsEvent.MyCarAdd(
                    e.data ?: false,
                    AnalyticsEvent.MyCarAdd.Params(
                        model.brandDataToBrandConverter.convert(brand),
                        model.mSelectedModel.value,
                        mileage,
                        year,
                        model.mSelectedTechParam.value,
                        vin,
                        number,
                        model.mSelectedGeneration.value,
                        model.mSelectedBodywork.value,
                    ),
                ),
            )
        }
    }
}
