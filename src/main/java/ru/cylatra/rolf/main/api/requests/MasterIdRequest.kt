/*
 * Immutable holder for a single Long id.
 */
package ru.cylatra.rolf.main.api.requests

class MasterIdRequest(
        val mcId: Long
)
