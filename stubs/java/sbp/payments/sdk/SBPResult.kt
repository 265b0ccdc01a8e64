// Stand-in for the SBP bank-list SDK's sbp.payments.sdk.SBPResult (that SDK is only partly in src/main/java; see stubs/README.md).
package sbp.payments.sdk

/** Implemented by a host activity that wants to know that a bank app was opened. */
interface SBPResult {
    fun onBankSelected()
}
