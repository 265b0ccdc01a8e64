/*
 * Drives the Home tab. initViews wires each block's taps to the router or to MainViewModel reload
 * calls. bind subscribes to the view model's state flows, each collected through collect only
 * while the view is at least STARTED. Service tiles funnel into routeServiceCardClick, which gates
 * some of them behind the login sheet and falls back to a link from cached settings content. Push
 * and EDM arguments given to newInstance are read once in initViews and turned into a dialog. A
 * flag kept both in the fragment and in its arguments prevents that dialog from opening again.
 */
package ru.cylatra.rolf.main.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvevo.sdk.stories.callbacks.UrlClickCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.databinding.ScreenMainBinding
import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.launcher.states.ToolbarState
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.ui.components.garage.GarageView.GarageViewState
import ru.cylatra.rolf.main.ui.components.promos.PromosView.PromosViewState
import ru.cylatra.rolf.main.ui.components.rolf_magazines.RolfMagazinesView.MagazinesState
import ru.cylatra.rolf.main.ui.components.rolf_videos.RolfVideosView.RolfVideosViewState
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyDialog
import ru.cylatra.rolf.main.ui.main.components.season_service.ServiceMainScreenRvAdapter
import ru.cylatra.rolf.utils.extensions.StringExt.toDeeplink
import androidx.core.os.bundleOf
import ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance.ScheduledMaintenanceDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts.SparePartsDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitDialog
import ru.cylatra.rolf.service.deeplink.CustomPushServiceDialog
import ru.cylatra.rolf.service.deeplink.PushServiceDialog
import ru.cylatra.rolf.main.ui.storiesTagData as storiesTags

