/*
 * Pairs a dealer center's id, name and image URL with an amount, all nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

data class AmountDksoResponse (val dealerCenterId: Int?, val dealerCenterName: String?, val amount: Double?, val dcImageUrl: String?)
