/*
 * Holds one required car id, the same shape as DeleteCarRequest.
 */
package ru.cylatra.rolf.main.api.requests

class InspectionServiceRequest(val carId: Int) {
}
