/*
 * Wraps a single non-null integer car id as the entire request body.
 */
package ru.cylatra.rolf.main.api.requests

class DeleteCarRequest(val carId : Int) {
}
