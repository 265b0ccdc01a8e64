/*
 * Rental phone entry that converts to a DepartureHelpPhone with the same fields.
 */
package ru.cylatra.rolf.main.model

data class CarRentalPhone(val id: Int, val name: String, val phoneNumber: String) {
  fun toDepartureHelpPhone(): DepartureHelpPhone {
    return DepartureHelpPhone(id, name, phoneNumber)
  }
}
