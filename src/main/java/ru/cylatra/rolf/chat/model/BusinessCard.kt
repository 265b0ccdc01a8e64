/*
 * Gson model of a business card whose SerializedName keys map JSON names to Kotlin properties;
 * every property is nullable, so keys absent from the JSON stay null.
 */
package ru.cylatra.rolf.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The names are swapped: mobile reads the JSON key phone, while phone reads phone2.
 */
class BusinessCard(
    @SerializedName("business_card_type") val type: String?,
    @SerializedName("avatar_url") val avatar: String?,
    @SerializedName("fio") val fullName: String?,
    @SerializedName("ds_title") val dealer: String?,
    val brand: String?,
    val position: String?,
    @SerializedName("phone") val mobile: String?,
    @SerializedName("phone2") val phone: String?,
    val whatsapp: String?,
    val site: String?,
    val email: String?,
    val logotype: String?,
    @SerializedName("name") val locationName: String?,
    val address: String?,
    @SerializedName("site_url") val url: String?,
    @SerializedName("working_time") val workingTime: String?,
    @SerializedName("working_time_car_service") val workingTimeService: String?,
    val brands: String?,
    @SerializedName("card_phone") val cardPhone: String?
) {
    /**
     * String constants for two business_card_type values; nothing in this class checks type
     * against them.
     */
    companion object {
        const val TYPE_PERSONAL = "personal"
        const val TYPE_LOCATION = "location"
    }
}
