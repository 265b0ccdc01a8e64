/*
 * Maps the social_user_id and social_network_id keys into a value whose user id may be null.
 */
package ru.cylatra.rolf.authorization.api.responses.data

import com.galvevo.sdk.network.annotations.models.SerializedName

data class SocialNetworkResponse(
    @SerializedName("social_user_id")
    val socialUserId: String?,
    @SerializedName("social_network_id")
    val socialNetworkId: Int
)
