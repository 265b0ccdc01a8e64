/*
 * Stores a fetched links config in the app-wide App.linksConfigV2 slot. It replaces the stored
 * value only when none is held yet or the configUpdatedAt values differ.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.App
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse

internal object LinksConfigV2Saver : (LinksConfigResponse?) -> Unit {
    override fun invoke(response: LinksConfigResponse?) {
        // A null response counts as different when the stored config has a non-null
        // configUpdatedAt, so that case clears the slot.
        if (App.linksConfigV2 == null || App.linksConfigV2?.configUpdatedAt != response?.configUpdatedAt)
            App.linksConfigV2 = response
    }
}
