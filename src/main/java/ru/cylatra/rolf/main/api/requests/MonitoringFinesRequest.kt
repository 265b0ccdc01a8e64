/*
 * Immutable holder for an enabled flag and an integer document type.
 */
package ru.cylatra.rolf.main.api.requests

class MonitoringFinesRequest(
        val Enabled: Boolean,
        val DocumentType: Int
)
