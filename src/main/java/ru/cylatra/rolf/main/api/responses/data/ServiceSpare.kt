/*
 * Parcelable spare-part line that Gson reads from "good_name", "q" and "units". Every field may be
 * null, so callers must handle absent values.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ServiceSpare(
        @SerializedName("good_name")
        val goodName: String?,
        @SerializedName("q")
        val quantity: Double?,
        val units: String?
) : Parcelable
