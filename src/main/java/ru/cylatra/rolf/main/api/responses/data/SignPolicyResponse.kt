/*
 * Holds a status reply; success() matches "Success" ignoring case, false when null.
 */
package ru.cylatra.rolf.main.api.responses.data

data class SignPolicyResponse(
    val requestStatus: String?,
    val statusMessage: String?
) {
    fun success(): Boolean{
        return requestStatus != null && requestStatus.equals("Success", ignoreCase = true)
    }
}
