// Stand-in for the SBP bank-list SDK's h package (link checks and JSON parsers) (that SDK is only partly in src/main/java; see stubs/README.md).
@file:JvmName("BankParsers")

package h

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import sbp.payments.sdk.data.entity.BankInfoData

private const val QR_HOST_PREFIX = "https://qr.nspk.ru/"
private const val SUB_HOST_PREFIX = "https://sub.nspk.ru/"

/** A payment link of an SBP QR code. */
val String.isQrUrl: Boolean get() = startsWith(QR_HOST_PREFIX, ignoreCase = true)

/** An SBP subscription link. */
val String.isSubUrl: Boolean get() = startsWith(SUB_HOST_PREFIX, ignoreCase = true)

/**
 * The banks of a members list: either a JSON array of banks or an object holding the array under
 * "dictionary". Entries without a bank name or schema are skipped.
 */
fun String.parseBanks(gson: Gson): List<BankInfoData> {
    val root = JsonParser.parseString(this)
    val array: JsonArray = if (root.isJsonArray) root.asJsonArray else root.asJsonObject.getAsJsonArray("dictionary")
    return gson.fromJson(array, Array<BankInfoData>::class.java)
        .filter { (it.bankName as String?) != null && (it.schema as String?) != null }
}

/** The saved bank schemas, most recent first; none for a missing or unreadable entry. */
fun String?.parseSelected(gson: Gson): List<String> =
    if (isNullOrBlank()) emptyList()
    else runCatching { gson.fromJson(this, Array<String>::class.java).filterNotNull() }.getOrDefault(emptyList())
