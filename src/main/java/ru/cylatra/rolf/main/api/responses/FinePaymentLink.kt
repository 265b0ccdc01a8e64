/*
 * Pairs a fine's nullable payment URL with its nullable amount.
 */
package ru.cylatra.rolf.main.api.responses

class FinePaymentLink(val paymentUrl: String?, val amount: Double?)
