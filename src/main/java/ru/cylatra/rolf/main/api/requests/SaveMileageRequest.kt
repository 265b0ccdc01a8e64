package ru.cylatra.rolf.main.api.requests

/**
 * The car's new mileage, in kilometres.
 */
class SaveMileageRequest(
    val mileage: Int
)
