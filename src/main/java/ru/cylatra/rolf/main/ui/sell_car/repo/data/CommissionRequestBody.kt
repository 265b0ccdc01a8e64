package ru.cylatra.rolf.main.ui.sell_car.repo.data

/**
 * A request to sell a car on commission: the chosen dealer and city, the contact, and the car
 * (all car fields null when no car was chosen).
 */
class CommissionRequestBody(
    val locationDcId: Int,
    val cityId: Int,
    val name: String?,
    val phone: String?,
    val carId: Int?,
    val modelCode: String?,
    val brandCode: String?,
    val carYear: Int?,
)
