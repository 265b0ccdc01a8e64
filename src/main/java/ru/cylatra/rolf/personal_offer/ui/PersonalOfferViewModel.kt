/*
 * Drives a personal offer detail screen. A positive id from submitId, re-triggered by update(),
 * loads the offer details and logs an analytics event for each loaded offer. The same id, combined
 * with the user's authorization state, loads the user's reaction, but only for authorized users.
 * Results of like, dislike and delete go into their own flow, which is merged with the fetched
 * reaction so the toggles read whichever value arrived last. Call, feedback and share are one-shot
 * actions: each is a nullable StateFlow that clears itself when its exposed flow maps the value.
 */
package ru.cylatra.rolf.personal_offer.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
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
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.domain.repositories.DeletePromoReaction
import ru.cylatra.rolf.main.domain.repositories.GetPersonalOfferDetails
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike
import ru.cylatra.rolf.main.model.PersonalOffer
import ru.cylatra.rolf.main.domain.repositories.PersonalOffer as PersonalOfferPromoType

class PersonalOfferViewModel @Inject constructor(
    private val getPersonalOfferDetails: GetPersonalOfferDetails,
    private val getPersonalOfferReaction: GetPromoReactionState,
    private val setPersonalOfferLike: SetPromoLike,
    private val setPersonalOfferDislike: SetPromoDislike,
    private val deleteReaction: DeletePromoReaction,
    private val authStorage: AuthStorage,
) : BaseViewModel() {

    /**
     * Null until submitId gets a positive id; filterNotNull keeps both loading streams idle until
     * then.
     */
    private val id: MutableStateFlow<Long?> = MutableStateFlow(null)
    private val fromPush = MutableStateFlow(false)

    /**
     * Each new value makes combine re-emit the current id, which restarts the load.
     */
    private val updateEvent = MutableStateFlow(Event<Any>(Any()))

    val promoDetails: StateFlow<PersonalOffer?> = updateEvent
        .combine(id.filterNotNull()) { _, id -> id }
        .flatMapLatest {
            // flatMapLatest cancels an unfinished load when the id or update signal changes.
            // Resources without data are dropped by mapNotNull, so the state stays at its last
            // offer, or null at first.
            getPersonalOfferDetails(GetPersonalOfferDetails.Params(it.toInt())) { event ->
                handle(event)
            }
        }
        .mapNotNull { it.data }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.PersonalPromo(it)) }
        .stateIn(viewModelScope, WhileSubscribed(), null)

    private val mCallEvent = MutableStateFlow<Event<Any>?>(null)
    val callEvent = mCallEvent
        .filterNotNull()
        .mapNotNull {
            // Clearing the value means a later collector does not see the same event again.
            mCallEvent.value = null
            analyticsTracker.logEvent(fromPush.value, 3, "Позвонить")
            if (fromPush.value) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.NotificationAction(AnalyticsEvent.NotificationAction.Action.Call())
                )
            }
            // Emits only once details are loaded, because mapNotNull drops a null offer.
            promoDetails.value
        }

    /**
     * Reactions are fetched only when the user is authorized. When that is false, transformLatest
     * emits nothing, so the state keeps its previous value (initially null).
     */
    private val reactionState: StateFlow<ReactionResponse?> = authStorage.isUserAuthorizedFlow()
        .combine(id.filterNotNull()) { isUserAuth, promoId -> Pair(isUserAuth, promoId) }
        .transformLatest { state ->
            if (!state.first) return@transformLatest
            emitAll(
                getPersonalOfferReaction(
                    GetPromoReactionState.Params(PersonalOfferPromoType, state.second)
                ) { event ->
                    handle(event)
                }
            )
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, WhileSubscribed(), null)

    /**
     * Holds the server's answer to the user's latest like, dislike or delete.
     */
    private val reactionStateByUser: MutableStateFlow<ReactionResponse?> = MutableStateFlow(null)
    /**
     * merge forwards whichever source emits last, so a fresh fetch can replace a user-set value
     * and the reverse.
     */
    val mergeReactionState = merge(
        reactionState.filterNotNull(),
        reactionStateByUser.filterNotNull()
    ).stateIn(viewModelScope, WhileSubscribed(), null)

    private val mFedbackEvent = MutableStateFlow<Event<Any>?>(null)
    val feedBackEvent = mFedbackEvent
        .filterNotNull()
        .map {
            // Cleared on each emission so the event is handled once.
            mFedbackEvent.value = null
            analyticsTracker.logEvent(fromPush.value, 2, "Написать")
            if (fromPush.value) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.NotificationAction(AnalyticsEvent.NotificationAction.Action.Feedback())
                )
            }
            Any()
        }

    private val mShareEvent = MutableStateFlow<Event<Any>?>(null)
    val shareEvent = mShareEvent
        .filterNotNull()
        .mapNotNull {
            mShareEvent.value = null
            // Emits only when the loaded offer has a non-blank page URL; otherwise the share
            // request is dropped.
            promoDetails.value?.sitePageUrl?.takeIf {
                it.isNotBlank()
            }
        }

    fun submitId(id: Long) {
        // Zero or negative ids are ignored and the current id is kept.
        if (id > 0L) this.id.value = id
    }

    fun submitFromPush(fromPush: Boolean) {
        this.fromPush.value = fromPush
    }

    fun update() {
        updateEvent.value = Event(Any())
    }

    fun call() {
        mCallEvent.value = Event(Any())
    }

    fun feedback() {
        mFedbackEvent.value = Event(Any())
    }

    fun share() {
        mShareEvent.value = Event(Any())
    }

    // Repeating the current reaction removes it; 2 means no reaction is set
    fun like() {
        // When no reaction is known (null), no branch matches and nothing happens. Example: a
        // state of 0 makes like() delete, while 1 or 2 sends a like.
        when (mergeReactionState.value?.reactionType) {
            0 -> deleteReactionState()
            1 -> setLike()
            2 -> setLike()
        }
    }

    fun dislike() {
        // Mirror of like(): 1 deletes, while 0 or 2 sends a dislike.
        when (mergeReactionState.value?.reactionType) {
            0 -> setDislike()
            1 -> deleteReactionState()
            2 -> setDislike()
        }
    }

    private fun setLike() {
        launch {
            setPersonalOfferLike(
                SetPromoLike.Params(PersonalOfferPromoType, id.value ?: return@launch)
            ).collect {
                // A resource without data sets null here, which the merged flow filters out,
                // keeping the previous reaction.
                reactionStateByUser.value = it.data
            }
        }
    }

    private fun setDislike() {
        launch {
            setPersonalOfferDislike(
                SetPromoDislike.Params(PersonalOfferPromoType, id.value ?: return@launch)
            ).collect {
                reactionStateByUser.value = it.data
            }
        }
    }

    private fun deleteReactionState() {
        launch {
            deleteReaction(
                DeletePromoReaction.Params(PersonalOfferPromoType, id.value ?: return@launch)
            ).collect {
                if (it is Resource.Success) {
                    // Builds the cleared state from the fetched reaction with type 2. If that
                    // reaction is null, the user flow gets null and the merged state keeps its old
                    // value.
                    reactionStateByUser.value = reactionState.value?.copy(reactionType = 2)
                }
            }
        }
    }
}
