// Stand-in for the SBP bank-list SDK's sbp.payments.sdk.exception.InvalidUrlStringException (that SDK is only partly in src/main/java; see stubs/README.md).
package sbp.payments.sdk.exception

/** The link is neither an SBP QR payment link nor a subscription link. */
class InvalidUrlStringException(val url: String?) : IllegalArgumentException("Invalid SBP link: $url")
