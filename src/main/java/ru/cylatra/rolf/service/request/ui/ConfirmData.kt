/*
 * Immutable holder for optional request confirmation fields, each of which may be null.
 */
package ru.cylatra.rolf.service.request.ui

class ConfirmData(
    val desirableTime: String?,
    val additionalWorks: String?,
    val jointInspection: Boolean?,
    val testTrip: Boolean?,
    val willWait: Boolean?,
    val comment: String?,
    val promo: String?
)
