/*
 * Response carrying a nullable report string from the JSON key reportAutoteka.
 */
package ru.cylatra.rolf.main.api.responses

import com.google.gson.annotations.SerializedName

data class AutotekaReportResponse(@SerializedName("reportAutoteka") val reportAutoteka: String?)
