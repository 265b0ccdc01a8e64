/*
 * Creates a new Compose mutable string state holding "0" each time it is invoked.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GeneratorDelayInit : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("0")
    }
}
