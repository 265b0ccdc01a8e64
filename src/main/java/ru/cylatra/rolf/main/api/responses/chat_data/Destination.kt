/*
 * Describes a nullable chat destination, made Parcelable by the parcelize plugin so it can travel
 * in Android bundles and intents.
 */
package ru.cylatra.rolf.main.api.responses.chat_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Destination(
    val destination_type: String?,
    val destination_id: String?,
    val name: String?,
    val has_online: Boolean?
) : Parcelable
