/*
 * Holds a driver license's open and closed fine counts and its fine list, and maps them together
 * with two flags to a FineState.
 */
package ru.cylatra.rolf.main.api.responses

data class Fine(
    val driverLicense: String?,
    val finesOpenedCount: Int?,
    val finesClosedCount: Int?,
    val fines: List<FineDescription>?
) {
    /**
     * Checks run in order, so a missing authorization wins over disabled monitoring. A null or
     * empty fines list gives NoFines.
     */
    fun state(isAvailable: Boolean, isAuthorized: Boolean): FineState {
        return  if (!isAuthorized) {
            FineState.NotAuthorized
        } else if (!isAvailable) {
            FineState.MonitoringDisabled
        } else if (fines.isNullOrEmpty()) {
            FineState.NoFines
        } else if (fines.isNotEmpty()) {
            FineState.HasFines
        } else {
            FineState.MonitoringDisabled
        }
    }
}
