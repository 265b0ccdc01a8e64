package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlin.coroutines.Continuation
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

/** Applies the deeplink filter built from the captured lookup values; the success argument is not used. */
internal class SubmitDeeplinkAction(
    private val lookupValues: Resource<CatalogueCarLookupModel>,
    private val viewModel: NewCatalogCarsViewModel,
    private val deeplink: Deeplink.CatalogCars,
) : suspend (Resource.Success<CatalogueCarLookupModel>) -> Unit {

    override suspend fun invoke(success: Resource.Success<CatalogueCarLookupModel>) {
        // Reads the resource captured at construction, which SubmitDeeplinkCollector sets to the
        // emitted value; when its data is null, no filter is submitted.
        val it = lookupValues.data
        if (it != null) {
            viewModel.submitFilter(deeplink.catalogCarFilter(it))
        }
    }
}
