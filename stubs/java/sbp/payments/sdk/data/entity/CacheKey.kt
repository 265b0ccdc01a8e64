// Stand-in for the SBP bank-list SDK's sbp.payments.sdk.data.entity.CacheKey (that SDK is only partly in src/main/java; see stubs/README.md).
package sbp.payments.sdk.data.entity

/** The SDK's cache entries; storageName is the file name under filesDir/sbp_sdk. */
enum class CacheKey(val storageName: String) {
    QR_BANKS("qr_banks.json"),
    SUB_BANKS("sub_banks.json"),
    QR_ETAG("qr_etag"),
    SUB_ETAG("sub_etag"),
    LAST_QR_SELECTED("last_qr_selected.json"),
    LAST_SUB_SELECTED("last_sub_selected.json"),
}
