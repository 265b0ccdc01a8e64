/*
 * Presents one object behind ten navigation-state interfaces. A caller injects this controller and
 * calls any handle method, and the call passes unchanged to the per-flow object taken from the
 * injected NavigationStates. Those objects are captured into private fields once, during
 * construction, and every method uses them for the life of the controller. No method keeps state,
 * inspects its arguments or returns a value. Routing through the Cicerone Router and firing the
 * submit callbacks are left to the delegates.
 */
package ru.cylatra.rolf.sts.navigation.controller

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState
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

// Forwards every navigation state to the matching handler provided by NavigationStates.
class NavigationByStsStateController @Inject constructor(
    private val navigationStates: NavigationStates
) : AddStsHandleState,
    AddDocumentHandleState,
    AddDocumentSuccessNavigationState,
    ChangeStsHandleState,
    FromInvitationState,
    FromServiceState,
    FromCampaignState,
    FromRecommendationsSubscriberState,
    FromRecommendationsState,
    FromMaintenanceState {
    /**
     * Property initializers run as part of the constructor, so each handler is read from
     * navigationStates exactly once. If NavigationStates later handed out a different object, this
     * controller would keep using the one captured here.
     */
    private val addStsHandleStateImpl = navigationStates.addStsHandleStateImpl
    private val addDocumentStateHandleStateImpl = navigationStates.addDocumentStateHandleStateImpl
    private val addDocumentSuccessNavigationStateImpl =
        navigationStates.addDocumentSuccessNavigationStateImpl
    private val changeStsHandleStateImpl = navigationStates.changeStsHandleStateImpl
    private val fromInvitationStateImpl = navigationStates.fromInvitationStateImpl
    private val fromServiceStateImpl = navigationStates.fromServiceStateImpl
    private val fromCampaignStateImpl = navigationStates.fromCampaignStateImpl
    /**
     * The field names mirror the NavigationStates properties one to one, so a new flow needs a
     * property there, a field here, an interface in the class header and a forwarding override.
     */
    private val fromRecommendationsSubscriberStateImpl = navigationStates.fromRecommendationsSubscriberStateImpl
    private val fromRecommendationsStateImpl = navigationStates.fromRecommendationsStateImpl
    private val fromMaintenanceStateImpl = navigationStates.fromMaintenanceStateImpl

    /**
     * This is the only add or change handler that takes the router first and has no callbacks.
     * Nothing is reordered, so the delegate receives router, state and car in this order.
     */
    override fun handleAddDocumentNavigationState(
        router: Router,
        withoutDocumentState: WithoutDocumentState?,
        car: Car?
    ) {
        // The nullable state and car are forwarded without a null check. Deciding what a missing
        // document state or car means belongs to the delegate.
        addDocumentStateHandleStateImpl.handleAddDocumentNavigationState(
            router,
            withoutDocumentState,
            car
        )
    }

    /**
     * The three callbacks are handed over rather than called here. The controller never invokes
     * submitTypes, submitTypeCarTo or submitArguments, so whether they fire, and in which order,
     * depends on the delegate.
     */
    override fun handleAddDocumentSuccessNavigationState(
        car: Car?,
        withoutDocumentState: WithoutDocumentState?,
        document: Document?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeCarTo: () -> Unit,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        // The argument order matches the interface signature one to one. Adding a parameter means
        // changing the interface, this override and this call together.
        addDocumentSuccessNavigationStateImpl.handleAddDocumentSuccessNavigationState(
            car,
            withoutDocumentState,
            document,
            router,
            submitTypes,
            submitTypeCarTo,
            submitArguments
        )
    }

    /**
     * Here submitArguments also carries an InviteAndCarDetails, unlike the add-document success
     * callback, which takes only a car and a string list.
     */
    override fun handleAddStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeInspection: () -> Unit,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit
    ) {
        // The router is third in this call, following the delegate's parameter order rather than
        // the order used by handleAddDocumentNavigationState.
        addStsHandleStateImpl.handleAddStsNavigationState(
            withoutDocumentState,
            car,
            router,
            submitTypes,
            submitTypeInspection,
            submitArguments
        )
    }

    /**
     * This has the same parameter shape as handleAddStsNavigationState but goes to a separate
     * delegate, so the add and change flows can differ without editing this class.
     */
    override fun handleChangeStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypesInspection: () -> Unit,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit
    ) {
        changeStsHandleStateImpl.handleChangeStsNavigationState(
            withoutDocumentState,
            car,
            router,
            submitTypes,
            submitTypesInspection,
            submitArguments
        )
    }

    /**
     * The campaign and service entries each take a state, a router and a single car callback, and
     * each goes to its own delegate.
     */
    override fun handleFromCampaignNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (Car) -> Unit
    ) {
        fromCampaignStateImpl.handleFromCampaignNavigation(
            serviceNavigationState, router, submitArguments
        )
    }

    /**
     * isInspection is only relayed. The controller never branches on it, so any
     * inspection-specific routing lives in fromInvitationStateImpl.
     */
    override fun handleFromInvitationNavigation(
        serviceNavigationState: ServiceNavigationState,
        invite: InviteAndCarDetails,
        isInspection: Boolean,
        router: Router,
        submitCarArgument: (Car) -> Unit,
        submitTypes: () -> Unit,
        submitArguments: (InviteAndCarDetails) -> Unit
    ) {
        fromInvitationStateImpl.handleFromInvitationNavigation(
            serviceNavigationState,
            invite,
            isInspection,
            router,
            submitCarArgument,
            submitTypes,
            submitArguments
        )
    }

    /**
     * Both the car callback and the types callback are forwarded without being invoked.
     */
    override fun handleFromMaintenanceNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitCarArgument: (Car) -> Unit,
        submitTypes: () -> Unit
    ) {
        fromMaintenanceStateImpl.handleFromMaintenanceNavigation(
            serviceNavigationState,
            router,
            submitCarArgument,
            submitTypes
        )
    }

    /**
     * This is the only handler to which the controller passes neither a router nor a callback.
     * Only the state and the recommendation reach the delegate.
     */
    override fun handleFromRecommendationsNavigation(
        serviceNavigationState: ServiceNavigationState,
        recommendation: Recommendation
    ) {
        fromRecommendationsStateImpl.handleFromRecommendationsNavigation(serviceNavigationState, recommendation)
    }

    /**
     * workCodes is non-null and is forwarded as is, even when empty. The delegate decides what an
     * empty list means.
     */
    override fun handleFromRecommendationsSubscriberNavigation(
        serviceNavigationState: ServiceNavigationState,
        workCodes: List<String>,
        router: Router,
        submitArguments: (List<String>) -> Unit
    ) {
        // The same list object is passed on, not a copy, so the delegate sees exactly what the
        // caller supplied.
        fromRecommendationsSubscriberStateImpl.handleFromRecommendationsSubscriberNavigation(
            serviceNavigationState,
            workCodes,
            router,
            submitArguments
        )
    }

    /**
     * This is the last of the ten forwards. It has the same shape as handleFromCampaignNavigation
     * but sends the state, router and car callback to fromServiceStateImpl instead.
     */
    override fun handleFromServiceNavigateScreen(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (Car) -> Unit
    ) {
        fromServiceStateImpl.handleFromServiceNavigateScreen(
            serviceNavigationState, router, submitArguments
        )
    }
}
