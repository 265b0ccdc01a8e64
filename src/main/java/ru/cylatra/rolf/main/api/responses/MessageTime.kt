/*
 * Same fields as MessageTextTime in a separate type; numbers default to 0.0 and dates to empty.
 */
package ru.cylatra.rolf.main.api.responses

data class MessageTime(
    val start: Double = 0.0,
    val finish: Double = 0.0,
    val duration: Double = 0.0,
    val processing: Double = 0.0,
    val date_start: String = "",
    val date_finish: String = ""
)
