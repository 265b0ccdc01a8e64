/*
 * Sends a phone number to the repository and re-emits the submitted value once the request yields
 * data. change stores the number in a state flow, and changeResult maps it to the repository flow
 * picked by the current source, passing each resource to handle. The chain runs only while
 * changeResult is collected.
 */
package ru.cylatra.rolf.profile.features.edit.phone

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.EditPhoneSendCodRepository

class PhoneEditViewModel @Inject constructor(
    private val editPhoneSendCodRepository: EditPhoneSendCodRepository
) : BaseViewModel() {

    /**
     * Holds the pending phone, with null meaning none; as a state flow, it replays a value set
     * before collection starts.
     */
    private val changeEvent: MutableStateFlow<Event<String>?> = MutableStateFlow(null)
    private var source: EditPhoneCodeSource = EditPhoneCodeSource.PROFILE

    // Emits the submitted phone event once the request has produced data, then clears the pending event
    val changeResult: SharedFlow<Event<String>> = changeEvent.filterNotNull()
        .flatMapLatest { event ->
            when (source) {
                // The source is read when each phone arrives, so submitSource must run before
                // change, and flatMapLatest cancels any unfinished earlier request.
                EditPhoneCodeSource.PROFILE -> editPhoneSendCodRepository.invoke(
                    EditPhoneSendCodRepository.Params(event.peekContent())
                )
            }
        }
        .onEach { handle(it) }
        .filter { it !is Resource.Loading }
        .mapNotNull { it.data }
        .mapNotNull { changeEvent.value.also { changeEvent.value = null } }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun change(phone: String) {
        changeEvent.value = Event(phone)
    }

    fun submitSource(source: EditPhoneCodeSource) {
        this.source = source
    }
}
