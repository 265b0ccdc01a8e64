/*
 * Drives an expert-article screen: once a positive id is submitted, the article is loaded,
 * reloaded on each update() call, and logged to analytics each time one arrives with data. The
 * reaction state is fetched only while the user is authorized, and is merged with the results of
 * like, dislike and delete requests, so the latest of either is exposed. Call and share are
 * one-shot signals: each sets an event flow that its collector clears and maps to the current
 * article or its non-blank page url. like and dislike read the merged reaction type to choose
 * which request to send.
 */
package ru.cylatra.rolf.expert.ui.article

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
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
import ru.cylatra.rolf.main.domain.repositories.GetExpertArticle
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState
import ru.cylatra.rolf.main.domain.repositories.RolfExpert
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike
import ru.cylatra.rolf.main.model.ExpertArticle

class ExpertArticleViewModel @Inject constructor(
    internal val getExpertArticle: GetExpertArticle,
    private val getReaction: GetPromoReactionState,
    private val setLike: SetPromoLike,
    private val setDislike: SetPromoDislike,
    private val deleteReaction: DeletePromoReaction,
    authStorage: AuthStorage,
) : BaseViewModel() {

    /**
     * Stays null until submitId; the filterNotNull calls keep the article and reaction flows idle
     * until then.
     */
    val id = MutableStateFlow<Long?>(null)

    /**
     * Holds an initial event so combine can emit as soon as an id arrives; update() replaces it to
     * trigger a reload.
     */
    private val updateEvent = MutableStateFlow(Event(Any()))

    /**
     * flatMapLatest cancels an in-flight load when the id or the update event changes; resources
     * without data go to handle and are dropped here.
     */
    val expertArticle = updateEvent.combine(id.filterNotNull()) { _, id -> id }
        .flatMapLatest { id ->
            getExpertArticle(GetExpertArticle.Params(id)) { handle(it) }
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.RolfExpert(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * When authorization turns false, transformLatest cancels the running request and emits
     * nothing, so stateIn keeps the last reaction.
     */
    private val reactionState = authStorage.isUserAuthorizedFlow()
        .combine(id.filterNotNull()) { isAuthorized, promoId -> Pair(isAuthorized, promoId) }
        .transformLatest { (isAuthorized, promoId) ->
            if (isAuthorized) {
                emitAll(
                    getReaction(GetPromoReactionState.Params(RolfExpert, promoId)) {
                        handle(it)
                    }
                )
            }
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    internal val reactionStateByUser = MutableStateFlow<ReactionResponse?>(null)

    /**
     * Emits whichever source changed most recently; nulls are skipped, so the last non-null
     * reaction is kept.
     */
    val mergeReactionState = merge(
        reactionState.filterNotNull(),
        reactionStateByUser.filterNotNull()
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    internal val mCallEvent = MutableStateFlow<Event<Any>?>(null)
    val callEvent = mCallEvent.filterNotNull()
        .mapNotNull {
            // Resetting to null lets the next call() emit again, and filterNotNull skips the
            // reset; nothing is emitted while the article is still null.
            mCallEvent.value = null
            expertArticle.value
        }

    internal val mShareEvent = MutableStateFlow<Event<Any>?>(null)
    val shareEvent = mShareEvent.filterNotNull()
        .mapNotNull {
            mShareEvent.value = null
            // Nothing is emitted when the url is null or blank.
            expertArticle.value?.sitePageUrl?.takeIf { it.isNotBlank() }
        }

    fun submitId(promoId: Long) {
        // Zero or negative ids are ignored and the previous id stays.
        if (promoId > 0) {
            this.id.value = promoId
        }
    }

    fun update() {
        updateEvent.value = Event(Any())
    }

    fun call() {
        mCallEvent.value = Event(Any())
    }

    fun share() {
        mShareEvent.value = Event(Any())
    }

    // Switches the reaction depending on the current reaction type; does nothing while it is unknown
    fun like() {
        val key = mergeReactionState.value?.reactionType ?: return
        when (key) {
            // Type 0 removes the reaction, types 1 and 2 send a like, and any other value does
            // nothing.
            0 -> deleteReactionState()
            1 -> setLike()
            2 -> setLike()
        }
    }

    fun dislike() {
        val key = mergeReactionState.value?.reactionType ?: return
        // Type 1 removes the reaction, types 0 and 2 send a dislike, and any other value does
        // nothing.
        when (key) {
            0 -> setDislike()
            1 -> deleteReactionState()
            2 -> setDislike()
        }
    }

    private fun setLike() {
        launch {
            // The id is read when the coroutine runs, not when like() was called.
            val id = id.value ?: return@launch
            setLike.invoke(SetPromoLike.Params(RolfExpert, id)).collect { resource ->
                reactionStateByUser.value = resource.data
            }
        }
    }

    private fun setDislike() {
        launch {
            val id = id.value ?: return@launch
            setDislike.invoke(SetPromoDislike.Params(RolfExpert, id)).collect { resource ->
                reactionStateByUser.value = resource.data
            }
        }
    }

    private fun deleteReactionState() {
        launch {
            val id = id.value ?: return@launch
            deleteReaction(DeletePromoReaction.Params(RolfExpert, id))
                .collect { resource ->
                    if (resource is Resource.Success<*>) {
                        // On success, the server-loaded state is copied with type 2, which the
                        // like and dislike mappings treat as having no reaction. If reactionState
                        // is null, the value becomes null and the merged state is unchanged.
                        reactionStateByUser.value = reactionState.value
                            ?.copy(reactionType = 2)
                    }
                }
        }
    }

}
