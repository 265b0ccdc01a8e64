/*
 * Builds a toggles request from the URL builder's output and parses the server's JSON reply into a
 * GetTogglesResponse.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.GetTogglesResponse

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

/** Request for the current toggle status from the server. */
class GetTogglesRequest(
    urlBuilder: UrlBuilder,
    cancelableContinuation: CancellableContinuation<Result<GetTogglesResponse, ApiError>>,
) : ApiRequest<GetTogglesResponse>(urlBuilder.build(), cancelableContinuation) {
    /**
     * optBoolean yields false when togglesStatus is missing or not boolean. The JSONObject
     * constructor throws JSONException on a malformed body.
     */
    override fun parseResponse(body: String): GetTogglesResponse {
        val json = JSONObject(body)
        return GetTogglesResponse(
            togglesStatus = json.optBoolean("togglesStatus"),
        )
    }
}
