/*
 * Forwards each changed string value to the fragment's onValueChangeEvent.
 */
package ru.cylatra.rolf.debug_menu

private class DebugMenuValueChangeHandler(private val fragment: DebugMenuFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        with(fragment) { onValueChangeEvent(value) }
    }
}
