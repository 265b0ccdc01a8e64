package ru.cylatra.rolf.main.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.galvevo.sdk.GalveVoManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.requests.CarForCalculation
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedServiceHistoryEntries
import ru.cylatra.rolf.main.domain.repositories.GetPromoEventsRepository
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.notifications.DeeplinkFromPayloadDataParser
import ru.cylatra.rolf.utils.extensions.StringExt.toPayloadDataFromUrl

class MainViewModel(
    private val getNotRatedServiceHistoryEntries: GetNotRatedServiceHistoryEntries,
    private val getPromoEvents: GetPromoEventsRepository,
    private val registrationInLoyalty: RegistrationInLoyalty
) : BaseViewModel() {

    var personBrandId: Int? = null
    val hasNotifications: StateFlow<Boolean>
    val carsForCalculation: StateFlow<CarForCalculation>
    val updateEvent: MutableStateFlow<Event<Any>>
    val garageState: StateFlow<GarageState>
    val cars: StateFlow<List<Car>>
    val errorContentsState: StateFlow<Boolean>
    val mainVisibleSettingsContent: StateFlow<List<SettingsContent>>
    val cachedSettingsContent: StateFlow<List<SettingsContent>>
    val servicesCardsInfo: StateFlow<List<SettingsContent>>
    val catalogCardsInfo: StateFlow<List<SettingsContent>>
    val bondsInfo: StateFlow<SettingsContent>
    val usefulState: StateFlow<GarageState>
    val expertArticlesState: StateFlow<ExpertArticlesState>
    val promoEvents: StateFlow<PromoEventsState>
    val personalOffersState: StateFlow<PersonalOffersState>
    val finesResource: StateFlow<Resource<Fine>>
    val finesState: StateFlow<FinesState>
    private val updateEntriesEvent: MutableStateFlow<Event<Any>>
    val activeEntriesState: StateFlow<ActiveEntriesState>
    val notRatedUserEntries: StateFlow<List<UserEntry>>
    val notRatedServiceHistoryEntries: StateFlow<List<ServiceHistoryEntry>>
    val hasRateItems: StateFlow<Boolean>
    val favorite: SharedFlow<Boolean>
    val newCarFilter: CatalogueCarFilter
    val usedCarFilter: CatalogueCarFilter
    val electroHybridFilter: CatalogueCarFilter
    val motoQuadFilter: CatalogueCarFilter
    val newCarsState: StateFlow<CarsState>

    fun registrationOnLoyalty() {
        viewModelScope.launch {

            //Регистрируемся в лояльности только если мы в ней еще не зарегестрированы
            if(profile.value?.hasLoyalty == true){
                return@launch
            }
            // collect with an empty body only runs the flow; its results are dropped. A null
            // profile also leads here, so registration runs when the profile is unknown.
            registrationInLoyalty(RegistrationInLoyalty.Params(0))
                .collect { }
        }
    }

    private fun garageState(
        isAuthorized: Boolean,
        carsRes: Resource<List<Car>>?
    ): GarageState {
        if (!isAuthorized) return GarageState.NotAuthorized

        if (carsRes?.data != null) {
            // Archived cars only decide whether the garage counts as filled; the full list is passed on
            val filteredCars = carsRes.data.filter { !it.archived }
            // Loaded cars win over the resource status, so a Loading or Error resource that still
            // carries unarchived cars shows them.
            if (filteredCars.isNotEmpty()) {
                return GarageState.HasCars(carsRes.data)
            } else if (carsRes is Resource.Loading) {
                return GarageState.Loading
            } else if (carsRes is Resource.Error) {
                return GarageState.Error(carsRes.failure.message())
            } else {
                // When every car is archived, the garage counts as Empty but still receives the
                // full list, archived cars included.
                return GarageState.Empty(carsRes.data)
            }
        }

        // With no data, a Success means an empty garage; a null resource or Loading both show
        // Loading.
        return when (carsRes) {
            is Resource.Error -> GarageState.Error(carsRes.failure.message())
            is Resource.Success -> GarageState.Empty(emptyList())
            else -> GarageState.Loading
        }
    }

    private fun mapToExpertArticlesState(expertArticles: Resource<List<ExpertArticle>>): ExpertArticlesState {
        val data = expertArticles.data
        if (data != null) {
            // A non-empty list is shown even while reloading or after an error; only an empty list
            // falls back to the status.
            return if (data.isNotEmpty()) ExpertArticlesState.Success(data)
            else if (expertArticles is Resource.Loading) ExpertArticlesState.Loading
            else if (expertArticles is Resource.Error) ExpertArticlesState.Error(expertArticles.failure.message())
            else ExpertArticlesState.Empty
        }
        // With no data, Success maps to Empty; a Loading resource maps to Loading.
        return when (expertArticles) {
            is Resource.Error -> ExpertArticlesState.Error(expertArticles.failure.message())
            is Resource.Success -> ExpertArticlesState.Empty
            else -> ExpertArticlesState.Loading
        }
    }

    private fun mapToPromoEventsState(promoEvents: Resource<List<PromoEventResponse>>): PromoEventsState {
        val data = promoEvents.data
        if (data != null) {
            return if (data.isNotEmpty()) PromoEventsState.Success(data)
            else if (promoEvents is Resource.Loading) PromoEventsState.Loading
            else if (promoEvents is Resource.Error) PromoEventsState.Error(promoEvents.failure.message())
            else PromoEventsState.Empty
        }
        return when (promoEvents) {
            is Resource.Error -> PromoEventsState.Error(promoEvents.failure.message())
            is Resource.Success -> PromoEventsState.Empty
            else -> PromoEventsState.Loading
        }
    }

    private fun mapToPersonalOffersState(personalOffers: Resource<List<PersonalOfferResponse>>): PersonalOffersState {
        val data = personalOffers.data
        if (data != null) {
            return if (data.isNotEmpty()) PersonalOffersState.Success(data)
            else if (personalOffers is Resource.Loading) PersonalOffersState.Loading
            else if (personalOffers is Resource.Error) PersonalOffersState.Error(personalOffers.failure.message())
            else PersonalOffersState.Empty
        }
        return when (personalOffers) {
            is Resource.Error -> PersonalOffersState.Error(personalOffers.failure.message())
            is Resource.Success -> PersonalOffersState.Empty
            else -> PersonalOffersState.Loading
        }
    }

    /**
     * Only URLs starting with "http" (which includes "https") are matched against deeplinks,
     * shorts or the story reader; anything else goes straight to startActivity.
     */
    fun navigateByStory(url: String, startActivity: (url: String) -> Unit, handleDeeplink: (link: Deeplink) -> Unit) {
        if (url.startsWith("http")) {
            GalveVoManager.closeStoryReader()
            val payload = url.toPayloadDataFromUrl()
            DeeplinkFromPayloadDataParser.parseDeeplinkFromPayloadData(payload, null)?.let {
                handleDeeplink(it)
            } ?: run {
                // "shorts_open_all" is checked first because it also contains "shorts_open";
                // swapping the branches would send the open-all link to a single video.
                if (url.lowercase().contains("shorts_open_all")) {
                    handleDeeplink(Deeplink.RolfVideos)
                } else if (url.lowercase().contains("shorts_open")) {
                    // A missing "id" query parameter passes a null slug on to the deeplink
                    // handler.
                    val videoSlug: String? = Uri.parse(url).getQueryParameter("id")
                    handleDeeplink(Deeplink.RolfVideoOpen(videoSlug))
                } else {
                    startActivity(url)
                }
            }
            return
        } else {
            startActivity(url)
        }
    }

    private fun finesState(
        isAuthorized: Boolean,
        fineRes: Resource<Fine>?,
        isFines: Resource<FinesMonitoringStatusResponse>?
    ): FinesState {
        if (!isAuthorized) return FinesState.NotAuthorized

        // The error branch comes first, so an Error hides any fines it still carries, unlike the
        // garage mapping.
        return when {
            fineRes is Resource.Error -> FinesState.Error(fineRes.failure.message())
            // Any non-error resource gives HasFines, including Loading; with no fines list the
            // count is 0.
            fineRes != null -> {
                val fines: List<FineDescription>? = fineRes.data?.fines
                val finesCount = fines?.size ?: 0
                // Monitoring counts as not set up when it reports zero or returns nothing
                val noMonitoring = isFines?.data?.count == 0 || isFines?.data == null
                FinesState.HasFines(finesCount, noMonitoring)
            }
            else -> FinesState.Loading
        }
    }

    fun refreshData() {
        // Each call wraps a new Any() in a new Event, so the value differs from the last one and
        // the StateFlow emits it every time.
        updateEntriesEvent.value = Event(Any())
    }

    private fun activeEntriesState(
        entriesRes: Resource<List<UserEntry>>?,
        isAuthorized: Boolean
    ): ActiveEntriesState {
        if (!isAuthorized) return ActiveEntriesState.NotAuthorized

        if (entriesRes?.data != null) {
            val entries = entriesRes.data
            // Here an Error that still carries an empty list maps to Empty rather than Error.
            return if (!entries.isNullOrEmpty()) ActiveEntriesState.Success(entries)
            else if (entriesRes is Resource.Loading) ActiveEntriesState.Loading
            else ActiveEntriesState.Empty
        }

        // An Error is reported only when it carries no list at all.
        return when (entriesRes) {
            is Resource.Error -> ActiveEntriesState.Error(entriesRes.failure.message())
            is Resource.Success -> ActiveEntriesState.Empty
            else -> ActiveEntriesState.Loading
        }
    }
}
