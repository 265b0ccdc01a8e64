/*
 * Maps a phone entry from JSON and converts it to a DepartureHelpPhone. The conversion keeps id,
 * name and number but drops cityId.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

import ru.cylatra.rolf.main.model.DepartureHelpPhone

data class SettingsContentPhone(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("cityId")
    val cityId: Int
) {

    fun toDepartureHelpPhone() = DepartureHelpPhone(
        id, name, phoneNumber
    )
}
