/*
 * Carries one nullable request id, so callers must handle null.
 */
package ru.cylatra.rolf.main.api.responses

data class ReportNumberResponse (val requestId: String?)
