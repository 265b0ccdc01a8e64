/*
 * Runs a rating dialog. It reads the entry to rate and the tab names from SavedStateHandle and
 * picks a process type from them. It keeps the entered ratings, the comment and the selected tab
 * in state flows. send then submits through one of three repositories. Results come back as Event
 * wrappers: resultEvent for service entries, and userEntryRateEvent for test-drive and rent
 * entries.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.RentRating
import ru.cylatra.rolf.main.domain.repositories.SubmitServiceFeedbackRepository
import ru.cylatra.rolf.main.domain.repositories.TestDriveRating
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType

/**
 * Ключ аргумента с названиями вкладок.
 */
const val ARG_TAB_NAMES = "arg-tab-names"

/**
 * Ключ аргумента с записью пользователя.
 */
const val ARG_USER_ENTRY = "arg-user-entry"

/**
 * Ключ аргумента с записью истории обслуживания.
 */
const val ARG_SERVICE_HISTORY_ENTRY = "arg-service-history-entry"

class RatingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val submitServiceFeedback: SubmitServiceFeedbackRepository,
    private val testDriveRating: TestDriveRating,
    private val rentRating: RentRating
) : BaseViewModel() {
    /**
     * These string keys match the ARG_ constants above, so changing a constant means changing the
     * literal here too.
     */
    val serviceHistoryEntry = savedStateHandle.get<ServiceHistoryEntry?>("arg-service-history-entry")
    val userEntry = savedStateHandle.get<UserEntry?>("arg-user-entry")
    /**
     * A service entry wins when both arguments are present. For a user entry, Entry.from on
     * entryTypeId picks TestDrive, and every other type becomes Rent. With neither argument,
     * construction throws IllegalArgumentException.
     */
    val ratingProcessType = when {
        serviceHistoryEntry != null -> {
            RatingProcessType.Service(serviceHistoryEntry.agtId)
        }

        userEntry != null -> {
            if (Entry.from(userEntry.entryTypeId) is Entry.TestDrive) {
                RatingProcessType.TestDrive
            } else {
                RatingProcessType.Rent
            }
        }

        else -> throw IllegalArgumentException("illegal arguments state")
    }
    private val mResultEvent = MutableStateFlow<Event<ServiceHistoryEntry>?>(null)
    val resultEvent: StateFlow<Event<ServiceHistoryEntry>?> = mResultEvent.asStateFlow()

    /**
     * The first tab, 0, is selected until changeCurrentTab is called.
     */
    private val mCurrentRatingTab = MutableStateFlow(0)
    val currentRatingTabPosition: StateFlow<Int> = mCurrentRatingTab.asStateFlow()

    private val mUserEntryRateEvent = MutableStateFlow<Event<UserEntry>?>(null)
    val userEntryRateEvent = mUserEntryRateEvent.asStateFlow()

    /**
     * A missing argument gives an empty tab list rather than null.
     */
    val tabs = savedStateHandle.get<List<String>?>("arg-tab-names") ?: emptyList()
    /**
     * Starts as first = 0 and second = null. second stays null until tab 1 is rated, and send
     * checks that.
     */
    val ratings = MutableStateFlow(RatingValue())
    private val mComment = MutableStateFlow("")
    val comment: StateFlow<String> = mComment.asStateFlow()

    /**
     * Only positions 0 and 1 change a value. Any other position copies both values unchanged. For
     * example, from RatingValue(), updateRating(1, 4) gives first = 0, second = 4. A later
     * updateRating(0, 5) gives first = 5, second = 4.
     */
    fun updateRating(position: Int, rating: Int) {
        ratings.value = ratings.value.run {
            copy(
                first = if (position == 0) rating else first,
                second = if (position == 1) rating else second
            )
        }
    }

    fun changeCurrentTab(position: Int) {
        mCurrentRatingTab.value = position
    }

    fun submitComment(data: String) {
        mComment.value = data
    }

    fun clearComment() {
        mComment.value = ""
    }

    /**
     * Reads one snapshot of the ratings. A service entry sends first as the service rating with
     * masterRating 0. Rent and test drive send second as the auto rating and first as the manager
     * rating, and they do nothing while second is null.
     */
    fun send() {
        val ratingValue = ratings.value
        when (ratingProcessType) {
            is RatingProcessType.Service -> {
                submitServiceFeedback(
                    serviceRating = ratingValue.first.toFloat(),
                    masterRating = 0f,
                    comment = comment.value
                )
            }

            is RatingProcessType.Rent -> {
                if (ratingValue.second != null) {
                    submitRentRating(
                        autoRating = ratingValue.second,
                        managerRating = ratingValue.first,
                        comment = comment.value
                    )
                }
            }

            is RatingProcessType.TestDrive -> {
                if (ratingValue.second != null) {
                    submitTestDriveRating(
                        autoRating = ratingValue.second,
                        managerRating = ratingValue.first,
                        comment = comment.value
                    )
                }
            }

            else -> {}
        }
    }

    private fun submitTestDriveRating(autoRating: Int, managerRating: Int, comment: String) {
        launch {
            // With no user entry the coroutine just ends and sends nothing.
            val userEntry = userEntry ?: return@launch
            testDriveRating(TestDriveRating.Params(userEntry, managerRating, autoRating, comment)).collect { resource ->
                handle(resource = resource) {
                    // The updated entry is published only when the response data is exactly true.
                    // The entry keeps the two ratings as Doubles and stores the comment.
                    if (it.data == true) {
                        val updatedUserEntry = userEntry.copy(
                            rating = autoRating.toDouble(),
                            employeeRating = managerRating.toDouble(),
                            ratingComments = comment
                        )
                        mUserEntryRateEvent.value = Event(content = updatedUserEntry)
                    }
                }
            }
        }
    }

    private fun submitServiceFeedback(serviceRating: Float, masterRating: Float, comment: String) {
        launch {
            val serviceHistoryEntry = serviceHistoryEntry ?: return@launch
            // a top rating is sent without a comment
            val params = SubmitServiceFeedbackRepository.Params(
                serviceHistoryEntry,
                masterRating = masterRating,
                serviceRating = serviceRating,
                comment = if (serviceRating == 5f) "" else comment
            )
            submitServiceFeedback(params)
                .collect { resource ->
                    if (resource !is Resource.Loading) {
                        // Analytics are logged for every non-loading resource, with success set
                        // from the resource type. Its params carry the comment as typed, even when
                        // a rating of 5 sent an empty comment.
                        analyticsTracker.logEvent(
                            AnalyticsEvent.ServiceRating(
                                resource is Resource.Success,
                                SubmitServiceFeedbackRepository.Params(
                                    serviceHistoryEntry, masterRating, serviceRating, comment
                                )
                            )
                        )
                    }

                    // This block does not check it.data, unlike the rent and test-drive paths. The
                    // copied entry keeps the typed comment and masterRating, which send passes as
                    // 0.
                    handle(resource) {
                        val updatedServiceHistoryEntry = serviceHistoryEntry.copy(
                            mcRating = masterRating,
                            serviceRating = serviceRating,
                            ratingComment = comment
                        )
                        mResultEvent.value = Event(updatedServiceHistoryEntry)
                    }
                }
        }
    }

    /**
     * Same flow as the test-drive submit, but through the rent repository. The event goes to the
     * same userEntryRateEvent flow.
     */
    private fun submitRentRating(autoRating: Int, managerRating: Int, comment: String) {
        launch {
            val userEntry = userEntry ?: return@launch
            val params = RentRating.Params(userEntry, managerRating, autoRating, comment)
            rentRating(params)
                .collect { resource ->
                    handle(resource = resource) {
                        // A response whose data is false or null leaves userEntryRateEvent
                        // unchanged.
                        if (it.data == true) {
                            val updatedUserEntry = userEntry.copy(
                                rating = autoRating.toDouble(),
                                employeeRating = managerRating.toDouble(),
                                ratingComments = comment
                            )
                            mUserEntryRateEvent.value = Event(content = updatedUserEntry)
                        }
                    }
                }
        }
    }
}
