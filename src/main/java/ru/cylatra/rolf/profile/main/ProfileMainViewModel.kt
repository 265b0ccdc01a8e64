/*
 * Backs the profile screen by uploading a chosen avatar, reloading the profile and signalling
 * logout. setImage feeds a state flow that drives the avatar upload; each non-loading result is
 * logged to analytics, and a result carrying data writes the update event that the profile flow
 * reloads from. All three public flows run only while they are collected.
 */
package ru.cylatra.rolf.profile.main

import android.net.Uri
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.UpdateProfileAvatarRepository

class ProfileMainViewModel @Inject constructor(
    private val getProfileRepository: ProfileRepository,
    private val updateProfileAvatarRepository: UpdateProfileAvatarRepository
) : BaseViewModel() {

    /**
     * A null value means no image is pending; setImage always sets the flag to true, and only the
     * URI is passed on.
     */
    private val mImageUri = MutableStateFlow<Pair<Boolean, Uri?>?>(null)
    private val mUpdateProfileEvent = MutableStateFlow<Event<Boolean>?>(null)
    private val mLogoutEvent = MutableStateFlow<Event<Boolean>?>(null)

    val logoutEvent = mLogoutEvent.filterNotNull().shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    val updateImageEvent = mImageUri.filterNotNull()
        .transformLatest {
            emitAll(
                updateProfileAvatarRepository(UpdateProfileAvatarRepository.Params(it.second), { error -> handle(error) })
            )
        }
        .onEach { handle(it) }
        .filter { it !is Resource.Loading }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.AvatarChanged(it is Resource.Success)) }
        .mapNotNull { it.data }
        .mapNotNull {
            mUpdateProfileEvent.value = Event(true)
            // The event is true when the returned text is blank.
            Event(it.isBlank())
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed()
        )

    /**
     * The initial null value of the update event triggers one load on first collection; each later
     * update event starts a new load and cancels any load still running.
     */
    val profile = mUpdateProfileEvent
        .transformLatest { emitAll(getProfileRepository(Any())) }
        .onEach { handle(it) }
        .map { it.data }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    fun setImage(imgUri: Uri?) {
        mImageUri.value = true to imgUri
    }

    // can be called multiple times!!!
    fun clearImage() {
        // Resetting to null lets the same URI be set again, since a StateFlow ignores a value
        // equal to its current one; filterNotNull keeps the null from reaching the upload.
        mImageUri.value = null
    }

    fun logout() {
        launch {
            mLogoutEvent.value = Event(true)
        }
    }
}
