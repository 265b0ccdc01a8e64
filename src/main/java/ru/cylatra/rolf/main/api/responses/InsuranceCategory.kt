/*
 * Describes an insurance category with its sections and builds one from a bundled JSON asset.
 * getInsuranceCategory takes the asset name from the InsuranceType, loadFromJson reads that asset
 * as UTF-8 text, and Gson maps the text onto this class.
 */
package ru.cylatra.rolf.main.api.responses

import android.content.Context
import com.google.gson.Gson
import java.io.InputStream

data class InsuranceCategory(
    val id: Int,
    val chapterId: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val sections: List<InsuranceCategorySection>
) {
    companion object {
        fun getInsuranceCategory(context: Context, insuranceType: InsuranceType?) : InsuranceCategory? {
            // Returns null when the type is null, its fileName is null, or the asset cannot be
            // loaded.
            val json = insuranceType?.fileName?.let { loadFromJson(context, it) } ?: return null
            val gson = Gson()
            return gson.fromJson(json, InsuranceCategory::class.java)
        }

        private fun loadFromJson(context: Context, fileName: String): String? {
            var stream: InputStream? = null
            return try {
                stream = context.assets.open(fileName)
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                val jsonString = String(buffer, Charsets.UTF_8)
                return jsonString
            } catch (ex: Exception) {
                // Any failure to open or read the asset is printed and becomes a null result, not
                // a thrown exception.
                ex.printStackTrace()
                null
            } finally {
                // Closes the stream on every path. The safe call is needed because stream stays
                // null if open threw.
                stream?.close()
            }
        }
    }
}
