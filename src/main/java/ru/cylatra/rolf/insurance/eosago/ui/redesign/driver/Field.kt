/*
 * Identifies which driver form input changed, so the adapter's update callback picks the matching
 * branch.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.driver

sealed class Field{
    object Surname : Field()
    object Name : Field()
    object Patronymic: Field()
    object SerialNumberDrivingLicense: Field()
    object DateBirth: Field()
    object Gender: Field()
    object DateIssue: Field()
}
