package ru.cylatra.rolf.main.ui

import android.content.Context
import androidx.lifecycle.LiveData
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.requests.CarForCalculation
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.data.VideoToggleManager
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries
import ru.cylatra.rolf.main.domain.repositories.GetBanners
import ru.cylatra.rolf.main.domain.repositories.GetCarForCalculation
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible
import ru.cylatra.rolf.main.domain.repositories.GetExpertArticlesRepository
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfig
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedServiceHistoryEntries
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedUserEntries
import ru.cylatra.rolf.main.domain.repositories.GetPersonalOffers
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.GetPromoEventsRepository
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.GetSpecialAnnouncementRepository
import ru.cylatra.rolf.main.domain.repositories.IsFinesFinesMonitoringEnabled
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars
import ru.cylatra.rolf.main.domain.repositories.NotificationsCount
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty
import ru.cylatra.rolf.main.domain.repositories.SetEntryHiddenRepository
import ru.cylatra.rolf.main.domain.repositories.SetServiceHistoryEntryHiddenRepository
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceChapterRemoteRepository
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceServicesRemoteRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

// Fields are assigned in the constructor.
class MainViewModel : BaseViewModel {
    
    // —— Интеракторы и вспомогательные поля —————————————————————— //
    
    private val getAuthStateRepository: GetAuthStateRepository
    
    internal val getProfileRepository: ProfileRepository
    
    private val getFineRepository: GetFineRepository
    
    private val isFinesFinesMonitoringEnabled: IsFinesFinesMonitoringEnabled
    
    private val getActiveEntries: GetActiveEntries
    
    internal val setEntryHiddenRepository: SetEntryHiddenRepository
    
    private val specialAnnouncementRepository: GetSpecialAnnouncementRepository
    
    internal val getNotificationsCount: NotificationsCount
    
    internal val mainCatalogCars: MainCatalogCars
    
    internal val getPersonalOffers: GetPersonalOffers
    
    internal val getNotRatedServiceHistoryEntries: GetNotRatedServiceHistoryEntries
    
    private val setServiceHistoryEntryHiddenRepository: SetServiceHistoryEntryHiddenRepository
    
    internal val getPromoEvents: GetPromoEventsRepository
    
    internal val getExpertArticles: GetExpertArticlesRepository
    
    internal val getProfileCars: GetProfileCars
    
    internal val getNotRatedUsedEntries: GetNotRatedUserEntries
    
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor
    
    private val favoriteObserver: FavoriteObserver
    
    internal val catalogEvents: CatalogEvents
    
    private val tracker: AnalyticsTracker
    
    private val insuranceChapterRemoteRepository: InsuranceChapterRemoteRepository
    
    private val insuranceServicesRemoteRepository: InsuranceServicesRemoteRepository
    
    private val profileCarDao: ProfileCarDao
    
    private val getLinksConfig: GetLinksConfig
    
    private val getLinksConfigV2: GetLinksConfigV2
    
    internal val getCarForCalculation: GetCarForCalculation
    
    private val getBanners: GetBanners
    
    private val getEdmVisible: GetEdmVisible
    
    private val chatUser: ChatUser
    
    internal val appMetricaRepository: AppMetricaRepository
    
    internal val getSettingsContents: GetSettingsContents
    
    private val registrationInLoyalty: RegistrationInLoyalty
    
    private val videoToggleManager: VideoToggleManager
    
    internal val videoLikeManager: VideoLikeManager
    
    private val videoPreviewCacheManager: VideoPreviewCacheManager
    
    private val getRolfVideos: GetRolfVideos
    
    internal val baseUrlConfigHolder: BaseUrlConfigHolder
    
    internal val context: Context
    
    private var personBrandId: Int? = null
    
    // —— Состояния экрана —————————————————————— //

    private val _sopepResult: MutableStateFlow<Event<String>>
    /**
     * Public read-only view backed by _sopepResult. The Event wrapper lets an observer tell a new
     * result from one it already handled.
     */
    val sopepResult: LiveData<Event<String>>
    
    /**
     * A SharedFlow does not compare with the previous value, so each Unit emitted is a separate
     * signal. Without replay or buffer, an emission made while nobody collects is lost.
     */
    private val updateServicesEvent: MutableSharedFlow<Unit>

    private val isPromocodeEnabled: StateFlow<Resource<List<SettingsContent>>>
    
    // —— Авторизация ——————————————————————— //
    
    val isAuthorized: StateFlow<Boolean>
    
    /**
     * Same rule as updateServicesEvent: repeated Unit emissions each count. It is internal so
     * other code in the module can request a profile reload.
     */
    internal val profileUpdateTrigger: MutableSharedFlow<Unit>

    private val profile: StateFlow<Profile>

    val hasNotifications: StateFlow<Boolean>

