/*
 * Lists the version-check outcomes; when parsing JSON, Gson maps each one from its lowercase
 * serialized name or its uppercase alternate.
 */
package ru.cylatra.rolf.launcher.api.model

import com.google.gson.annotations.SerializedName

enum class UpdateResult {
    @SerializedName(value = "required_version", alternate = ["REQUIRED_VERSION"])
    REQUIRED_VERSION,

    @SerializedName(value = "newest_version", alternate = ["NEWEST_VERSION"])
    NEWEST_VERSION,

    @SerializedName(value = "none", alternate = ["NONE"])
    NONE
}
