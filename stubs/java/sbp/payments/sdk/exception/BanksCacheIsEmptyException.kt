// Stand-in for the SBP bank-list SDK's sbp.payments.sdk.exception.BanksCacheIsEmptyException (that SDK is only partly in src/main/java; see stubs/README.md).
package sbp.payments.sdk.exception

/** No bank list has been downloaded yet. */
object BanksCacheIsEmptyException : IllegalStateException("The SBP bank list cache is empty") {
    private fun readResolve(): Any = BanksCacheIsEmptyException
}
