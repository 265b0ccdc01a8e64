/*
 * Lists settings sections, each carrying its lowercase section name string.
 */
package ru.cylatra.rolf.main.domain.repositories

enum class SettingsSection(val sectionName: String) {
    MAIN("main"),
    SERVICES("services"),
    CATALOG("catalog"),
    REGISTRATON("registration"),
    CABINET("cabinet")
}
