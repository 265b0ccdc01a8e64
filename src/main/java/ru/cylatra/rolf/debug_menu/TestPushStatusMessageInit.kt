/*
 * Supplies a fresh nullable status text state that starts as null on each invocation.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TestPushStatusMessageInit : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
