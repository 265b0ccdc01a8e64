/*
 * Mutable holder for response status, code, converted data and error.
 */
package ru.cylatra.rolf.core.data

data class Result<DATA>(
    var status: Int = 0,
    var data: DATA? = null,
    var code: Int = 0,
    var error: Error? = null
)
