/*
 * Reports adding_transport through the fragment's tracker without any event parameters.
 */
package ru.cylatra.rolf.fastservice.ui

internal class ReportAddingTransportSecond(
    private val fragment: MainRequestServiceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.reportEvent("adding_transport")
    }
}
