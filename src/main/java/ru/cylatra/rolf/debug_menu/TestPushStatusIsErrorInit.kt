/*
 * Supplies a fresh error-flag state for the status line, starting as false.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TestPushStatusIsErrorInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
