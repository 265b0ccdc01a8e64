/*
 * Tells Dagger which implementation to supply for each of ten navigation-state interfaces, so a
 * class that injects an interface such as AddStsHandleState receives the matching Impl class. The
 * module holds no state and creates no objects itself. Every method is an abstract @Binds, which
 * Dagger turns into an alias from the interface to its implementation. None of these interfaces
 * can be injected until a component includes this module.
 */
package ru.cylatra.rolf.sts.di

import dagger.Binds
import dagger.Module
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentHandleState
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentStateHandleStateImpl
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentSuccessNavigationState
import ru.cylatra.rolf.sts.navigation.add_document_state.AddDocumentSuccessNavigationStateImpl
import ru.cylatra.rolf.sts.navigation.add_sts_state.AddStsHandleState
import ru.cylatra.rolf.sts.navigation.add_sts_state.AddStsHandleStateImpl
import ru.cylatra.rolf.sts.navigation.change_sts_state.ChangeStsHandleState
import ru.cylatra.rolf.sts.navigation.change_sts_state.ChangeStsHandleStateImpl
import ru.cylatra.rolf.sts.navigation.from_compaign_state.FromCampaignState
import ru.cylatra.rolf.sts.navigation.from_compaign_state.FromCampaignStateImpl
import ru.cylatra.rolf.sts.navigation.from_invitation_state.FromInvitationState
import ru.cylatra.rolf.sts.navigation.from_invitation_state.FromInvitationStateImpl
import ru.cylatra.rolf.sts.navigation.from_maintenance_state.FromMaintenanceState
import ru.cylatra.rolf.sts.navigation.from_maintenance_state.FromMaintenanceStateImpl
import ru.cylatra.rolf.sts.navigation.from_recomendations_state.FromRecommendationsState
import ru.cylatra.rolf.sts.navigation.from_recomendations_state.FromRecommendationsStateImpl
import ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state.FromRecommendationsSubscriberState
import ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state.FromRecommendationsSubscriberStateImpl
import ru.cylatra.rolf.sts.navigation.from_service_state.FromServiceState
import ru.cylatra.rolf.sts.navigation.from_service_state.FromServiceStateImpl

@Module
internal abstract class NavigationStateModule {

    @Binds
    abstract fun bindAddDocumentStateHandleStateImpl(
        impl: AddDocumentStateHandleStateImpl,
    ): AddDocumentHandleState

    /**
     * The method name mentions a car while the bound types are the Sts ones. Dagger ignores method
     * names, so only the parameter and return types decide this binding.
     */
    @Binds
    abstract fun bindChangeCarHandleStateImpl(
        impl: ChangeStsHandleStateImpl,
    ): ChangeStsHandleState

    @Binds
    abstract fun bindAddStsHandleStateImpl(
        impl: AddStsHandleStateImpl,
    ): AddStsHandleState

    @Binds
    abstract fun bindAddDocumentSuccessNavigationStateImpl(
        impl: AddDocumentSuccessNavigationStateImpl,
    ): AddDocumentSuccessNavigationState

    @Binds
    abstract fun bindFromServiceStateImpl(
        impl: FromServiceStateImpl,
    ): FromServiceState

    @Binds
    abstract fun bindFromMaintenanceStateImpl(
        impl: FromMaintenanceStateImpl,
    ): FromMaintenanceState

    @Binds
    abstract fun bindFromCampaignStateImpl(
        impl: FromCampaignStateImpl,
    ): FromCampaignState

    @Binds
    abstract fun bindFromRecommendationsStateImpl(
        impl: FromRecommendationsStateImpl,
    ): FromRecommendationsState

    @Binds
    abstract fun bindFromRecommendationsSubscriberStateImpl(
        impl: FromRecommendationsSubscriberStateImpl,
    ): FromRecommendationsSubscriberState

    @Binds
    abstract fun bindFromInvitationStateImpl(
        impl: FromInvitationStateImpl,
    ): FromInvitationState
}
