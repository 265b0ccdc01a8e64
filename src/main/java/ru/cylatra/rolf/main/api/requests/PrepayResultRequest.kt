/*
 * Request that pairs an order id with a VIN; either may be null.
 */
package ru.cylatra.rolf.main.api.requests

class PrepayResultRequest(
    val orderId: String?,
    val vin: String?
)
