/*
 * Loads a special announcement for the screen and turns the user's taps into one-shot UI events.
 * The announcement comes from two places: a cached copy in the saved state, or the details use
 * case, keyed by an id that is also read from the saved state. Both sources are merged into one
 * state, and each value it takes is logged to analytics. A positive id marks the screen as opened
 * from a push, which adds extra analytics to the call and feedback actions. Each action method
 * sets a nullable trigger, and its public flow resets that trigger to null while handling it.
 */
package ru.cylatra.rolf.special_announcement.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.domain.repositories.SpecialAnnouncementDetails

class SpecialAnnouncementViewModel @Inject constructor(
    private val specialAnnouncementDetails: SpecialAnnouncementDetails,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val id: StateFlow<Long?> =
        savedStateHandle.getStateFlow("ru.cylatra.rolf.argument_special_announcement_id", null)

    private val cachedAnnouncement: StateFlow<SpecialAnnouncement?> =
        savedStateHandle.getStateFlow("ru.cylatra.rolf.argument_special_announcement", null)

    private val fromPush = MutableStateFlow(false)

    private val updateEvent = MutableStateFlow(Event(Any()))

    /**
     * At construction a collector is launched that sets fromPush once a positive id appears; let
     * drops its Job, and the pipeline starts again from id. Any non-null id, including zero or a
     * negative one, starts a request. An update or an id change cancels the running request
     * through transformLatest. Results are also passed to handle, and only those carrying data
     * reach subscribers, with the last one replayed.
     */
    private val updateSpecialAnnouncements: SharedFlow<SpecialAnnouncement> =
        id.filter { it != null && it > 0L }
            .onEach { fromPush.value = true }
            .launchIn(viewModelScope)
            .let {
                combine(updateEvent, id.filterNotNull()) { _, id ->
                    id
                }
                    .transformLatest { id ->
                        emitAll(
                            specialAnnouncementDetails(
                                SpecialAnnouncementDetails.Params(id)
                            ) { handle(it) }
                        )
                    }
            }
            .onEach { handle(it) }
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Emits whichever source produced a value most recently. A cached announcement and a loaded
     * one can both arrive, and each is logged. The state holds null until the first one arrives.
     */
    val specialAnnouncement: StateFlow<SpecialAnnouncement?> = merge(
        updateSpecialAnnouncements,
        cachedAnnouncement
    )
        .filterNotNull()
        .onEach {
            analyticsTracker.logEvent(AnalyticsEvent.SpecialAppeal(it))
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun update() {
        // A freshly wrapped object makes combine emit the current id again, which re-runs the
        // request.
        updateEvent.value = Event(Any())
    }

    private val mCallEvent = MutableStateFlow<Event<Any>?>(null)
    val callEvent: Flow<SpecialAnnouncement> = mCallEvent.filterNotNull()
        .mapNotNull {
            // The trigger is cleared first so that one tap is handled once. If no announcement is
            // loaded yet, the analytics are still logged but mapNotNull emits nothing.
            mCallEvent.value = null
            analyticsTracker.logEvent(
                fromPush.value,
                11,
                "Позвонить"
            )
            if (fromPush.value) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.NotificationAction(
                        AnalyticsEvent.NotificationAction.Action.Call()
                    )
                )
            }
            specialAnnouncement.value
        }

    fun call() {
        mCallEvent.value = Event(Any())
    }

    private val mFeedbackEvent = MutableStateFlow<Event<Any>?>(null)
    val feedBackEvent: Flow<Any> = mFeedbackEvent.filterNotNull()
        .map {
            // The trigger is cleared so that one tap is handled once. This flow emits a
            // placeholder whether or not an announcement is loaded.
            mFeedbackEvent.value = null
            analyticsTracker.logEvent(
                fromPush.value,
                11,
                "Написать"
            )
            if (fromPush.value) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.NotificationAction(
                        AnalyticsEvent.NotificationAction.Action.Feedback()
                    )
                )
            }
            Any()
        }

    fun feedback() {
        mFeedbackEvent.value = Event(Any())
    }

    private val mShareEvent = MutableStateFlow<Event<Any>?>(null)
    val shareEvent: Flow<String> = mShareEvent.filterNotNull()
        .mapNotNull {
            mShareEvent.value = null
            // Emits nothing when there is no announcement or when its page URL is blank.
            specialAnnouncement.value?.sitePageUrl?.takeIf { it.isNotBlank() }
        }

    fun share() {
        mShareEvent.value = Event(Any())
    }

}
