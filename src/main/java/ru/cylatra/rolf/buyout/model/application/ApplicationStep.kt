/*
 * One application step: its kind, optional name, availability and completion flags.
 */
package ru.cylatra.rolf.buyout.model.application

import ru.cylatra.rolf.buyout.model.other.Step

data class ApplicationStep(
        val type: Step,
        val name: String?,
        val isAvailable: Boolean,
        val isCompleted: Boolean
)
