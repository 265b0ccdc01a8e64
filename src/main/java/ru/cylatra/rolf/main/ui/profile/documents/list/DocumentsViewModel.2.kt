package ru.cylatra.rolf.main.ui.profile.documents.list

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.InternationalDriverDocument
import ru.cylatra.rolf.profile.features.documents.TransponderDocument

/**
 * True only for driver, international driver and transponder document types.
 */
private fun Document.isDriverDocument(): Boolean =
    type is DriverDocument
    || type is InternationalDriverDocument
    || type is TransponderDocument
