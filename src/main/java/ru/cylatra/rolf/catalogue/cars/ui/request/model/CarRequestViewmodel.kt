/*
 * Holds the state of a car request screen. That state covers the chosen car and benefit, the
 * loaded purchase periods and contact channels with the user's picks, the email, and the outcome
 * of sending the request. Periods and channels are fetched when first collected and combined with
 * the current selection, so each list item carries a flag telling whether it is selected. The
 * email is prefilled from the profile loaded at construction. request reads the selection flows at
 * the moment it is called, so selections must be made before submitting.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.catalogue.cars.ui.request.ChannelFeedback
import ru.cylatra.rolf.catalogue.cars.ui.request.PeriodFeedback
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.responses.BuyCarChannel
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.BuyCarChannels
import ru.cylatra.rolf.main.domain.repositories.BuyCarPeriods
import ru.cylatra.rolf.main.domain.repositories.CreateCarRequest
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository

@HiltViewModel
class CarRequestViewmodel @Inject constructor(
    private val createCarRequest: CreateCarRequest,
    private val buyCarPeriods: BuyCarPeriods,
    private val buyCarChannels: BuyCarChannels,
    private val userStorage: UserStorage,
    private val getProfileRepository: ProfileRepository
) : BaseViewModel() {

    private val mCar = MutableStateFlow<CatalogueCar?>(null)
    val car = mCar.asStateFlow()

    private val mBenefit = MutableStateFlow(CarRequestFragment.Benefit())
    val benefit = mBenefit.asStateFlow()

    /**
     * Collectors of requestResult see nothing until the first success, because the initial null is
     * filtered out; each success then stores a new Event wrapping true.
     */
    private val mRequestResult = MutableStateFlow<Event<Boolean>?>(null)
    val requestResult = mRequestResult.filterNotNull()

    val profile = userStorage.profile

    private val mSelectedPeriod = MutableStateFlow<BuyCarPeriod?>(null)
    val selectedPeriod = mSelectedPeriod.asStateFlow()

    private val mSelectedChannel = MutableStateFlow<BuyCarChannel?>(null)
    val selectedChannel = mSelectedChannel.asStateFlow()

    private val mCommunicationChannelsIsExpanded = MutableStateFlow(false)
    val communicationChannelsIsExpanded = mCommunicationChannelsIsExpanded.asStateFlow()

    private val mEmail = MutableStateFlow<String?>(null)
    val email = mEmail.asStateFlow()

    /**
     * The profile load starts when the view model is created, and every emission goes to
     * handleMultiple with true. Only emissions carrying data overwrite the email, so a late
     * profile result can replace an email the user already submitted.
     */
    init {
        flow {
            emitAll(getProfileRepository(Any()))
        }.onEach {
            handleMultiple(it, true)
        }.mapNotNull {
            it.data
        }.onEach {
            mEmail.value = it.email
        }.launchIn(viewModelScope)
    }

    /**
     * Lazily starts the fetch on the first collection and keeps it running; until data arrives the
     * list is empty. Items are matched to the selected period by equality, so a selection equal to
     * no item marks nothing as selected.
     */
    val periods = flow {
        emitAll(buyCarPeriods(Unit))
    }.onEach {
        handleMultiple(it)
    }.mapNotNull {
        it.data
    }.combine(mSelectedPeriod) { periods, selectedPeriod ->
        periods.map { period ->
            PeriodFeedback(period, period == selectedPeriod)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * If the list has no phone channel, firstOrNull sets the selection to null, and each new list
     * discards any earlier pick.
     */
    val channels = flow {
        emitAll(buyCarChannels(Unit))
    }.onEach {
        handleMultiple(it)
    }.mapNotNull {
        it.data
    }.onEach { channels ->
        // The phone channel is preselected whenever the channel list arrives
        mSelectedChannel.value = channels.firstOrNull { it.isPhoneChannel() }
    }.combine(mSelectedChannel) { channels, selectedChannel ->
        channels.map { channel ->
            ChannelFeedback(channel, channel == selectedChannel)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    fun selectPeriodFeedback(periodFeedback: PeriodFeedback) {
        mSelectedPeriod.value = periodFeedback.period
    }

    /**
     * Unchecking an item never leaves the selection empty on purpose: it falls back to the phone
     * channel of the current list, or to null if there is none. Checking selects the item, so at
     * most one channel is marked at a time.
     */
    fun selectChannel(item: ChannelFeedback, isChecked: Boolean) {
        mSelectedChannel.value = if (!isChecked) channels.value.firstOrNull { it.channel.isPhoneChannel() }?.channel
        else item.channel
    }

    fun submitEmail(value: String?) {
        mEmail.value = value
    }

    fun toggleCommunicationChannels() {
        mCommunicationChannelsIsExpanded.value  =  mCommunicationChannelsIsExpanded.value.not()
    }

    fun submitCar(car: CatalogueCar?) {
        mCar.value = car
    }

    /**
     * A null benefit is ignored and the previous one is kept, which is a default Benefit until one
     * is submitted.
     */
    fun submitBenefit(benefit: CarRequestFragment.Benefit?) {
        benefit?.let {
            mBenefit.value = it
        }
    }

    fun request(
        isTradeIn: Boolean, isCredit: Boolean, isRegister: Boolean?, email: String?
    ) {
        // Without a car nothing is logged or sent. The email parameter is sent as given, not read
        // from the email flow.
        car.value?.let { car ->
            analyticsTracker.logEvent(AnalyticsEvent.CarOrderConfirm(car))
            launch {
                val params = CreateCarRequest.Params(
                    car, isTradeIn, isCredit, isRegister, mSelectedPeriod.value, mSelectedChannel.value, email)
                // Every result the flow emits is logged as a CarRequest event with its success
                // flag and the profile held at that moment, not only the final one; the handle
                // block runs the success action that sets requestResult.
                createCarRequest(params).collect { result ->
                    handle(result) {
                        mRequestResult.value = Event(true)
                    }
                    analyticsTracker.logEvent(
                        AnalyticsEvent.CarRequest(
                            result is Resource.Success,
                            params,
                            userStorage.profile
                        )
                    )
                }
            }
        }
    }
}
