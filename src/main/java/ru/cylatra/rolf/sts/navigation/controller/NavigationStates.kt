/*
 * Gathers ten navigation state implementations into one value, built by a dependency injection
 * container through the annotated constructor, so a consumer needs only this single dependency to
 * reach any of them; the class holds no logic or shared state of its own.
 */
package ru.cylatra.rolf.sts.navigation.controller

import javax.inject.Inject
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentStateHandleStateImpl
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentSuccessNavigationStateImpl
import ru.cylatra.rolf.sts.navigation.add_sts_state.AddStsHandleStateImpl
import ru.cylatra.rolf.sts.navigation.change_sts_state.ChangeStsHandleStateImpl
import ru.cylatra.rolf.sts.navigation.from_compaign_state.FromCampaignStateImpl
import ru.cylatra.rolf.sts.navigation.from_invitation_state.FromInvitationStateImpl
import ru.cylatra.rolf.sts.navigation.from_maintenance_state.FromMaintenanceStateImpl
import ru.cylatra.rolf.sts.navigation.from_recomendations_state.FromRecommendationsStateImpl
import ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state.FromRecommendationsSubscriberStateImpl
import ru.cylatra.rolf.sts.navigation.from_service_state.FromServiceStateImpl

/**
 * As a data class, its equals, hashCode, toString, copy and componentN functions cover all ten
 * properties in declaration order, so reordering or inserting parameters shifts the positions that
 * destructuring callers receive.
 */
data class NavigationStates @Inject constructor(
    val addStsHandleStateImpl: AddStsHandleStateImpl,
    val addDocumentStateHandleStateImpl: AddDocumentStateHandleStateImpl,
    val addDocumentSuccessNavigationStateImpl: AddDocumentSuccessNavigationStateImpl,
    val changeStsHandleStateImpl: ChangeStsHandleStateImpl,
    val fromInvitationStateImpl: FromInvitationStateImpl,
    val fromServiceStateImpl: FromServiceStateImpl,
    val fromCampaignStateImpl: FromCampaignStateImpl,
    val fromRecommendationsSubscriberStateImpl: FromRecommendationsSubscriberStateImpl,
    val fromRecommendationsStateImpl: FromRecommendationsStateImpl,
    val fromMaintenanceStateImpl: FromMaintenanceStateImpl,
)
