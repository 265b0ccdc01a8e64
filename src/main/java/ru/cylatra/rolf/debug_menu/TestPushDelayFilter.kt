/*
 * Passes typed delay text on with non-digits removed, so "1a2" arrives as "12".
 */
package ru.cylatra.rolf.debug_menu

internal class TestPushDelayFilter(
    private val onDelayChanged: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        onDelayChanged(input.filter { ch -> ch.isDigit() })
    }
}
