/*
 * Holds an application's ids, completion flag and its list of steps.
 */
package ru.cylatra.rolf.buyout.model.application

data class ApplicationInfo(
        val id: Int,
        val carId: Int,
        val userId: Int,
        val isAllStepsCompleted: Boolean,
        val steps: List<ApplicationStep>
)
