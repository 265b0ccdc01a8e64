/*
 * Edits a user profile loaded from a repository by layering pending field edits over the loaded
 * data and exposing the merged result as one StateFlow. Each setter writes its private
 * MutableStateFlow only when the value differs from the current merged profile; the combine chain
 * then copies that value in and, for most fields, posts a changed event. Adding or removing a
 * social network calls a repository and, on success, replaces the social list and posts a one-shot
 * event. updateProfile sends the merged profile to the update interactor and posts a false changed
 * event on success.
 */
package ru.cylatra.rolf.main.ui.profile.edit

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.model.SocialNetwork
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.addAll
import ru.cylatra.rolf.core.ext.delete
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.CityDetails
import ru.cylatra.rolf.main.domain.repositories.DeleteSocialRepository
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SetSocialRepository
import ru.cylatra.rolf.profile.features.edit.interactor.UpdateProfileInteractor
import ru.cylatra.rolf.profile.features.edit.model.request.UpdateProfileRequestParams
import timber.log.Timber

class ProfileEditViewModel @Inject constructor(
    private val getProfileRepository: ProfileRepository,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val setSocialRepository: SetSocialRepository,
    private val deleteSocialRepository: DeleteSocialRepository,
    private val userStorage: UserStorage,
    internal val dateUtils: DateUtils
) : BaseViewModel() {

    /**
     * These hold null until there is something to deliver, which lets the event flows below skip
     * them with filterNotNull.
     */
    private val mSetSocialEvent = MutableStateFlow<Event<Boolean>?>(null)
    private val mDeleteSocialEvent = MutableStateFlow<Event<Boolean>?>(null)
    private val mProfileChangedEvent = MutableStateFlow<Event<Boolean>?>(null)
    /**
     * A null edit means the field keeps the value loaded from the repository, so each combine step
     * below falls back to the unchanged profile.
     */
    private val mName = MutableStateFlow<String?>(null)
    private val mSurname = MutableStateFlow<String?>(null)
    private val mSecondName = MutableStateFlow<String?>(null)
    private val mBirthday = MutableStateFlow<String?>(null)
    private val mBirthdayTime = MutableStateFlow<Long?>(null)
    private val mMail = MutableStateFlow<String?>(null)
    private val mSocial = MutableStateFlow<List<SocialNetwork>?>(null)
    private val mCity = MutableStateFlow<CityDetails?>(null)


    /**
     * The repository is called only once profileData gains a subscriber, and each response goes
     * through handle before mapping. Responses without data are filtered out, so nothing is
     * emitted until a profile exists. The birth date is parsed and reformatted with getRolfDate,
     * the form setBirthday produces, so its inequality check compares values of the same form.
     */
    val profileData: StateFlow<Profile?> = flow { emitAll(getProfileRepository(Any())) }
        .onEach { handle(it) }
        .map {
            it.data?.let { profile ->
                val date = profile.birthDate?.let(dateUtils::parseRolfDateString)
                profile.copy(
                    birthDate = date?.let(dateUtils::getRolfDate)
                )
            }
        }
        .filterNotNull()
        .combine(mName) { profile, name ->
            name?.let {
                // This runs on every recomputation while a name edit exists, including when
                // another field or the source emits. A new Event(true) is then posted each time,
                // not only when the name is first set.
                mProfileChangedEvent.value = Event(true)
                profile.copy(firstName = it)
            } ?: profile
        }
        .combine(mSurname) { profile, surname ->
            surname?.let {
                mProfileChangedEvent.value = Event(true)
                profile.copy(lastName = it)
            } ?: profile
        }
        .combine(mSecondName) { profile, secondName ->
            secondName?.let {
                mProfileChangedEvent.value = Event(true)
                profile.copy(middleName = it)
            } ?: profile
        }
        .combine(mBirthday) { profile, birthday ->
            birthday?.let {
                mProfileChangedEvent.value = Event(true)
                profile.copy(birthDate = it)
            } ?: profile
        }
        .combine(mMail) { profile, mail ->
            mail?.let {
                mProfileChangedEvent.value = Event(true)
                profile.copy(email = it)
            } ?: profile
        }
        .combine(mSocial) { profile, social ->
            social?.let {
                // Social list changes replace the list but, unlike the other fields, do not post a
                // changed event.
                profile.copy(socialNetworks = it)
            } ?: profile
        }
        .combine(mCity) { profile, city ->
            city?.let {
                mProfileChangedEvent.value = Event(true)
                // The city edit replaces both the name and the kladr code together.
                profile.copy(city = it.name, cityKladrCode = it.cityKladrCode)
            } ?: profile
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // The source is reset after each event so it is delivered only once
    val setSocialEvent: SharedFlow<Event<Boolean>> = mSetSocialEvent
        .filterNotNull()
        .map {
            // Without subscribers, WhileSubscribed stops collecting, so a set event waits in the
            // StateFlow and reaches the first subscriber that arrives.
            mSetSocialEvent.value = null
            it
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    val deleteSocialEvent: SharedFlow<Event<Boolean>> = mDeleteSocialEvent
        .filterNotNull()
        .map {
            mDeleteSocialEvent.value = null
            it
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    /**
     * This source is never reset to null, so after a WhileSubscribed restart the last held event
     * is emitted again to new collectors.
     */
    val profileChangedEvent: SharedFlow<Event<Boolean>> = mProfileChangedEvent
        .filterNotNull()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    fun setName(name: String?) {
        // Compares against the merged profile, not the loaded one. Example: loaded "Ann", set
        // "Anna" stores "Anna"; setting "Ann" again differs from "Anna", so "Ann" is stored and
        // the changed event still fires. Before loading, any non-null name differs from null and
        // is stored.
        if (profileData.value?.firstName != name) {
            mName.value = name
        }
    }

    fun setSurname(surname: String?) {
        if (profileData.value?.lastName != surname) {
            mSurname.value = surname
        }
    }

    fun setSecondName(secondName: String?) {
        if (profileData.value?.middleName != secondName) {
            mSecondName.value = secondName
        }
    }

    fun setMail(mail: String?) {
        if (profileData.value?.email != mail) {
            mMail.value = mail
        }
    }

    fun setBirthday(birthday: Date?) {
        // Null clears the birthday edit, which restores the loaded date, since getRolfDate is then
        // skipped.
        mBirthdayTime.value = birthday?.time
        val selectedBirthday = birthday?.let(dateUtils::getRolfDate)
        if (profileData.value?.birthDate != selectedBirthday) {
            mBirthday.value = selectedBirthday
        }
    }

    fun setCity(city: CityDetails) {
        // Only the name is compared, so a city with the same name but a different kladr code is
        // ignored.
        if (profileData.value?.city != city.name) {
            mCity.value = city
        }
    }

    fun addSocial(network: SocialNetwork) {
        launch {
            // Nothing is sent until the profile has loaded; a missing user id is sent as an empty
            // string.
            profileData.value ?: return@launch
            setSocialRepository(SetSocialRepository.Params(network.userId.orEmpty(), network.networkId)).collect {
                handle(it) {
                    // The new list is built from the merged profile's current list. If the profile
                    // is null by then, mSocial becomes null and the loaded list shows again.
                    mSocial.value = profileData.value?.socialNetworks?.let { socialNetworks -> socialNetworks.addAll(setOf(network)) }
                    mSetSocialEvent.value = Event(true)
                }
            }
        }
    }

    fun removeSocial(networkId: Int) {
        // Removal needs both a non-empty stored social id for this network and a matching entry in
        // the merged list; otherwise nothing happens.
        if (!TextUtils.isEmpty(userStorage.profile.getSocialId(networkId))) {
            profileData.value?.socialNetworks?.firstOrNull { it.networkId == networkId }?.also { network ->
                launch {
                    profileData.value ?: return@launch
                    deleteSocialRepository(DeleteSocialRepository.Params(network.userId.orEmpty(), network.networkId)).collect {
                        handle(it) {
                            mSocial.value = profileData.value?.socialNetworks?.let { socialNetworks -> socialNetworks.delete(setOf(network)) }
                            mDeleteSocialEvent.value = Event(true)
                        }
                    }
                }
            }
        }
    }

    fun updateProfile() {
        launch {
            try {
                // The finally block clears this on every exit path, including when no profile has
                // loaded.
                mLoading.value = true
                profileData.value?.let { profile ->
                    val response = updateProfileInteractor.updateProfile(
                        UpdateProfileRequestParams(
                            name = profile.firstName,
                            surname = profile.lastName,
                            secondName = profile.middleName,
                            email = profile.email,
                            birthdate = dateUtils.parseLocalDateToBackendFormatString(profile.birthDate),
                            city = profile.city,
                            cityKladrCode = profile.cityKladrCode
                        )
                    )
                    // Logged whether or not the update succeeded, with success meaning the
                    // response carried no error.
                    analyticsTracker.logEvent(AnalyticsEvent.PersonalDataChanged(response.error == null, profile))
                    response.error?.let {
                        handleErrorByDefault(it)
                    } ?: run {
                        // False marks the saved state, as opposed to the true posted for pending
                        // edits.
                        mProfileChangedEvent.value = Event(false)
                    }
                }
            } catch (ce: CancellationException) {
                Timber.e(ce)
            } catch (e: Throwable) {
                // Other failures are only logged, so the screen gets no event or error for them.
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }

}
