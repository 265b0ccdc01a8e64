package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullDrivesCollector(
    private val collector: FlowCollector<List<CatalogueCarDrive>>
) : FlowCollector<CatalogueCarLookupModel?> {
    override suspend fun emit(value: CatalogueCarLookupModel?) {
        // A null model or null drive list is skipped; an empty list is still forwarded.
        value?.weelDrive?.let { collector.emit(value = it) }
    }
}
