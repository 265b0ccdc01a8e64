/*
 * Wraps the fragment's navigateCarsFilter call as a no-argument function value, so it can be
 * passed wherever a plain callback is expected.
 */
package ru.cylatra.rolf.main.ui

internal class CarsFilterNavigation(
    private val receiver: MainFragment
) : () -> Unit {
    override fun invoke() {
        receiver.navigateCarsFilter()
    }
}