/**
 * The Home tab's root: every block of the main screen, fed by [MainViewModel].
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.screen_main) {

    /**
     * Bundle keys; ARG_PUSH_HANDLED is written by initViews, not by newInstance.
     */
    companion object {
        private const val ARG_WITH_EDM_DIALOG = "ARG_WITH_EDM_DIALOG"
        private const val ARG_HIDE_OPTIONS_MENU = "ARG_HIDE_OPTIONS_MENU"
        private const val ARG_PUSH_TYPE = "ARG_PUSH_TYPE"
        private const val ARG_PUSH_OBJECT_ID = "ARG_PUSH_OBJECT_ID"
        private const val ARG_PUSH_MESSAGE = "ARG_PUSH_MESSAGE"
        private const val ARG_PUSH_TITLE = "ARG_PUSH_TITLE"
        private const val ARG_PUSH_DC_ID = "ARG_PUSH_DC_ID"
        private const val ARG_PUSH_HID = "ARG_PUSH_HID"
        private const val ARG_PUSH_HANDLED = "ARG_PUSH_HANDLED"

        /**
         * The push fields say which dialog Home opens over itself when it is shown from a push
         * (see [showPushDialog]); withEdmDialog opens the EDM registration dialog.
         */
        fun newInstance(
            withEdmDialog: Boolean = false,
            hideOptionsMenu: Boolean = false,
            fromPushType: Int? = null,
            pushObjectId: Long? = null,
            pushMessage: String? = null,
            pushTitle: String? = null,
            pushDcId: Int? = null,
            pushHid: String? = null
        ) = MainFragment().apply {
            // Null push fields are stored as null entries, so the safe casts in showPushDialog
            // read them back as null rather than as 0.
            arguments = bundleOf(
                ARG_WITH_EDM_DIALOG to withEdmDialog,
                ARG_HIDE_OPTIONS_MENU to hideOptionsMenu,
                ARG_PUSH_TYPE to fromPushType,
                ARG_PUSH_OBJECT_ID to pushObjectId,
                ARG_PUSH_MESSAGE to pushMessage,
                ARG_PUSH_TITLE to pushTitle,
                ARG_PUSH_DC_ID to pushDcId,
                ARG_PUSH_HID to pushHid
            )
        }
    }

    // The push dialog and the EDM dialog open once per fragment, not again when the view is rebuilt.
    private var pushHandled = false

    /**
     * Injected during attach; used only by showCatalogCards to load the tile images.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to the fragment, so its state outlives view rebuilds while this fragment lives.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Tied to the current view, which is why the EDM visibility callback in bind checks view
     * before touching it.
     */
    private val binding: ScreenMainBinding by viewBinding(ScreenMainBinding::bind)

    var loyaltyDialog: LoyaltyDialog? = null

    var registrationDialog: RegistrationDialog? = null

    /**
     * A tile with no type is routed as EMPTY, which no branch of routeServiceCardClick names, so
     * it ends in openSettingsLink.
     */
    private val servicesAdapter = ServiceMainScreenRvAdapter { routeServiceCardClick(it.type ?: MainServiceCardType.EMPTY) }

    override val hasTitle: Boolean get() = false

    override val isNeedShowBack: Boolean get() = false

    override fun initViews(rootView: View) = with(binding) {
        // Hides this fragment's options menu when the creator asked for it.
        if (arguments?.getBoolean(ARG_HIDE_OPTIONS_MENU) == true) setMenuVisibility(false)
        // Both checks are needed: the field covers view rebuilds in this instance, and the
        // argument covers a fragment recreated from saved state, where the field starts false
        // again.
        if (!pushHandled && arguments?.getBoolean(ARG_PUSH_HANDLED) != true) {
            pushHandled = true
            arguments?.putBoolean(ARG_PUSH_HANDLED, true)
            showPushDialog()
        }
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped right after the reload calls are made, not when their data
            // arrives.
            refresh()
            swipeRefreshLayout.isRefreshing = false
        }
        fabCall.setThrottleOnClickListener { routeServiceCardClick(MainServiceCardType.FAB_CALL) }
        servicesRecycler.adapter = servicesAdapter
        // Retrying the services error reloads only the service tiles.
        error.setOnClickListener { viewModel.updateServices() }

        // The stories count drives storiesState, which in bind hides the stories strip when it is
        // Empty.
        stories.setStoriesCountCallback { viewModel.setStoriesState(it) }
        // Story links are resolved by the view model, which receives both a deeplink handler and
        // an external URI opener built on this fragment.
        stories.setUrlClickCallback(UrlClickCallback { url ->
            viewModel.navigateByStory(url, OpenUriCallback(this@MainFragment), DeeplinkClick(this@MainFragment))
        })

        // The car tap and its extra action both open the same car profile.
        garageView.setOnCarClick { _, car -> router.navigateTo(Screens.profileCar(car.carId)) }
        garageView.setOnAdditionalClick { _, car -> router.navigateTo(Screens.profileCar(car.carId)) }
        garageView.setOnDocumentsClick { _, _ -> router.navigateTo(Screens.documents()) }
        garageView.setOnAddClick { router.navigateTo(Screens.carAddByGosNumber()) }
        garageView.setOnOpenClick { router.navigateTo(Screens.garage()) }
        garageView.setOnRetry { viewModel.updateGarage() }

        activeEntries.setOnItemClick { router.navigateTo(Screens.serviceEntry(it)) }
        activeEntries.setOnMoreClick { router.navigateTo(Screens.mainEntries()) }

        rateEntries.setOnUserEntryItemClick { router.navigateTo(Screens.testDriveEntry(it)) }
        rateEntries.setOnUserItemCloseClick { viewModel.hideUserEntry(it) }
        rateEntries.setOnServiceHistoryEntryClick { router.navigateTo(Screens.serviceOrder(it)) }
        rateEntries.setOnServiceHistoryEntryCloseClick { viewModel.hideServiceHistoryEntry(it) }

        finesCard.setOnClickListener { routeServiceCardClick(MainServiceCardType.FINES) }

        catalogCars.setOnItemClick { router.navigateTo(Screens.catalogCarDescription(it)) }
        catalogCars.setOnFavoriteClick { viewModel.updateFavorite(it) }
        // The catalogue tab opens with the filter the view model holds at tap time, not at wiring
        // time.
        catalogCars.setOnNewAllClick { router.navigateTo(Screens.catalogCarTab(viewModel.newCarFilter)) }
        catalogCars.setOnUsedAllClick { router.navigateTo(Screens.catalogCarTab(viewModel.usedCarFilter)) }
        catalogCars.setOnFilterClick(CarsFilterNavigation(this@MainFragment))
        catalogCars.setOnNewRetry { viewModel.updateNewCars() }
        catalogCars.setOnUsedRetry { viewModel.updateUsedCars() }

        // Useful group: a card and its button open the same screen.
        fun useful(card: View, button: View, open: () -> Unit) = listOf(card, button).forEach { it.setThrottleOnClickListener { open() } }
        // The price-list and fill-data entries go through routeServiceCardClick and so through its
        // login check; the SOS entry goes there too but is given the sign-in state rather than
        // being blocked.
        with(usefulGroup.binding) {
            useful(helpOnRoad, goToSection) { router.navigateTo(Screens.helpOnRoad()) }
            useful(sosBlock, sos) { routeServiceCardClick(MainServiceCardType.HELP_ON_ROAD) }
            useful(priceListTo, goToSectionPriceTO) { routeServiceCardClick(MainServiceCardType.TO_PRICE_LIST) }
            useful(fillDataTO, goToFillDataTO) { routeServiceCardClick(MainServiceCardType.TO_FILL_DATA) }
            useful(maintenanceCalculator, goToMaintenanceCalculator) { router.navigateTo(Screens.maintenanceCalculator()) }
            useful(subscriptionCarBlock, subscriptionChooseCar) { router.navigateTo(Screens.subscriptionCar()) }
        }

        // Offer and promo ids are widened to Long for the screen factories.
        personalOffers.setOnItemClick { router.navigateTo(Screens.personalOfferDetails(it.id.toLong())) }
        personalOffers.setOnMoreClick { router.navigateTo(Screens.personalOffers()) }

        promosView.setOnPromoClick { router.navigateTo(Screens.promoDetails(it.id.toLong())) }
        // The promos list opens for the brand id the view model holds at tap time.
        promosView.setOnMoreClick { router.navigateTo(Screens.promos(viewModel.personBrandId)) }
        promosView.setOnRetry { viewModel.updatePromoEvent() }

        magazinesView.setOnItemClick { router.navigateTo(Screens.expertArticle(it.id)) }
        magazinesView.setOnMoreClick { router.navigateTo(Screens.expert()) }
        magazinesView.setOnRetry { viewModel.updateExpertArticles() }

        rolfVideosView.setOnVideoClick { router.navigateTo(Screens.rolfVideos(it.id)) }
        rolfVideosView.setOnMoreClick { router.navigateTo(Screens.rolfVideos()) }
        rolfVideosView.setOnRetry { viewModel.updateRolfVideos() }

        // Throttled like the tiles, so a quick double tap does not open the registration flow
        // twice.
        edmCard.setThrottleOnClickListener { registrationEdmClick() }
    }

    override fun bind() {
        // Both link configurations are requested each time the view is bound, each with its own
        // saver object.
        viewModel.getLinks(LinksLegacyConfigSaver)
        viewModel.getLinksV2(LinksConfigV2Saver)

        // The EDM card and the toolbar follow a sign-in made while Home is open.
        collect(viewModel.isAuthorized) { authorized ->
            viewModel.getCurrentEdmVisible { if (view != null) binding.edmCard.isVisible = it?.showAgreementEdm == true }
            // The toolbar belongs to the activity, so inside a tab container it is changed only
            // while this tab is visible; onChangeVisibility covers later tab switches.
            if (parentFragment !is TabContainerFragment || parentFragment?.isVisible == true) setToolbarState(authorized)
            // A member's card opens the loyalty card; the others are offered registration.
            val loyaltyClick: (View) -> Unit = {
                if (viewModel.profile.value?.hasLoyalty == true) routeServiceCardClick(MainServiceCardType.BONDS)
                else ProgramLoyaltyClick(this, authorized)(it)
            }
            // Both listeners are replaced on each emission so they capture the current sign-in
            // value; loyalty membership is read at tap time.
            binding.cardBonds.setThrottleOnClickListener(loyaltyClick)
            binding.loyaltyCard.setThrottleOnClickListener(loyaltyClick)
        }
        // storiesTags is an imported alias; the first part of each emission is ignored and tags
        // are rebuilt from the profile and cars.
        collect(viewModel.storiesTagData) { (_, profile, cars) ->
            binding.stories.updateTags(viewModel.storiesTags(true, profile, cars))
        }
        collect(viewModel.storiesState) { binding.stories.isVisible = it != MainViewModel.StoriesState.Empty }
        // A null announcement hides the block; the listener is reset on each emission so it opens
        // the announcement currently held.
        collect(viewModel.specialAnnouncement) { announcement ->
            binding.specialAnnouncement.isVisible = announcement != null
            binding.specialAnnouncement.setSpecialAnnouncement(announcement)
            binding.specialAnnouncement.setThrottleOnClickListener {
                router.navigateTo(Screens.specialAnnouncementDetails(announcement = announcement))
            }
        }
        collect(viewModel.garageState) { state ->
            binding.garageGroup.isVisible = state !is MainViewModel.GarageState.NotAuthorized
            binding.garageView.setState(
                when (state) {
                    is MainViewModel.GarageState.HasCars -> GarageViewState.Data(state.cars)
                    is MainViewModel.GarageState.Empty -> GarageViewState.Data(state.cars)
                    is MainViewModel.GarageState.Error -> GarageViewState.Error
                    is MainViewModel.GarageState.Loading -> GarageViewState.Loading
                    else -> GarageViewState.Initial
                }
            )
        }
        collect(viewModel.activeEntriesState) { state ->
            binding.activeEntries.isVisible = state is MainViewModel.ActiveEntriesState.Success
            if (state is MainViewModel.ActiveEntriesState.Success) binding.activeEntries.submitItems(state.entries)
        }
        collect(viewModel.notRatedUserEntries) { binding.rateEntries.submitUserEntries(it) }
        collect(viewModel.notRatedServiceHistoryEntries) { binding.rateEntries.submitServiceHistoryEntries(it) }
        // The rate block's visibility comes from its own flow, apart from the two lists submitted
        // above.
        collect(viewModel.hasRateItems) { binding.rateEntries.isVisible = it }
        // combine re-emits when either the fines state or the car list changes, so the car count
        // stays current. Example: three cars with one archived give countAuto 2.
        collect(combine(viewModel.finesState, viewModel.cars, ::Pair)) { (state, cars) ->
            binding.finesGroup.isVisible = state is MainViewModel.FinesState.HasFines
            if (state is MainViewModel.FinesState.HasFines) {
                binding.finesCard.countAuto = cars.count { !it.archived }
                binding.finesCard.isEmptyCount = state.isZeroCountMonitoring
                binding.finesCard.count = state.finesCount
            }
        }
        collect(viewModel.servicesCardsInfo) { servicesAdapter.submitList(it) }
        collect(viewModel.errorContentsState) { binding.errorServicesLayout.isVisible = it }
        collect(viewModel.catalogCardsInfo) { showCatalogCards(it) }
        collect(viewModel.isCarsCatalogVisible) { binding.catalogCars.isVisible = it }
        collect(viewModel.newCarsState) { binding.catalogCars.setNewCarsBlockState(it) }
        collect(viewModel.usedCarsState) { binding.catalogCars.setUsedCarsBlockState(it) }
        // Only the Visible state shows the useful group; every other value hides it.
        collect(viewModel.usefulState) { binding.usefulGroup.isVisible = it == MainViewModel.UsefulState.Visible }
        collect(viewModel.bondsInfo) { binding.cardBonds.isVisible = it != null }
        collect(viewModel.personalOffersState) { state ->
            binding.personalOffers.isVisible = state is MainViewModel.PersonalOffersState.Success
            if (state is MainViewModel.PersonalOffersState.Success) binding.personalOffers.submitItems(state.offers)
        }
        // Empty hides the block; Success and Error set their own states, and any other state shows
        // Loading.
        collect(viewModel.promoEvents) { state ->
            binding.promosView.isVisible = state !is MainViewModel.PromoEventsState.Empty
            when (state) {
                is MainViewModel.PromoEventsState.Success -> binding.promosView.setState(PromosViewState.Data(state.events))
                is MainViewModel.PromoEventsState.Error -> binding.promosView.setState(PromosViewState.Error)
                else -> binding.promosView.setState(PromosViewState.Loading)
            }
        }
        collect(viewModel.expertArticlesState) { state ->
            binding.magazinesView.isVisible = state !is MainViewModel.ExpertArticlesState.Empty
            when (state) {
                is MainViewModel.ExpertArticlesState.Success -> binding.magazinesView.setState(MagazinesState.Data(state.articles))
                is MainViewModel.ExpertArticlesState.Error -> binding.magazinesView.setState(MagazinesState.Error)
                else -> binding.magazinesView.setState(MagazinesState.Loading)
            }
        }
        // Videos keep their visibility here; only the content state changes, and a state outside
        // these three leaves the view as it was.
        collect(viewModel.rolfVideosState) { state ->
            when (state) {
                is MainViewModel.RolfVideosState.Success -> binding.rolfVideosView.setState(RolfVideosViewState.Data(state.videos))
                is MainViewModel.RolfVideosState.Error -> binding.rolfVideosView.setState(RolfVideosViewState.Error)
                is MainViewModel.RolfVideosState.Loading -> binding.rolfVideosView.setState(RolfVideosViewState.Loading)
            }
        }
    }

    // Catalogue tiles (ids 34-37) in server order: the wide tile first, then the left and right ones.
    private fun showCatalogCards(cards: List<SettingsContent>) = with(binding) {
        // The block hides when the list is empty. With one tile only the wide card shows; with
        // two, the wide and left cards show. Tiles past the third are ignored.
        clMainCatalogBlock.isVisible = cards.isNotEmpty()
        listOf(
            Triple(mainCatalogCardWide, mainCatalogBlockWide, mainCatalogWideNewLabel),
            Triple(mainCatalogCardLeft, mainCatalogBlockLeft, mainCatalogLeftNewLabel),
            Triple(mainCatalogCardRight, mainCatalogBlockRight, mainCatalogRightNewLabel),
        ).forEachIndexed { index, (card, image, label) ->
            val content = cards.getOrNull(index)
            card.isVisible = content != null
            if (content != null) {
                // The car placeholder stays in place until the image loads.
                imageHelper.displayImage(content.imageUrl, R.drawable.placeholder_car, image)
                label.isVisible = content.isNew == true
                card.setThrottleOnClickListener {
                    // catalogItemClick may return null, and then the tap does nothing.
                    viewModel.catalogItemClick(content.id)?.let { router.navigateTo(Screens.catalogCarTab(it)) }
                }
            }
        }
    }

    /**
     * Needs an existing view, since it uses viewLifecycleOwner. Collection restarts each time the
     * view reaches STARTED and is cancelled below it, so actions never run against a stopped view.
     */
    private fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * Pull-to-refresh reloads each block in turn, fines included.
     */
    private fun refresh() {
        viewModel.update()
        viewModel.updateGarage()
        viewModel.refreshData()
        viewModel.updateServices()
        viewModel.updateExpertArticles()
        viewModel.updatePromoEvent()
        viewModel.updateNewCars()
        viewModel.updateUsedCars()
        viewModel.updateRolfVideos()
        viewModel.updateFinesState()
    }

    // A push opened on Home: the dialog of its type goes over the main screen.
    private fun showPushDialog() {
        // Without arguments there is nothing to show.
        val args = arguments ?: return
        // Numbers are read with get and safe casts, so a missing or null value gives null rather
        // than 0.
        val objectId = args.get(ARG_PUSH_OBJECT_ID) as? Long
        val message = args.getString(ARG_PUSH_MESSAGE)
        val hid = args.getString(ARG_PUSH_HID)
        // The EDM flag is checked apart from the push type, so it can open alongside a push
        // dialog.
        if (args.getBoolean(ARG_WITH_EDM_DIALOG)) registrationEdmClick()
        // A missing or unlisted type opens no dialog.
        when (val type = args.get(ARG_PUSH_TYPE) as? Int) {
            32 -> registrationEdmClick()
            // Both types share one dialog that receives the type; the id is narrowed to Int.
            33, 34 -> PushServiceDialog(type, message, objectId?.toInt())
                .show(childFragmentManager, PushServiceDialog::class.java.name)
            // Missing values fall back: the title to a default string, the order id to "-1" and
            // the dc id to -1. Example: object id 15 gives orderId "15".
            35 -> CustomPushServiceDialog(
                title = args.getString(ARG_PUSH_TITLE) ?: getString(R.string.new_service_dialog_title),
                subtitle = message,
                orderId = objectId?.toString() ?: "-1",
                dcId = args.get(ARG_PUSH_DC_ID) as? Int ?: -1
            ).show(childFragmentManager, CustomPushServiceDialog::class.java.name)
            40 -> ScheduledMaintenanceDialog(objectId, hid)
                .show(childFragmentManager, ScheduledMaintenanceDialog::class.java.name)
            41 -> ServiceRecommendationDialog(objectId)
                .show(childFragmentManager, ServiceRecommendationDialog::class.java.name)
            42 -> SparePartsDialog(objectId)
                .show(childFragmentManager, SparePartsDialog::class.java.name)
            43 -> RecallCampaignDialog(objectId)
                .show(childFragmentManager, RecallCampaignDialog::class.java.name)
            44 -> TimeToVisitDialog(objectId, hid)
                .show(childFragmentManager, TimeToVisitDialog::class.java.name)
            else -> Unit
        }
    }

    fun scrollToInitial() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    fun updateFinesState() {
        viewModel.updateFinesState()
    }

    /**
     * Opens the filter screen preset with the new-car filter.
     */
    fun navigateCarsFilter() {
        router.navigateTo(Screens.catalogCarsFilter(viewModel.newCarFilter))
    }

    fun registrationEdmClick() {
        // Does nothing outside LauncherActivity, which owns the login sheet.
        val activity = activity as? LauncherActivity ?: return
        if (viewModel.isAuthorized.value) {
            RegistrationDialogOpener(activity, this)()
        } else {
            // Signed-out users get the login sheet first, with a dismiss callback that holds this
            // fragment.
            activity.showLoginBottomSheet(RequestClickLoginDismiss(this))
        }
    }

    // Opens the screen of a Home tile. Tiles that act for the user need a login first.
    fun routeServiceCardClick(type: MainServiceCardType) {
        val authorized = viewModel.isAuthorized.value
        // Tiles in this list need a signed-in user; all others open directly.
        val needsLogin = type in listOf(
            MainServiceCardType.SERVICE, MainServiceCardType.TO_FILL_DATA, MainServiceCardType.TO_PRICE_LIST,
            MainServiceCardType.FINES, MainServiceCardType.FINES_USEFUL, MainServiceCardType.BONDS,
        )
        if (needsLogin && !authorized) {
            (activity as? LauncherActivity)?.showLoginBottomSheet(RouteServiceCardClickLoginDismiss(this))
            return
        }
        when (type) {
            MainServiceCardType.FAB_CALL -> MainCallDialog().show(childFragmentManager, "main-call")
            MainServiceCardType.FINES, MainServiceCardType.FINES_USEFUL -> router.navigateTo(Screens.fines())
            MainServiceCardType.SERVICE -> router.navigateTo(Screens.mainRequestService(source = FastServiceSource.MainScreen))
            MainServiceCardType.TO_FILL_DATA -> router.navigateTo(Screens.mainRequestService(source = FastServiceSource.MainScreen, isFillDataTo = true))
            MainServiceCardType.TO_PRICE_LIST -> router.navigateTo(Screens.mainRequestService(source = FastServiceSource.MainScreen, isCalcTo = true))
            MainServiceCardType.TIRE -> router.navigateTo(Screens.tiresStorage())
            MainServiceCardType.ON_SITE_SERVICE -> router.navigateTo(Screens.departureService())
            MainServiceCardType.AUTO_GARANT -> router.navigateTo(Screens.autoGarant())
            MainServiceCardType.TOW_TRUCK -> router.navigateTo(Screens.bannerTowTruck(TowTruckCardType.TECH))
            MainServiceCardType.AUTO_RENT -> router.navigateTo(Screens.bannerCarRental())
            MainServiceCardType.INSURANCE -> router.navigateTo(Screens.insuranceMain())
            MainServiceCardType.TEST_DRIVE -> router.navigateTo(Screens.car())
            MainServiceCardType.BONDS -> router.navigateTo(Screens.loyaltyCard())
            MainServiceCardType.BUYOUT, MainServiceCardType.BUYOUT_DEFAULT_BUYOUT,
            MainServiceCardType.BUYOUT_DIGITAL_PLATFORM -> router.navigateTo(Screens.selectBuyoutType())
            MainServiceCardType.BUYOUT_COMMISSION_ROLF -> router.navigateTo(Screens.commissionBuyout())
            // SOS gets the sign-in state and the root view instead of being stopped by the login
            // check.
            MainServiceCardType.HELP_ON_ROAD -> SosButtonClick(this, authorized)(requireView())
            MainServiceCardType.NEAR_CARD_BANNER -> router.navigateTo(Screens.nearCardsChoice())
            MainServiceCardType.ROLF_VIDEOS -> router.navigateTo(Screens.rolfVideos())
            MainServiceCardType.NEW_CAR -> router.navigateTo(Screens.catalogCarTab(viewModel.newCarFilter))
            MainServiceCardType.USED_CAR -> router.navigateTo(Screens.catalogCarTab(viewModel.usedCarFilter))
            MainServiceCardType.ELECTRO_HYBRID -> router.navigateTo(Screens.catalogCarTab(viewModel.electroHybridFilter))
            MainServiceCardType.MOTO_QUAD -> router.navigateTo(Screens.catalogCarTab(viewModel.motoQuadFilter))
            else -> openSettingsLink(type)
        }
    }

    // Tiles that only carry a link (banners, partner pages) open it as a deeplink or in the browser.
    private fun openSettingsLink(type: MainServiceCardType) {
        // Takes the first cached content whose type matches; no match or a null deeplink does
        // nothing.
        val link = viewModel.cachedSettingsContent.value.firstOrNull { it.type == type }?.deeplink ?: return
        // A link that parses as an app deeplink goes to the deeplink handler; otherwise it is
        // opened as a URI.
        link.toDeeplink()?.let { DeeplinkClick(this)(it) } ?: OpenUriCallback(this)(link)
    }

    private fun setToolbarState(authorized: Boolean) {
        (activity as? LauncherActivity)?.setToolbarState(
            if (authorized) ToolbarState.MainAuthorized else ToolbarState.MainUnauthorized
        )
    }

    /**
     * Showing Home restores its toolbar for the current sign-in state; hiding it sets the toolbar
     * to Other.
     */
    override fun onChangeVisibility(visible: Boolean) {
        super.onChangeVisibility(visible)
        if (visible) setToolbarState(viewModel.isAuthorized.value)
        else (activity as? LauncherActivity)?.setToolbarState(ToolbarState.Other)
    }

    /**
     * Reloads after the login sheet closes, whether or not the user signed in.
     */
    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()
        viewModel.update()
    }

    override fun onDestroyView() {
        // Runs before the base teardown, while the binding still reaches the videos view.
        binding.rolfVideosView.cleanup()
        super.onDestroyView()
    }
}
