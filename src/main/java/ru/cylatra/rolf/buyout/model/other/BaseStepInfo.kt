/*
 * Holds a step's type and name, plus its availability and completion flags.
 */
package ru.cylatra.rolf.buyout.model.other

class BaseStepInfo(
    val type: String?,
    val name: String?,
    val isAvailable: Boolean,
    val isCompleted: Boolean
)
