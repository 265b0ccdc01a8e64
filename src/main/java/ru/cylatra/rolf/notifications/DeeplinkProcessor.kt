/*
 * Contract that turns a push's JSON payload or click URL into a Deeplink, or null.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.deeplink.model.Deeplink

interface DeeplinkProcessor {
   /**
    * payload - json
    * clickUrl - уже диплинк
    * */
    fun toDeeplink(payload: String?, clickUrl: String?, isFromInAppClipboard: Boolean = false): Deeplink?
}