    // —— Основные данные гаража и автомобилей ———————————————— //
    
    val carsForCalculation: StateFlow<CarForCalculation>

    /**
     * A StateFlow drops a new value equal to the current one, so a refresh only fires when the
     * Event set here is not equal to the one already held. The same holds for every Event trigger
     * below.
     */
    val updateEvent: MutableStateFlow<Event<Any>>
    val updateGarageEvent: MutableStateFlow<Event<Any>>
    /**
     * Keeps the load state wrapped in Resource; profileCars and cars expose the car list itself.
     */
    private val profileCarsRes: StateFlow<Resource<List<Car>>>
    /**
     * A plain Flow, not a StateFlow, so it has no current value to read. Each collector gets
     * values only as they are emitted.
     */
    val profileCars: Flow<List<Car>>
    val garageState: StateFlow<GarageState>
    val cars: StateFlow<List<Car>>

    // —— Настройки контента ———————————————————————————————————— //
    
    val updateMainVisibleSettingsContent: MutableStateFlow<Event<Any>>
    /**
     * Internal and mutable so module code can set the error flag; screens read it through
     * errorContentsState.
     */
    internal val _errorContentsState: MutableStateFlow<Boolean>
    val errorContentsState: StateFlow<Boolean>
    val mainVisibleSettingsContent: StateFlow<List<SettingsContent>>

    val cachedSettingsContent: StateFlow<List<SettingsContent>>

    val servicesCardsInfo: StateFlow<List<SettingsContent>>
    
    val  catalogCardsInfo: StateFlow<List<SettingsContent>>

    /**
     * Null is a valid value here, so collectors must handle its absence.
     */
    val bondsInfo: StateFlow<SettingsContent?>

    private val usefulState: StateFlow<GarageState>

    private val updateExpertArticlesEvent: MutableStateFlow<Event<Any>>
    private val expertArticlesState: StateFlow<ExpertArticlesState>
    /**
     * Unlike the other triggers this holds a bare Any, so setting a value equal to the current one
     * will not restart the promo load.
     */
    private val updatePromoEvent: MutableStateFlow<Any>
    private val promoEvents: StateFlow<PromoEventsState>
    private val updatePersonalOffersEvent: MutableStateFlow<Event<Any>>
    private val personalOffersRes: StateFlow<Resource<List<PersonalOfferResponse>>>
    private val personalOffersState: StateFlow<PersonalOffersState>
    private val updateFinesTrigger: MutableStateFlow<Event<Any>>
    private val finesResource: StateFlow<Resource<Fine>>
    private val isFinesMonitoringEnabled: StateFlow<Resource<FinesMonitoringStatusResponse>>
    private val finesState: StateFlow<FinesState>
    private val updateEntriesEvent: MutableStateFlow<Event<Any>>
    private val allEntriesResource: StateFlow<Resource<List<UserEntry>>>
    private val activeEntriesState: StateFlow<ActiveEntriesState>
    private val notRatedUserEntries: StateFlow<List<UserEntry>>
    private val notRatedServiceHistoryEntries: StateFlow<List<ServiceHistoryEntry>>
    private val hasRateItems: StateFlow<Boolean>
    /**
     * Internal writable source for favorite; emissions here reach collectors of that read-only
     * view.
     */
    internal val mFavorite: MutableSharedFlow<Boolean>
    private val favorite: SharedFlow<Boolean>
    private val updateNewCarsEvent: MutableStateFlow<Event<Any>>
    private val updateUsedCarsEvent: MutableStateFlow<Event<Any>>
    /**
     * Each catalogue section keeps its own filter object, so changing one does not alter the query
     * of another.
     */
    private val newCarFilter: CatalogueCarFilter
    private val usedCarFilter: CatalogueCarFilter
    private val electroHybridFilter: CatalogueCarFilter
    private val motoQuadFilter: CatalogueCarFilter
    private val newCarsState: StateFlow<CarsState>
    private val usedCarsState: StateFlow<CarsState>
    private val isCarsCatalogVisible: StateFlow<Boolean>
    private val specialAnnouncement: SharedFlow<SpecialAnnouncement>
    private val storiesTagData: SharedFlow<List<String>>
    /**
     * Kept mutable and private so only this class changes the stories state.
     */
    private val storiesState: MutableStateFlow<StoriesState>
    internal val updateRolfVideosEvent: MutableStateFlow<Event<Any>>
    private val rolfVideosState: StateFlow<RolfVideosState>

    /**
     * Sealed, so a when over these three states is exhaustive. Adding a state forces every such
     * when to handle it. HasStories carries no data; the tags come from storiesTagData.
     */
    sealed class StoriesState {
        object Empty : StoriesState()
        object Loading : StoriesState()
        object HasStories : StoriesState()
    }
}
