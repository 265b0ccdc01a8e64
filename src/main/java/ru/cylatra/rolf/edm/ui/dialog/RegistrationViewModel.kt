/*
 * Loads the user's phone from the profile repository when created, and on confirm asks the
 * interactor for a phone callback. The confirm request raises the loading flag while it runs and
 * publishes its data through the result flow as an Event.
 */
package ru.cylatra.rolf.edm.ui.dialog

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.edm.interactor.SopepInteractor
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository

import timber.log.Timber

class RegistrationViewModel @Inject constructor(
    private val sopepInteractor: SopepInteractor,
    private val getProfileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Stays null until a callback request's error passes handleErrorByDefault; each such request
     * replaces it with a new Event.
     */
    private val _result = MutableStateFlow<Event<String?>?>(null)
    val result = _result

    /**
     * Stays empty until the profile arrives, and stays empty if the profile has no data or phone.
     */
    var phone: String = ""

    init {
        // Take the first non-loading profile resource and remember its phone
        launch {
            phone = getProfileRepository(Any()).filter { it !is Resource.Loading<*> }.first().data?.phone ?: ""
        }
    }

    fun onConfirmClick(finallyAction: () -> Unit) {
        launch {
            mLoading.value = true
            try {
                try {
                    val result = sopepInteractor.requestPhoneCallback()
                    if (handleErrorByDefault(result.error)) {
                        _result.value = Event(result.data)
                    }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (t: Throwable) {
                    Timber.e(t)
                    handleErrorByDefault(t)
                }

            } finally {
                // Runs after success, failure or cancellation, so the loading flag is always
                // cleared.
                mLoading.value = false
            }
        }
    }
}
