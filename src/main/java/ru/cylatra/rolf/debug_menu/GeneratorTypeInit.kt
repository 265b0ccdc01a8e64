/*
 * Creates a fresh Compose state holding the given type id, which becomes its initial value, on
 * each invocation.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class GeneratorTypeInit(
    private val defaultType: Int
) : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> = mutableStateOf(defaultType)
}
