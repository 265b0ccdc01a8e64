/*
 * Unlike Document, every field here is a required non-null string, with capitalized names.
 */
package ru.cylatra.rolf.main.api.requests

class DriverLicense(val Serial: String, val Number: String, val DrivingExperienceStartDate: String) {
}
