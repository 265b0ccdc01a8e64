/*
 * Carries a navigation request; every field defaults to false or null.
 */
package ru.cylatra.rolf.buyout.model.other

data class NavigationAction(
    val isFinishFlow: Boolean = false,
    val isInitial: Boolean = false,
    val nextStep: Step? = null,
)
