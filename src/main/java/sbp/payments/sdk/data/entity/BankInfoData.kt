/*
 * Gson-mapped bank record whose JSON keys are fixed by the SerializedName annotations, not the
 * property names.
 */
package sbp.payments.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class BankInfoData(
        @SerializedName("schema") val schema: String,
        @SerializedName("package_name") val packageName: String,
        @SerializedName("bankName") val bankName: String,
        @SerializedName("logoURL") val logoURL: String
)
