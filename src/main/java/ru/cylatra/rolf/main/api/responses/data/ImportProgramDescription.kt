/*
 * Plain holder pairing a program name with its description; either may be null.
 */
package ru.cylatra.rolf.main.api.responses.data

class ImportProgramDescription(
    val programName: String?,
    val description: String?
)
