/*
 * Resolves a deeplink for a push. A click URL containing "http" wins outright; otherwise the JSON
 * payload is decoded into PayloadData and handed to the shared parser.
 */
package ru.cylatra.rolf.notifications

import javax.inject.Inject

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.notifications.model.PayloadData

class DeeplinkProcessorImpl @Inject constructor() : DeeplinkProcessor {
    override fun toDeeplink(payload: String?, clickUrl: String?, isFromInAppClipboard: Boolean): Deeplink? {
        // Если что-то попадает в это поле - значит это внешний диплинк
        return if (clickUrl?.contains("http") == true) {
            Deeplink.Other(clickUrl)
        } else {
            // A null or empty payload still reaches the parser, as null data.
            val data = if (payload.isNullOrEmpty()) {
                null
            } else {
                // JSON that does not match PayloadData yields no deeplink.
                try {
                    Json.decodeFromString<PayloadData>(payload)
                } catch (e: IllegalArgumentException) {
                    // This returns from toDeeplink itself, so the parser is not called.
                    return null
                }
            }

            DeeplinkFromPayloadDataParser.parseDeeplinkFromPayloadData(
                payloadData = data,
                defaultValue = null
            )
        }
    }
}
