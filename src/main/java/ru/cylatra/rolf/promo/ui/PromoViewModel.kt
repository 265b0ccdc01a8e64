/*
 * Backs a promo screen: a positive id passed to submitId drives loading of the promo details and,
 * while the user is authorized, of the user's reaction to the promo. Server reaction state and the
 * results of the user's own reaction calls are merged into mergeReactionState, which like() and
 * dislike() read to choose between setting and deleting a reaction. Call, feedback and share taps
 * go through nullable MutableStateFlow slots that reset themselves to null when collected, logging
 * analytics along the way. fromPush only affects which analytics events are logged.
 */
package ru.cylatra.rolf.promo.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.domain.repositories.DeletePromoReaction
import ru.cylatra.rolf.main.domain.repositories.GetPromoDetails
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState
import ru.cylatra.rolf.main.domain.repositories.Promo
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike

class PromoViewModel @Inject constructor(
    private val getPromoDetails: GetPromoDetails,
    private val setPromoLike: SetPromoLike,
    private val setPromoDislike: SetPromoDislike,
    private val getPromoReactionState: GetPromoReactionState,
    private val deletePromoReaction: DeletePromoReaction,
    authStorage: AuthStorage
) : BaseViewModel() {

    /**
     * Stays null until a positive id is submitted, and filterNotNull holds back both the details
     * and reaction loads until then.
     */
    private val id = MutableStateFlow<Long?>(null)

    private val fromPush = MutableStateFlow(false)

    /**
     * Each call to update() stores a new Event around a new Any(), so it differs from the current
     * value and the StateFlow emits again.
     */
    private val updateEvent = MutableStateFlow(Event(Any()))

    /**
     * The id is re-emitted on every update event, and flatMapLatest cancels an unfinished load
     * when a newer id or refresh arrives. Resources with null data are dropped, and each loaded
     * details object is logged.
     */
    val promoDetails = updateEvent
        .combine(id.filterNotNull()) { _, newId -> newId }
        .flatMapLatest { newId ->
            getPromoDetails(GetPromoDetails.Params(newId)) {
                handle(it)
            }
        }
        .mapNotNull { it.data }
        .onEach {
            analyticsTracker.logEvent(
                AnalyticsEvent.Promo(it)
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * transformLatest cancels a running reaction request when the auth flag or id changes, and
     * emits nothing while unauthorized, so stateIn keeps the last value.
     */
    private val reactionState = authStorage.isUserAuthorizedFlow().combine(id.filterNotNull()) { isAuthorized: Boolean, newId: Long ->
        isAuthorized to newId
    }.transformLatest {
        if (!it.first) return@transformLatest
        emitAll(
            getPromoReactionState(GetPromoReactionState.Params(Promo, it.second)) { resource ->
                handle(resource)
            }
        )
    }
        .onEach {
            handle(it)
        }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Holds results of the user's own like, dislike and delete calls. Because of the merge, the
     * latest emission from either source wins.
     */
    private val reactionStateByUser = MutableStateFlow<ReactionResponse?>(null)

    /**
     * Combining with the auth flow yields null while logged out, so like() and dislike() then do
     * nothing.
     */
    val mergeReactionState = merge(reactionState.filterNotNull(), reactionStateByUser.filterNotNull())
        .onEach { reactionResponse ->
            analyticsTracker.logEvent(
                AnalyticsEvent.Reaction(reactionResponse, promoDetails.value?.title)
            )
        }
        .combine(authStorage.isUserAuthorizedFlow()) { reactionResponse, isAuthorized ->
            reactionResponse.takeIf { isAuthorized }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val mCallEvent = MutableStateFlow<Event<Any>?>(null)

    /**
     * Resetting the slot inside the mapping lets the same tap fire again later, and filterNotNull
     * skips the reset. Nothing is emitted if details are not loaded yet.
     */
    val callEvent = mCallEvent.filterNotNull().mapNotNull {
        mCallEvent.value = null

        analyticsTracker.logEvent(fromPush.value, 2, "Позвонить")

        if (fromPush.value)
            analyticsTracker.logEvent(
                AnalyticsEvent.NotificationAction(
                    AnalyticsEvent.NotificationAction.Action.Call()
                )
            )

        promoDetails.value
    }

    private val mFedbackEvent = MutableStateFlow<Event<Any>?>(null)

    val feedBackEvent = mFedbackEvent.filterNotNull().map {
        mFedbackEvent.value = null

        analyticsTracker.logEvent(fromPush.value, 2, "Написать")

        if (fromPush.value)
            analyticsTracker.logEvent(
                AnalyticsEvent.NotificationAction(
                    AnalyticsEvent.NotificationAction.Action.Feedback()
                )
            )

        Any()
    }

    private val mShareEvent = MutableStateFlow<Event<Any>?>(null)

    val shareEvent = mShareEvent.filterNotNull().mapNotNull {
        mShareEvent.value = null

        val url = promoDetails.value?.sitePageUrl

        // A null or blank URL makes the share tap emit nothing.
        if (url.isNullOrBlank()) null else url
    }

    fun submitId(promoId: Long) {
        // Zero or negative ids are ignored and the previous id stays in place.
        if (promoId > 0)
            id.value = promoId
    }

    fun submitFromPush(fromPush: Boolean) {
        this.fromPush.value = fromPush
    }

    fun update() {
        updateEvent.value = Event(Any())
    }

    fun share() {
        mShareEvent.value = Event(Any())
    }

    // Reaction types: 0 - like, 1 - dislike, 2 - no reaction
    fun like() {
        // Example: type 0 (liked) deletes the reaction, while 1 or 2 sets a like. A null state
        // matches no branch, so nothing happens.
        when (mergeReactionState.value?.reactionType) {
            0 -> deleteReactionState()
            1 -> setLike()
            2 -> setLike()
        }
    }

    fun dislike() {
        // Example: type 1 (disliked) deletes the reaction, while 0 or 2 sets a dislike.
        when (mergeReactionState.value?.reactionType) {
            0 -> setDislike()
            1 -> deleteReactionState()
            2 -> setDislike()
        }
    }

    private fun setLike() {
        launch {
            // With no id the coroutine returns before any request. Null data is stored too, but
            // the merge filters it out.
            setPromoLike(SetPromoLike.Params(Promo, id.value ?: return@launch)).collect {
                reactionStateByUser.value = it.data
            }
        }
    }

    private fun setDislike() {
        launch {
            setPromoDislike(SetPromoDislike.Params(Promo, id.value ?: return@launch)).collect {
                reactionStateByUser.value = it.data
            }
        }
    }

    private fun deleteReactionState() {
        launch {
            deletePromoReaction(DeletePromoReaction.Params(Promo, id.value ?: return@launch)).collect {
                if (it is Resource.Success)
                    // Builds the no-reaction state by copying the last server state with type 2.
                    // If that state is null, null is stored and ignored by the merge.
                    reactionStateByUser.value = reactionState.value?.copy(reactionType = 2)
            }
        }
    }

    fun call() {
        mCallEvent.value = Event(Any())
    }

    fun feedback() {
        mFedbackEvent.value = Event(Any())
    }
}
