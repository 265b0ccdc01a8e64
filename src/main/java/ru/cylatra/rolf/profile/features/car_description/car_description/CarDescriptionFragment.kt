/*
 * Shows the detail screen for one garage car, with its data, warranties, price estimate,
 * documents, recommendations, campaigns, invitations and service history. onCreate passes the car
 * id and an optional starting category from the arguments to an activity-scoped view model. bind()
 * then maps that model's observable state onto the views, and initViews() wires clicks back into
 * the model, the router or other shared view models. The service-order history is a paging list
 * whose load states drive a shimmer, the list and an empty placeholder. Because the view models
 * belong to the activity, their state outlives this fragment's view and is shared with the screens
 * it opens.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositePagingAdapter
import ru.cylatra.rolf.core.ui.recycler.IndexDividerItemDecoration
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenProfileCarDescriptionBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory
import ru.cylatra.rolf.profile.features.car_description.CategoriesAdapter
import ru.cylatra.rolf.profile.features.car_description.DocumentsAdapter
import ru.cylatra.rolf.profile.features.car_description.InspectionResult
import ru.cylatra.rolf.profile.features.car_description.ServiceInvitationAdapter
import ru.cylatra.rolf.profile.features.car_description.campaigns.CampaignAdapter
import ru.cylatra.rolf.profile.features.car_description.dialogs.DeleteCarDialog
import ru.cylatra.rolf.profile.features.car_description.dialogs.SuccessfullyDeletedCarDialog
import ru.cylatra.rolf.profile.features.car_description.dialogs.UpdateMileageDialog
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderDelegateAdapter
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesYearDelegateAdapter
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter
import ru.cylatra.rolf.profile.features.recommendations.RecommendationAdapter
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController

@AndroidEntryPoint
class CarDescriptionFragment :
    BaseFragment2(R.layout.screen_profile_car_description) {

    /**
     * The binding delegate is only usable between view creation and view destruction. Every
     * observer and listener that touches it is tied to the view lifecycle.
     */
    internal val binding by viewBinding(ScreenProfileCarDescriptionBinding::bind)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    /**
     * Holds the open mileage dialog across view recreation. It is set by the mileage edit click
     * and shown again in onViewCreated while still non-null. It is cleared by the dialog's
     * onCancel and by onDestroyView.
     */
    internal var updateMileageDialog: UpdateMileageDialog? = null

    /**
     * Scoped to the activity, so car state and category selection survive recreation of this
     * fragment. onCreate pushes this instance's arguments into it on every creation.
     */
    internal val viewModel by activityViewModels<CarDescriptionViewModel>()

    /**
     * Shared with the sale-offer flow; the sale button stores the current car here before
     * navigating away.
     */
    private val saleCarViewModel by activityViewModels<SaleOfferViewModel>()


    /**
     * Shared with the service-request screens; submitArguments and the service-request button fill
     * it before navigating.
     */
    internal val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()

    /**
     * Supplies request history and paged order history for the service-history category. It is
     * told about the current car from the car observer.
     */
    private val entriesServiceViewModel by activityViewModels<EntriesServiceViewModel>()

    /**
     * A category click only updates the view model; the selectedCategory observer then switches
     * the visible section.
     */
    private val categoriesAdapter by lazy { CategoriesAdapter { viewModel.selectCarCategory(it) } }

    private val orderAdapter by lazy { EntriesServiceOrderDelegateAdapter() }

    private val orderYearAdapter by lazy { EntriesYearDelegateAdapter() }

    /**
     * One paging adapter serving both order rows and year rows. bind() feeds it from
     * entriesHistory, and its loadStateFlow drives the shimmer and the empty state.
     */
    private val entriesOrderAdapter by lazy { CompositePagingAdapter(orderAdapter, orderYearAdapter) }

    private val entriesAdapter by lazy { EntriesRequestAdapter { router.navigateTo(Screens.entryDetails(it)) } }

    private val invitationAdapter by lazy { ServiceInvitationAdapter { router.navigateTo(Screens.inviteDetails(it)) } }

    private val documentsAdapter by lazy { DocumentsAdapter { router.navigateTo(Screens.document(it)) } }

    private val campaignAdapter by lazy { CampaignAdapter { router.navigateTo(Screens.campaign(it)) } }

    /**
     * The first lambda re-evaluates the choose-all label and the subscribe button's enabled state.
     * The second opens the details of a recommendation.
     */
    private val recommendationsAdapter by lazy { RecommendationAdapter(
        { recommendationsChooseAllSelector() },
        { router.navigateTo(Screens.recommendation(it)) }
    ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent, so the takeIf turns that case into null
        // instead of submitting id 0.
        viewModel.submitId(arguments?.getInt(ARG_CAR_ID)
            .takeIf { arguments?.containsKey(ARG_CAR_ID) ?: false })
        // An optional category string preselects a section. It is converted with categoriesArgs()
        // before being passed to the view model.
        arguments?.getString(ARG_RED_DESCR_CATEGORY)?.let {
            viewModel.selectCarCategory(it.categoriesArgs())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile_car_description, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-shows a mileage dialog that was still open when the previous view was destroyed, for
        // example after a configuration change.
        updateMileageDialog?.show(childFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the dialog from staying over another screen. The field is not
        // cleared, so a later view recreation can show it again.
        updateMileageDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is dropped together with the view, so a new view starts without a pending
        // dialog.
        updateMileageDialog?.dismiss()
        updateMileageDialog = null
    }


    /**
     * Everything in the run block resolves against the view model first. updateEvent() and
     * updateDocumentsEvent() are invoked before any observer is registered.
     */
    override fun bind() {
        viewModel.run {
            updateEvent()
            updateDocumentsEvent()

            // Each category shows exactly one of the content groups, and the overflow menu item
            // appears only for the car category. The recommendation menu items depend on the
            // category too, so they are recomputed here.
            observe(selectedCategory) {
                binding.auto.isVisible = viewModel.selectedCategory.value is CarDescriptionCategory.Car
                binding.recommendationsGroup.isVisible = it is CarDescriptionCategory.Recommendations
                binding.campaignsGroup.isVisible = it is CarDescriptionCategory.Campaigns
                binding.invitesGroup.isVisible = it is CarDescriptionCategory.Invites
                binding.serviceHistoryGroup.isVisible = it is CarDescriptionCategory.ServiceHistory
                binding.fragmentToolbar.menu.findItem(R.id.overflow).isVisible = it is CarDescriptionCategory.Car
                recommendationsMenuVisibility()

                // The section change can resize the category strip. Waiting for the next layout
                // makes the layout manager return positions for the new state, and those positions
                // are then sent to the view model so the left and right indicators are recounted.
                binding.categories.doOnNextLayout {
                    val layoutManager = binding.categories.layoutManager as LinearLayoutManager
                    onCategoriesScrolled(layoutManager.findFirstCompletelyVisibleItemPosition(),
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastCompletelyVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition())
                }
            }

            observe(categories) {
                // The callback runs after the diff has been applied, so the reported positions
                // refer to the new category list and not to the old one.
                categoriesAdapter.submitList(it) {
                    val layoutManager = binding.categories.layoutManager as LinearLayoutManager
                    viewModel.onCategoriesScrolled(layoutManager.findFirstCompletelyVisibleItemPosition(),
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastCompletelyVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition())
                }
            }

            // The counts come from onCategoriesScrolled. An indicator is hidden when no categories
            // are off-screen on its side.
            observe(indicatorRightCount) {
                binding.indicatorRightCount.text = it.toString()
                binding.indicatorRight.isVisible = it > 0
            }

            observe(indicatorLeftCount) {
                binding.indicatorLeftCount.text = it.toString()
                binding.indicatorLeft.isVisible = it > 0
            }

            // Null means the campaigns are not known yet, so the previous content stays. An empty
            // list swaps the list for the empty placeholder.
            observeNullable(campaigns) {
                it ?: return@observeNullable

                val isEmpty = it.isEmpty()
                binding.campaignsList.isGone = isEmpty
                binding.emptyCampaigns.isVisible = isEmpty
                campaignAdapter.submitList(it)
            }

            observeNullable(recommendations) {
                it ?: return@observeNullable

                val isEmpty = it.isEmpty()
                binding.recommendationsListGroup.isGone = isEmpty
                binding.emptyRecommendations.isVisible = isEmpty
                recommendationsAdapter.submitList(it)
                // A null isVisited counts as not visited. For example, 5 items with 2 unvisited
                // give count 2 and a marker decoration at index 1.
                val count = it.count { it.isVisited != true }
                for (i in 0 until binding.recommendationsList.itemDecorationCount)
                    binding.recommendationsList.removeItemDecorationAt(i)
                // The index decoration is added only when the list mixes unvisited and visited
                // items. All unvisited (count == size) or none unvisited (count 0) adds nothing.
                if (count > 0 && count != it.size)
                    binding.recommendationsList.addItemDecoration(IndexDividerItemDecoration(binding.recommendationsList.context, R.drawable.divider_recommendations, count - 1))
            }

            // The skeleton runs only while the car is loading. The error view shows only for an
            // Error resource, so Success hides both.
            observe(skeletonState) {
                if (it is Resource.Loading) skeletonStartLoading() else skeletonStopLoading()
                binding.error.isVisible = it is Resource.Error
            }

            // A null car still runs this block. Every optional field then becomes null, and the
            // menu items fall back to the non-archived state.
            observeNullable(car) {
                entriesServiceViewModel.hasHistoryService(it)
                entriesServiceViewModel.onShown()

                binding.run {
                    val isArchive = it?.archived == true
                    // Delete is offered only for an archived car whose source flag is exactly
                    // false. A null flag hides the item.
                    fragmentToolbar.menu.findItem(R.id.delete)?.isVisible = it?.archived == true && viewModel.car.value?.isFromRolfData == false
                    fragmentToolbar.menu.findItem(R.id.restore)?.isVisible = isArchive
                    // Edit is hidden for archived cars and for cars whose source flag is true. A
                    // null flag counts as not set.
                    fragmentToolbar.menu.findItem(R.id.edit)?.isVisible = isArchive.not() && !(it?.isFromRolfData ?: false)
                    fragmentToolbar.menu.findItem(R.id.archive)?.isVisible = isArchive.not()

                    imageHelper.displayImage(it?.brand?.imageUrl, R.drawable.ic_placeholder_brand, ivBrand)

                    tvModel.text = it?.name(false)
                    // Each text row hides itself when the car yields no text, so missing values
                    // leave no empty lines.
                    tvModel.isVisible = !tvModel.text.isNullOrEmpty()
                    tvLicenseNumber.text =
                        it?.formattedRegNumber(requireContext(), licensePlates)
                    tvLicenseNumber.isVisible = !tvLicenseNumber.text.isNullOrEmpty()

                    groupCharacteristics.isVisible = it?.characteristicsIsNotNull() == true
                    groupCharacteristics.setThrottleOnClickListener { viewModel.changeCharacteristicsExpanded() }
                    // A mileage of 0 becomes null, so no "0" value is displayed. A positive value
                    // is grouped with toDecimalFormat and then put into the pattern with its unit
                    // suffix.
                    val mileage = it?.actualMileage()?.takeIf { it != 0L }
                        ?.let { "%s км".format(it.toDecimalFormat()) }
                    itemMileage.value = mileage
                    // The mileage row needs a positive mileage and a non-archived car. A null
                    // mileage counts as 0 and hides it.
                    itemMileage.setVisibility((it?.actualMileage() ?: 0L) > 0 && !isArchive)

                    itemYear.value = it?.carYear
                    itemBody.value = it?.bodyTypeName
                    itemGeneration.value = it?.generationName
                    itemEngineType.value = it?.techConfigurationName
                    itemVIN.value = it?.vin
                    itemSaleDate.value = it?.buyDate
                    itemDealership.value = it?.dcName
                    // The buyout link shows only when isBuyoutRequestSent is explicitly false.
                    // hasBuyoutRequest chooses between the "continue filling" text and the "fill
                    // form" text.
                    textViewBuyoutFillForm.isVisible = it?.isBuyoutRequestSent == false
                    textViewBuyoutFillForm.text = getString(if (it?.hasBuyoutRequest == true) R.string.buyoutContinueFillForm else R.string.buyoutFillForm)

                    // An archived car loses the service actions, the category strip and the
                    // price-estimate block.
                    services.isGone = isArchive
                    categories.isGone = isArchive
                    mdsGroup.isGone = isArchive

                    // Warranty groups are filled only for active cars. Blank end dates are mapped
                    // to null, so their rows show no "before" text.
                    if (!isArchive) {
                        groupFactoryWarranty.isVisible = it?.hasManufacturerWarranty == true
                        groupFactoryWarranty.setThrottleOnClickListener { viewModel.changeFactoryWarrantyExpanded() }
                        itemFactoryWarrantyPeriod.value =
                            it?.manufacturerWarrantyEndDate?.takeIf { date -> date.isNotEmpty() }
                                ?.let { date ->
                                    getString(
                                        R.string.profile_car_description_before,
                                        date
                                    )
                                }
                        itemFactoryWarrantyMaxMileage.value = it?.warrantyMaxMileage?.let {
                            getString(R.string.profile_car_description_km, it)
                        }

                        groupImporterWarranty.isVisible = it?.hasImporterWarranty == true
                        groupImporterWarranty.setThrottleOnClickListener { viewModel.changeImporterWarrantyExpanded() }
                        itemImporterName.value = it?.importerWarrantyName?.takeIf { name -> name.isNotEmpty() }
                        itemImporterWarrantyMaxMileage.value = it?.importerWarrantyMaxMileage?.let {
                            getString(R.string.profile_car_description_km, it)
                        }
                        itemImporterWarrantyPeriod.value =
                            it?.importerWarrantyEndDate?.takeIf { date -> date.isNotEmpty() }
                                ?.let { date ->
                                    getString(
                                        R.string.profile_car_description_before,
                                        date
                                    )
                                }

                        // The third warranty group follows the same pattern as the other two: its
                        // flag controls visibility and its header toggles expansion in the view
                        // model.
                        groupRolfWarranty.isVisible = it?.hasRolfWarranty == true
                        groupRolfWarranty.setThrottleOnClickListener { viewModel.changeRolfWarrantyExpanded() }
                        itemRolfWarrantyLevel.value = it?.rolfWarrantyLevel
                        itemRolfWarrantyPeriod.value = it?.warrantyEndDate?.takeIf { date -> date.isNotEmpty() }
                            ?.let { date ->
                                getString(
                                    R.string.profile_car_description_before,
                                    date
                                )
                            }
                    } else{
                        // For archived cars the maintenance banner, the invitations and all three
                        // warranty groups are forced hidden, whatever their data holds.
                        this@CarDescriptionFragment.binding.maintenanceGroup.isVisible = false
                        this@CarDescriptionFragment.binding.invitations.isVisible = false
                        this@CarDescriptionFragment.binding.groupFactoryWarranty.isVisible = false
                        this@CarDescriptionFragment.binding.groupImporterWarranty.isVisible = false
                        this@CarDescriptionFragment.binding.groupRolfWarranty.isVisible = false
                    }
                }
            }

            observe(mdsState) {
                // The estimate card is shown only when the proposal reports prices. Without prices
                // the previous mdsCost text is left unchanged but hidden.
                val isValidateMds = it.priceProposal?.hasPrices() == true
                if (isValidateMds) {
                    // Math.rint rounds to the nearest whole value with halves going to even, so
                    // 1500.5 becomes 1500 and 1501.5 becomes 1502. The result is then formatted
                    // for display.
                    val minMds = it.priceProposal?.minPrice?.let { decimal ->
                        Math.rint(decimal.toDouble()).toFloat().toLong().toDecimalFormat()
                    }
                    val maxMds =
                        it.priceProposal?.maxPrice?.let { decimal ->
                            Math.rint(decimal.toDouble()).toFloat().toLong().toDecimalFormat()
                        }

                    binding.mdsCost.text = this@CarDescriptionFragment.context?.resources?.getString(
                        R.string.profile_car_description_approximate_price, minMds, maxMds)
                }

                // Each price state maps to one element: the card for valid prices, the spinner
                // while calculating, the error view on failure, and the request button when a
                // calculation is required.
                binding.mdsCard.isVisible = isValidateMds
                binding.mdsLoading.isVisible = it is MdsState.CalculatingInProgress
                binding.mdsError.isVisible = it is MdsState.CalculatingError
                binding.priceProposal.isVisible = it is MdsState.CalculateRequired
            }

            // The event carries the car for the buyout add-data screen.
            observe(updateCarInfoEvent) {
                router.navigateTo(Screens.buyoutAddData(it))
            }

            // An empty invitation list hides the list and shows the empty placeholder instead.
            observe(invites) {
                val isEmpty = it.isEmpty()
                binding.invitations.isGone = isEmpty
                binding.emptyInvitations.isVisible = isEmpty
                invitationAdapter.submitList(it)
            }

            // The pair gives success and a second flag that chooses between the two success
            // messages. On failure a generic error message is shown.
            observe(archivedState) { (isSuccess, isNeedToUpdateMileage) ->
                showSystemMessage(if (!isSuccess) {
                    getString(R.string.error_not_defined)
                } else {
                    if (isNeedToUpdateMileage) getString(R.string.car_archived) else getString(R.string.car_archive_activated)
                })
            }

            // tvDocuments is shown first and may be hidden again below for archived cars. The
            // other elements follow the resource state, so only one of loading, list and error is
            // visible at a time.
            observe(documents) { res ->
                binding.tvDocuments.isVisible = true
                binding.documentsLoading.isVisible = res is Resource.Loading
                val isSuccess = res is Resource.Success
                binding.rvDocuments.isVisible = isSuccess
                binding.documentsError.isVisible = res is Resource.Error
                binding.documentsEmpty.isVisible =
                    res.data?.isEmpty() == true && isSuccess
                documentsAdapter.submitList(res.data)
                val isArchive = viewModel.car.value?.archived == true
                // The add button needs a successful non-empty list with fewer than 5 documents and
                // an active car. For example 4 documents show it, while 5 or 0 hide it; with 0 the
                // empty placeholder offers adding instead.
                binding.addDocumentProfileCar.isVisible =
                    isSuccess && res.data?.isNotEmpty() == true && res.data?.size!! < 5 && !isArchive

                // For an archived car with no documents the whole documents block disappears,
                // heading included, because nothing can be added.
                if (isArchive && isSuccess) {
                    if (res.data.isNullOrEmpty()) {
                        binding.tvDocuments.isVisible = false
                        binding.addDocumentProfileCar.isVisible = false
                        binding.documentsEmpty.isVisible = false
                        binding.documentsError.isVisible = false
                        binding.documentsLoading.isVisible = false
                    }
                }
            }

            // The four expandable sections share one pattern: the arrow turns 180 degrees while
            // the section is open and its description group is visible.
            observe(isCharacteristicsExpanded) {
                binding.characteristicsArrow.rotation = if (it) 180f else 0f
                binding.groupCharacteristicsDescription.isVisible = it
            }

            observe(isFactoryWarrantyExpanded) {
                binding.factoryWarrantyArrow.rotation = if (it) 180f else 0f
                binding.groupFactoryWarrantyDescription.isVisible = it
            }

            observe(isImporterWarrantyExpanded) {
                binding.importerWarrantyArrow.rotation = if (it) 180f else 0f
                binding.groupImporterWarrantyDescription.isVisible = it
            }

            observe(isRolfWarrantyExpanded) {
                binding.rolfWarrantyArrow.rotation = if (it) 180f else 0f
                binding.groupRolfWarrantyDescription.isVisible = it
            }

            observe(inspectionEvent) {
                InspectionResult().show(childFragmentManager, null)
            }

            observe(deleteCar) {
                if (it) SuccessfullyDeletedCarDialog().show(childFragmentManager, null)
            }

            // true means normal mode, where the "choose" item is offered; false means selection
            // mode. The adapter therefore gets the inverse, and checks are cleared when selection
            // mode ends.
            observe(isChooseRecommendationMenu) {
                recommendationsAdapter.setChooseState(!it)
                if (it) recommendationsAdapter.clearChecked()
                recommendationsMenuVisibility()
            }

            // The banner shows only for a non-empty date, and the date is put into the
            // planned-maintenance text.
            observeNullable(nextMaintenanceDate) {
                binding.maintenanceGroup.isVisible = !it.isNullOrEmpty()
                binding.maintenanceDate.text = getString(R.string.recommendation_planned_maintenance, it)
            }

            // The event only signals completion; the current car is read from the view model, and
            // nothing happens when it is null.
            observe(buyoutApplicationCreated) {
                viewModel.car.value?.let { car -> router.navigateTo(Screens.buyoutAddData(car)) }
            }

            // The flag is reset to false after the dialog is shown, so the dialog appears once per
            // finished flow. The resulting emission of false does nothing.
            viewModel.buyoutFlowFinished.observe(viewLifecycleOwner) {
                if (it) {
                    BaseMessageDialog(
                        R.string.buyoutResultDialogTitle,
                        R.string.buyoutResultDialogMessage,
                        R.string.buyoutResultDialogOk
                    ).show(childFragmentManager, null)

                    // The buyout link is hidden right away, without waiting for the car to reload.
                    binding.textViewBuyoutFillForm.isGone = true
                    viewModel.buyoutFlowFinished.value = false
                }
            }

            // The open states live in the view model, so the expanded history panels survive view
            // recreation.
            observe(historyOrderIsOpen) { isOpen ->
                binding.run {
                    historyOrderFrame.isVisible = isOpen
                    historyOrderArrow.rotation = if (isOpen) 180f else 0f
                }
            }

            observe(historyRequestIsOpen) { isOpen ->
                binding.run {
                    historyRequestFrame.isVisible = isOpen
                    historyRequestArrow.rotation = if (isOpen) 180f else 0f
                }
            }

            // The view model's loading and failure streams go to the base fragment's loader and to
            // handleFailure.
            loading(loading)
            failure(failure) { handleFailure(it) }
        }

        entriesServiceViewModel.run {
            // An empty request history swaps the list for its empty placeholder.
            observe(entriesService) {
                binding.historyEmptyList.isVisible = it.isEmpty()
                binding.historyRequest.isVisible = it.isNotEmpty()
                entriesAdapter.submitList(it)
            }

            // collectLatest cancels the previous submitData when a new PagingData arrives. The
            // scope ends with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                entriesHistory.collectLatest {
                    entriesOrderAdapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is checked. Loading starts the shimmer. NotLoading stops and
            // hides it, shows the order list when pagination has ended with items, and hides the
            // frame when there are none.
            entriesOrderAdapter.loadStateFlow.collectLatest {
                when (val state = it.refresh) {
                    is LoadState.Loading -> binding.shimmer.startShimmer()
                    is LoadState.NotLoading -> {
                        binding.shimmer.apply {
                            stopShimmer()
                            isVisible = false
                        }
                        if ((state.endOfPaginationReached && entriesOrderAdapter.itemCount > 0)
                        ) {
                            binding.historyOrder.isVisible = true
                            binding.orderFrame.isVisible = true
                        }
                        if (entriesOrderAdapter.itemCount == 0) {
                            binding.orderFrame.isVisible = false
                        }
                    }
                    is LoadState.Error -> {
                        binding.orderFrame.isVisible = false
                        if (entriesOrderAdapter.itemCount == 0) {
                            binding.shimmer.apply {
                                stopShimmer()
                                isVisible = true
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts once per change of the refresh state and only to NotLoading. With no items
            // and the shimmer stopped, it shows the empty history view in place of the order list.
            entriesOrderAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    if (entriesOrderAdapter.itemCount < 1 && !binding.shimmer.isShimmerStarted
                    ) {
                        binding.historyEmpty.root.isVisible = true
                        binding.historyOrder.isVisible = false
                    }
                }
        }
    }

    /**
     * All three controls need the recommendations category and a non-empty list. "Choose" appears
     * in normal mode, while "discard" and "choose all" appear in selection mode. The function is
     * called from both the category observer and the selection-mode observer.
     */
    private fun recommendationsMenuVisibility() {
        binding.fragmentToolbar.menu.findItem(R.id.choose).isVisible = viewModel.selectedCategory.value is CarDescriptionCategory.Recommendations &&
                viewModel.isChooseRecommendationMenu.value == true &&
                !viewModel.recommendations.value.isNullOrEmpty()
        binding.fragmentToolbar.menu.findItem(R.id.discard).isVisible = viewModel.selectedCategory.value is CarDescriptionCategory.Recommendations &&
                viewModel.isChooseRecommendationMenu.value != true &&
                !viewModel.recommendations.value.isNullOrEmpty()
        binding.recommendationsChooseAll.isVisible = viewModel.selectedCategory.value is CarDescriptionCategory.Recommendations &&
                viewModel.isChooseRecommendationMenu.value != true &&
                !viewModel.recommendations.value.isNullOrEmpty()

    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including returns from screens opened here.
        tracker.logEvent(AnalyticsEvent.GaragePoint)
    }

    /**
     * The screen has its own toolbar, so the activity toolbar is hidden while this fragment is
     * visible and restored when it is not.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideToolbar()
        } else {
            (activity as? LauncherActivity)?.showToolbar()
        }
    }

    override fun initViews(view: View) {
        binding.run {
            // The license plate, the VIN and the documents list are registered with
            // UserX.addSensitiveView.
            UserX.addSensitiveView(this.tvLicenseNumber, itemVIN, rvDocuments)
        }

        // Invitations use a vertical divider with the divider_space_16 drawable and no item
        // animator, and the list itself takes no focus.
        binding.invitations.apply {
            isFocusable = false
            adapter = invitationAdapter
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL)
                .also {
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_16)
                        ?.let(it::setDrawable)
                })
        }

        // The builder starts empty, so the span covers the whole title, from 0 to its length, and
        // colors it red.
        binding.fragmentToolbar.menu.findItem(R.id.choose).title = SpannableStringBuilder().also {
            val color = ContextCompat.getColor(requireContext(), R.color.red)
            val span = ForegroundColorSpan(color)
            val start = it.length
            it.append(getString(R.string.choose))
            it.setSpan(span, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.fragmentToolbar.menu.findItem(R.id.discard).title = SpannableStringBuilder().also {
            val color = ContextCompat.getColor(requireContext(), R.color.red)
            val span = ForegroundColorSpan(color)
            val start = it.length
            it.append(getString(R.string.cancel_recommendations))
            it.setSpan(span, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.fragmentToolbar.setNavigationOnClickListener { router.exit() }

        binding.rvDocuments.run {
            itemAnimator = null
            adapter = documentsAdapter
        }

        // Logs the event, then builds the dialog for the current car with updateMileage as its
        // result callback. onCancel clears the field so onViewCreated will not reopen a dismissed
        // dialog.
        binding.itemMileage.setOnEditClick {
            tracker.logEvent(AnalyticsEvent.MyCarMileageDetails(viewModel.car.value))
            updateMileageDialog = UpdateMileageDialog(viewModel.car.value) { viewModel.updateMileage(it) }.apply {
                onCancel = { updateMileageDialog = null }
            }

            updateMileageDialog?.show(childFragmentManager, null)
        }
        // Returning true consumes the long-click after the row's text is copied.
        binding.itemMileage.setOnLongClickListener {
            copyText(binding.itemMileage.text.toString())
            true
        }

        // The remaining characteristic rows copy their displayed text the same way.
        binding.itemBody.setOnLongClickListener {
            copyText(binding.itemBody.text.toString())
            true
        }

        binding.itemMileage.setOnLongClickListener {
            copyText(binding.itemMileage.text.toString())
            true
        }

        binding.itemGeneration.setOnLongClickListener {
            copyText(binding.itemGeneration.text.toString())
            true
        }

        binding.itemEngineType.setOnLongClickListener {
            copyText(binding.itemEngineType.text.toString())
            true
        }

        binding.itemVIN.setOnLongClickListener {
            copyText(binding.itemVIN.text.toString())
            true
        }

        binding.itemDealership.setOnLongClickListener {
            copyText(binding.itemDealership.text.toString())
            true
        }

        binding.insurance.setThrottleOnClickListener {
            router.navigateTo(Screens.insuranceMain())
        }

        // Asks the view model for a price estimate. The result arrives through mdsState.
        binding.priceProposal.setThrottleOnClickListener {
            viewModel.priceProposalRequested()
        }

        // Tapping the document error retries loading the documents.
        binding.documentsError.setThrottleOnClickListener {
            viewModel.updateDocumentsEvent()
        }

        // With no car loaded, carId() is null and the document type screen is opened with a null
        // id.
        binding.documentsEmpty.setThrottleOnClickListener {
            router.navigateTo(Screens.documentSelectType(viewModel.car.value?.carId()))
        }

        binding.categories.adapter = categoriesAdapter
        binding.categories.itemAnimator = null
        // Horizontal spacing between category chips using divider_space_8, omitted after the last
        // chip.
        binding.categories.addItemDecoration(NoLastDividerItemDecoration(context,
            DividerItemDecoration.HORIZONTAL)
            .also {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_8)
                    ?.let(it::setDrawable)
            })

        // Opens a service request with the garage as source and the current car, then logs the
        // event.
        binding.service.setThrottleOnClickListener {
            router.navigateTo(Screens.mainRequestService(FastServiceSource.Garage, viewModel.car.value))
            tracker.logEvent(AnalyticsEvent.ServiceRequestInGarage)
        }

        // The car is put into the shared sale model before navigating, so the city screen and the
        // ones after it can read it.
        binding.sale.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.BuyoutFromCarDescription)
            sendStartSaleEvent()
            saleCarViewModel.submitUserCar(viewModel.car.value)
            router.navigateTo(Screens.city())
        }

        binding.campaignsList.itemAnimator = null
        binding.campaignsList.adapter = campaignAdapter

        binding.recommendationsList.itemAnimator = null
        binding.recommendationsList.adapter = recommendationsAdapter
        // Checks every recommendation, then refreshes the label and the subscribe button, since
        // checkAll does not call them itself.
        binding.recommendationsChooseAll.setThrottleOnClickListener {
            recommendationsAdapter.checkAll()
            recommendationsChooseAllSelector()
        }
        binding.recommendationsSubscribe.setThrottleOnClickListener {
            viewModel.navState.value?.let {
                navigationByStsStateController.handleFromRecommendationsSubscriberNavigation(it, recommendationsAdapter.checked.mapNotNull { it.workCode },router) { failure -> handleFailure(failure) }
            }
        }
        // Fills the shared service-request model with the current car, the recommendation service
        // type, the checked work codes (null codes dropped) and the garage origin, then opens
        // dealer selection.
        binding.recommendationsSubscribe.setThrottleOnClickListener {
            submitArguments(viewModel.car.value, ServiceType.recommendationServiceType(), recommendationsAdapter.checked.mapNotNull { it.workCode }, ServiceRequestFrom.FromGarage)
            router.navigateTo(Screens.dealer())
        }

        // Navigation depends on the view model's navState; without a state the tap does nothing.
        // The controller gets a failure handler and a fallback that opens dealer selection.
        binding.maintenanceGroup.setThrottleOnClickListener {
            viewModel.navState.value?.let {
                navigationByStsStateController.handleFromMaintenanceNavigation(it, router, { failure -> handleFailure(failure) }, { router.navigateTo(Screens.dealer()) })
            }
        }

        binding.maintenanceClose.setThrottleOnClickListener {
            viewModel.closeMaintenance()
        }


        // Every item click is consumed by returning true, including ids not listed.
        binding.fragmentToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.archive -> {
                    // Archive and restore both call archiveActivateCar with the current car. The
                    // result comes back through archivedState.
                    viewModel.car.value?.let { viewModel.archiveActivateCar(it) }
                }
                R.id.choose -> {
                    // Enters selection mode. Subscribe appears disabled until something is
                    // checked, and the back arrow is removed while selecting.
                    viewModel.updateRecommendationStateMenu(false)
                    binding.recommendationsSubscribe.isVisible = true
                    binding.recommendationsSubscribe.isEnabled = false
                    binding.fragmentToolbar.navigationIcon = null
                    binding.recommendationsChooseAll.isVisible = true
                }
                R.id.edit -> {
                    viewModel.car.value?.carId()?.let {
                        router.navigateTo(Screens.profileCarEdit(it))
                    }
                }
                R.id.history -> {
                    viewModel.car.value?.let {
                        tracker.logEvent(AnalyticsEvent.HistoryServiceInGarage)
                        router.navigateTo(Screens.myEntriesService(it))
                    } ?: showSystemMessage(getString(R.string.car_error_entry_empty))
                }
                R.id.invite -> {
                    router.navigateTo(Screens.descriptionInvite())
                }
                R.id.restore -> {
                    viewModel.car.value?.let { viewModel.archiveActivateCar(it) }
                }
                R.id.discard -> {
                    // Leaves selection mode and restores the back arrow. The observer on
                    // isChooseRecommendationMenu clears the checks.
                    viewModel.updateRecommendationStateMenu(true)
                    binding.recommendationsSubscribe.isVisible = false
                    binding.fragmentToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_arrow_left)
                    binding.recommendationsChooseAll.isVisible = false
                }
                // removeCar runs only from the dialog's confirm callback. A successful removal is
                // reported through deleteCar.
                R.id.delete -> {
                    viewModel.car.value?.let { car ->
                        val dialog = DeleteCarDialog { viewModel.removeCar(car) }
                        dialog.show(childFragmentManager, null)
                    }
                }
            }
            true
        }

        binding.addDocumentProfileCar.setThrottleOnClickListener {
            router.navigateTo(Screens.documentSelectType(viewModel.car.value?.carId()))
        }

        binding.mdsClose.setThrottleOnClickListener {
            viewModel.deleteCarProposal()
        }
        binding.mdsError.setThrottleOnClickListener {
            viewModel.getPriceProposal()
        }
        // When the add-data screen returns a result under this key, the price estimate is
        // requested again with the new data.
        router.setResultListener("ADD_DATA_RESULT_KEY") {
            viewModel.getPriceProposal()
        }

        // The app bar gets 6 dp of elevation as soon as the content scrolls and goes flat again at
        // the top.
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.appbar.elevation = if (scrollY > 0) getPx(6) else getPx(0)
        })

        // The view model holds the target position for each indicator, and a tap scrolls the strip
        // to it.
        binding.indicatorRight.setThrottleOnClickListener {
            binding.categories.smoothScrollToPosition(viewModel.indicatorCountRightPosition.value?.toInt()!!)
        }

        binding.indicatorLeft.setThrottleOnClickListener {
            binding.categories.smoothScrollToPosition(viewModel.indicatorCountLeftPosition.value?.toInt()!!)
        }

        // Reports the four visible positions on every scroll, like the layout and submitList
        // callbacks, so the indicator counts stay current.
        binding.categories.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                viewModel.onCategoriesScrolled(layoutManager.findFirstCompletelyVisibleItemPosition(),
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastCompletelyVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
                )
            }
        })

        binding.errorRetry.setThrottleOnClickListener {
            viewModel.retryRequest()
        }

        binding.mdsCard.setThrottleOnClickListener {
            viewModel.createBuyoutApplication()
        }

        // These callbacks are set on the same lazily created instance that the composite adapter
        // uses.
        orderAdapter.onClick = {
            router.navigateTo(Screens.serviceOrder(it))
        }

        orderAdapter.onDocumentClick = {
            router.navigateTo(Screens.edmDocuments(it))
        }

        binding.historyRequest.adapter = entriesAdapter
        binding.historyRequest.layoutManager = LinearLayoutManager(requireContext())

        binding.historyOrder.adapter = entriesOrderAdapter
        binding.historyOrder.layoutManager = LinearLayoutManager(requireContext())

        binding.groupHistoryRequest.setOnClickListener {
            // The target state is the inverse of the current visibility: a visible frame requests
            // closing, a hidden one requests opening.
            viewModel.changeRequestOpenListState(binding.historyRequestFrame.visibility != View.VISIBLE)
        }

        binding.groupHistoryOrder.setOnClickListener {
            viewModel.changeOrderOpenListState(binding.historyOrderFrame.visibility != View.VISIBLE)
        }

        // Needs a loaded car. The car goes into the shared service model before the type screen is
        // opened.
        binding.serviceRequest.setThrottleOnClickListener {
            viewModel.car.value?.let {
                serviceViewModel.submitCar(it)
                router.navigateTo(Screens.type())
            }
        }
    }

    /**
     * Both skeleton animations start together with the container and stop together with it.
     */
    private fun skeletonStartLoading() {
        binding.skeleton.isVisible = true
        binding.skeletonLoadingFirst.startLoading()
        binding.skeletonLoadingSecond.startLoading()
    }

    private fun skeletonStopLoading() {
        binding.skeleton.isGone = true
        binding.skeletonLoadingFirst.stopLoading()
        binding.skeletonLoadingSecond.stopLoading()
    }

    internal fun recommendationsChooseAllSelector() {
        // When all items are checked the label offers cancelling all, otherwise choosing all; for
        // example 3 of 3 checked gives cancel-all. Subscribe is enabled once at least one item is
        // checked.
        binding.recommendationsChooseAll.text = getString(if (recommendationsAdapter.checked.size == recommendationsAdapter.currentList.size) R.string.recommendations_cancel_all else R.string.recommendations_choose_all)
        binding.recommendationsSubscribe.isEnabled = recommendationsAdapter.checked.isNotEmpty()
    }

    /**
     * Fills every field the service-request flow reads, before any navigation into it.
     */
    internal fun submitArguments(car: Car?, serviceType: ServiceType, workCodes: List<String>, serviceRequestFrom: ServiceRequestFrom) {
        serviceViewModel.run {
            submitCar(car)
            submitServiceType(serviceType)
            submitWorkCodes(workCodes)
            submitServiceRequestFrom(serviceRequestFrom)
        }
    }

    override val title: String? get() = null

    private fun sendStartSaleEvent() {
        // Sends an analytics event asynchronously under a fixed event name.
        AnalyticsMindbox.sendEventAsync(requireContext(), "MobileApp.StartedVikup")
    }

    companion object {
        /**
         * Argument keys, read back in onCreate.
         */
        private const val ARG_CAR_ID = "arg_car_id"
        private const val ARG_RED_DESCR_CATEGORY = "arg_car_descr_category"

        /**
         * Puts only the id, so the screen opens with the view model's current category.
         */
        fun newInstance(id: Int?) =
            CarDescriptionFragment().apply {
                arguments = bundleOf(
                    ARG_CAR_ID to id
                )
            }

        /**
         * Also passes a category string, which onCreate converts and preselects.
         */
        fun newInstance(id: Int?, categories: String?) =
            CarDescriptionFragment().apply {
                arguments = bundleOf(
                    ARG_CAR_ID to id,
                    ARG_RED_DESCR_CATEGORY to categories
                )
            }
    }
}
