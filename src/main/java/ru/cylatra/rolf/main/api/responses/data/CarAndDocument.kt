/*
 * Holds a car and a user document, and either one may be null.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.main.model.Car

data class CarAndDocument(
    val car: Car?,
    val document: UserDocument?
)
