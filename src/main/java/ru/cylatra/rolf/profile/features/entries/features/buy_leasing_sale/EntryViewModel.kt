/*
 * Holds the state of one user entry screen: the entry or its id arrives through saved state, the
 * entry is reloaded by id when an entry type is known, and userEntry exposes the latest copy from
 * either source. A one-second ticker gives the current time in a fixed GMT+03:00 zone. Prepay link
 * requests go through PrepayInteractor, and the SberPay data they return is written back into
 * mEntry. Results of both loads pass through handle, which is given the failures.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.interactor.PrepayInteractor
import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntryViewModel @Inject constructor(
    private val getUserEntry: GetUserEntry,
    private val prepayInteractor: PrepayInteractor,
    userStorage: UserStorage,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    internal val mEntry: MutableStateFlow<UserEntry?> =
        MutableStateFlow(savedStateHandle.get<UserEntry>("ru.cylatra.rolf.argument_entry"))
    private val mId: StateFlow<Long?> =
        savedStateHandle.getStateFlow<Long?>("ru.cylatra.rolf.argument_entry_id", null)

    /**
     * The type comes from the passed entry's type id if there is one, else from its own argument;
     * if both are null, the id-driven reload never emits.
     */
    private val entryType = mEntry.value?.let { Entry.from(it.entryTypeId) }
        ?: savedStateHandle.get<Entry>("ru.cylatra.rolf.argument_entry_type")

    init {
        // With neither an entry nor an id there is nothing to show or load, so NotFound is posted
        // at once.
        if (mEntry.value == null && mId.value == null) {
            mFailure.value = Event(Failure.NotFound)
        }
    }

    private val mUpdatedEntry: StateFlow<UserEntry?> = mId
        .filterNotNull()
        .transformLatest { id ->
            entryType?.let {
                val params = GetUserEntry.Params(
                    it,
                    id,
                    mEntry.value?.vin
                )

                emitAll(getUserEntry(params))
            }
        }.onEach {
            handle(it)
        }.mapNotNull {
            it.data
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Emits whichever source changed last, so a reload, update or prepay write-back all reach the
     * screen.
     */
    val userEntry: StateFlow<UserEntry?> = merge(mUpdatedEntry.filterNotNull(), mEntry.filterNotNull())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Lazily with replay 1 keeps the ticker running in viewModelScope after the first collector,
     * and each new collector gets the last time at once.
     */
    val tickerFlow: SharedFlow<Date> = flow {
        while (true) {
            val currTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00")).time
            emit(currTime)
            delay(1000) // 1 sec delay
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val requestEvent = MutableStateFlow<Event<Any>?>(null)
    val requestResult: Flow<SberPayData> = requestEvent.filterNotNull()
        .transformLatest {
            // If userEntry has no value yet, the request emits nothing.
            userEntry.value?.let { entry ->
                emitAll(prepayInteractor.getPrepayInfo(entry))
            }
        }.onEach {
            handle(it)
        }.mapNotNull {
            // Writing the merged entry back into mEntry makes userEntry emit it, so the new
            // sberPay data shows up without another load.
            it.data?.let { data -> mEntry.value = userEntry.value?.copy(sberPay = data) }
            it.data
        }

    fun requestNewPrepayLink() {
        // A new Event around a new object makes the StateFlow emit on every call, so repeated
        // requests are not merged.
        requestEvent.value = Event(Any())
    }

    fun update(entry: UserEntry) {
        mEntry.value = entry
    }

    val internalUserId = userStorage.profile.internalUserId

}
