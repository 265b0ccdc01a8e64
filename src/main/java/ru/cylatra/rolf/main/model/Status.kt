/*
 * A three-state result: succeeded, still processing, or failed.
 */
package ru.cylatra.rolf.main.model

enum class Status {
    SUCCESS,
    PROCESSING,
    FAILED
}
