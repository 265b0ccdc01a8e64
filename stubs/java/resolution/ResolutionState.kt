// Stand-in for the SBP bank-list SDK's resolution.ResolutionState (that SDK is only partly in src/main/java; see stubs/README.md).
package resolution

/**
 * Whether an app on the device takes a bank link. UNKNOWN: the system did not say (package
 * visibility), so opening is still tried.
 */
enum class ResolutionState { RESOLVED, NOT_RESOLVED, UNKNOWN }
