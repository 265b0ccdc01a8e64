package ru.cylatra.rolf.authorization.ui.esopd.update

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import ru.cylatra.rolf.authorization.repositories.EsopdSmsRequestRepository
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event

class EsopdUpdateViewModel @Inject constructor(
    private val esopdSmsRequestRepository: EsopdSmsRequestRepository
) : BaseViewModel() {

    private val login = MutableStateFlow<String?>(null)

    private val esopdEvent = MutableStateFlow<Event<String>?>(null)

    // Requests the SMS for each consent event and emits the login once a non-loading result arrives
    val result: Flow<String> = esopdEvent.filterNotNull().filter {
        // Takes the event out of the state so a later collector does not receive it again.
        esopdEvent.compareAndSet(it, null)
    }.flatMapConcat {
        // Each request finishes before the next event's request starts.
        esopdSmsRequestRepository(
            params = EsopdSmsRequestRepository.Params(
                login = it.peekContent()
            )
        )
    }.onEach {
        // Runs before the filter, so loading states reach handle too.
        handle(it)
    }.filter {
        it !is Resource.Loading
    }.mapNotNull {
        // Emits the login as it is now, which may differ from the one sent if it changed during
        // the request. A null login emits nothing.
        login.value
    }

    fun submitLogin(data: String?) {
        this.login.value = data
    }

    fun agreeConsent() {
        // Without a submitted login, agreeing does nothing.
        login.value?.let {
            esopdEvent.value = Event(it)
        }
    }
}
