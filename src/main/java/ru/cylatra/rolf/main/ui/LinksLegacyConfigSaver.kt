/*
 * Stores a fetched legacy links config in App.linksConfig. It replaces the stored value only when
 * none is held yet or the configUpdatedAt values differ.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.App
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse

internal object LinksLegacyConfigSaver : (LinksLegacyConfigResponse?) -> Unit {
    override fun invoke(response: LinksLegacyConfigResponse?) {
        // A null response counts as different when the stored config has a non-null
        // configUpdatedAt, so that case clears the slot.
        if (App.linksConfig == null || App.linksConfig?.configUpdatedAt != response?.configUpdatedAt)
            App.linksConfig = response
    }
}
