/*
 * Lists the four fine display states as singleton objects. The companion's from method picks one
 * of them using two flags and an optional Fine.
 */
package ru.cylatra.rolf.main.api.responses

sealed class FineState {

    companion object {
        /**
         * Uses the same order as Fine.state, but a null fine counts as having no fines. For
         * example, authorized, monitoring enabled and fine null gives NoFines.
         */
        fun from(isMonitoringEnabled: Boolean, isAuthorized: Boolean, fine: Fine?) = when {
            !isAuthorized -> NotAuthorized
            !isMonitoringEnabled -> MonitoringDisabled
            fine?.fines.isNullOrEmpty() -> NoFines
            !fine?.fines.isNullOrEmpty() -> HasFines
            else -> MonitoringDisabled
        }
    }

    object NotAuthorized : FineState()

    object MonitoringDisabled : FineState()

    object NoFines : FineState()

    object HasFines : FineState()
}
