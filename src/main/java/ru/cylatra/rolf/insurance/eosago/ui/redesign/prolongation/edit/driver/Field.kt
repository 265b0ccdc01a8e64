/*
 * Fixed set of driver form fields that a row reports, selecting which property changeField
 * updates.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.driver

sealed class Field {
    object Surname : Field()
    object Name : Field()
    object Patronymic : Field()
    object DateBirth : Field()
    object Gender : Field()
    object SerialNumberDrivingLicense : Field()
    object DateIssue : Field()
}
