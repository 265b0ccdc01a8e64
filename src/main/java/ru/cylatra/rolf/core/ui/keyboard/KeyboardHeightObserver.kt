/*
 * Callback contract that receives a keyboard height together with an orientation value.
 */
package ru.cylatra.rolf.core.ui.keyboard

interface KeyboardHeightObserver {

    fun onKeyboardHeightChanged(heightValue: Int, orientation: Int)
}
