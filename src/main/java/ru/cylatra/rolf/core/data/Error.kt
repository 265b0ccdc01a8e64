package ru.cylatra.rolf.core.data

/**
 * A server error taken out of a BaseResponse for a Result: its text, code and the id of the
 * document that caused it.
 */
data class Error(
    val message: String?,
    val code: Int?,
    val causedErrorDocumentId: Long? = null
)
