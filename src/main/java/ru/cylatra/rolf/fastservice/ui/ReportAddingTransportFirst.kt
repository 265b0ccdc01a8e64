/*
 * Sends the adding_transport event to the fragment's tracker, with no parameters.
 */
package ru.cylatra.rolf.fastservice.ui

internal class ReportAddingTransportFirst(
    private val fragment: MainRequestServiceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.reportEvent("adding_transport")
    }
}
