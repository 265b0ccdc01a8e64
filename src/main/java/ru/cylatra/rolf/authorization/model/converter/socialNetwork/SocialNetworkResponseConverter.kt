/*
 * Maps one social network entry from the API response into the domain SocialNetwork.
 * ProfileResponseConverter applies it to each item of a profile's list.
 */
package ru.cylatra.rolf.authorization.model.converter.socialNetwork

import javax.inject.Inject

import ru.cylatra.rolf.authorization.api.responses.data.SocialNetworkResponse
import ru.cylatra.rolf.authorization.model.SocialNetwork
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

/**
 * [SocialNetworkResponse] converter.
 */
class SocialNetworkResponseConverter @Inject constructor() : BaseDataConverter<SocialNetworkResponse, SocialNetwork> {
    /**
     * Positional: the user id comes first, then the network id, and the pair must follow the
     * SocialNetwork constructor order.
     */
    override fun convert(response: SocialNetworkResponse): SocialNetwork = SocialNetwork(
        response.socialUserId, response.socialNetworkId
    )
}
