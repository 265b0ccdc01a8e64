/*
 * A closed set of validation failures, each a Serializable singleton holding the message a dialog
 * shows.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request

sealed class ValidatorType : java.io.Serializable {
    abstract val message: String

    object ReasonValidator : ValidatorType() {
        override val message: String = "Выберите причину обращения"
    }

    object CityValidator : ValidatorType() {
        override val message: String = "Выберите город"
    }
}
