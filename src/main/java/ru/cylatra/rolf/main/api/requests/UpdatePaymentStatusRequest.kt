package ru.cylatra.rolf.main.api.requests

/**
 * Request body for updating the payment status of an object.
 *
 * @property id An id of object, payment of which has been updated
 * @property objectType An object type to update payment status
 * @property paymentId A payment id
 */
class UpdatePaymentStatusRequest(
        val id: Int,
        val objectType: String,
        val paymentId: Int
)
