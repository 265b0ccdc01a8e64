/*
 * Pairs an optional no-argument action with a timestamp in one value.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

data class PreparedAction(
    val action: (() -> Unit)?,
    val timestamp: Long
)
