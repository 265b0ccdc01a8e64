/*
 * Shows the user's loyalty card, spending progress towards the next level and a list of
 * privileges, and routes taps to privilege details, level lists, information pages and a PDF of
 * the programme rules. bind starts three view-model requests and observes their results: the card
 * drives the image and progress widgets, the next level fills the remaining-amount label, and the
 * status model is turned into a flat list of headers, descriptions and privilege rows for one
 * composite adapter. That list is also kept in loyaltyDataList so that switching tabs can put it
 * back into the adapter. Privilege taps log an analytics event, share the same parameters with an
 * activity-scoped tracking view model and open the privilege screen.
 */
package ru.cylatra.rolf.main.ui.loyalty.status

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenLoyaltyStatusBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.ui.loyalty.LoyaltyTrackingViewModel
import ru.cylatra.rolf.main.ui.loyalty.models.LoyaltyLevelsAction
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeData
import ru.cylatra.rolf.main.ui.loyalty.status.adapter.LoyaltyStatusPrivilegeAdapter
import ru.cylatra.rolf.main.ui.loyalty.status.adapter.LoyaltyStatusPrivilegeDescriptionAdapter
import ru.cylatra.rolf.main.ui.loyalty.status.adapter.LoyaltyStatusPrivilegeTypeAdapter
import ru.cylatra.rolf.main.ui.loyalty.status.data.LoyaltyStatusPrivilegeItem
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class LoyaltyStatusFragment : Hilt_LoyaltyStatusFragment(R.layout.screen_loyalty_status) {
    /**
     * Scoped to this fragment, so its state is dropped along with the fragment.
     */
    internal val viewModel by viewModels<LoyaltyStatusViewModel>()
    /**
     * Scoped to the hosting activity, so tracking data set here stays readable by other fragments
     * of the same activity after navigation.
     */
    internal val loyaltyTrackingViewModel by activityViewModels<LoyaltyTrackingViewModel>()

    private val binding by viewBinding(ScreenLoyaltyStatusBinding::bind)
    /**
     * Last list built from the status model; starts empty, so a tab switch before any status
     * arrives clears the adapter.
     */
    var loyaltyDataList: List<LoyaltyStatusPrivilegeItem> = emptyList()

    /**
     * Built lazily on first use, which puts it after viewModel can be read. One adapter serves
     * three item kinds: privilege rows with a click handler, description text and section headers.
     */
    internal val privilegeAdapter: CompositeAdapter by lazy {
        CompositeAdapter(
            LoyaltyStatusPrivilegeAdapter { privilege ->
                val currentModel = viewModel.loyaltyStatusModel.value
                // A missing level name becomes an empty string and a missing level id becomes 0,
                // so the event always has every field.
                val parameters = AnalyticsEvent.Loyalty.Params(
                    privilegeName = privilege.name,
                    privilegeId = privilege.serviceType.id,
                    userPrivilegeLevelName = currentModel.loyaltyLevelName.orEmpty(),
                    userPrivilegeLevelId = currentModel.loyaltyLevelId ?: 0
                )
                tracker.logEvent(
                    AnalyticsEvent.Loyalty(
                        eventName = "zabota_privilege",
                        params = parameters
                    )
                )
                // The same parameters object goes to analytics and to the shared tracking view
                // model, so both see identical values.
                loyaltyTrackingViewModel.setTrackingData(data = parameters)

                router.navigateTo(
                    Screens.loyaltyPrivilege(
                        LoyaltyPrivilegeData(
                            name = privilege.name,
                            description = privilege.description,
                            limitReached = (currentModel.isTimeLimited?: false) || (currentModel.isTotalLimited?: false),
                            serviceType = privilege.serviceType,
                            historyRecord = privilege.historyRecord?.let { record ->
                                LoyaltyPrivilegeData.HistoryRecord(
                                    dateTime = record.dateTime,
                                    loyaltyLevel = currentModel.loyaltyLevelName.orEmpty(),
                                    dealerCenter = record.dealerCenterName,
                                    master = record.masterName,
                                    isCarDelivery = record.isDeliveryCar,
                                    userEntryId = record.entryId
                                )
                            },
                            buttonName = privilege.buttonName,
                            buttonColor = privilege.buttonColor,
                            buttonTitleColor = privilege.buttonTitleColor,
                            navigationAction = privilege.navigationAction,
                            phones = privilege.phones
                        )
                    )
                )
            },
            LoyaltyStatusPrivilegeDescriptionAdapter(),
            LoyaltyStatusPrivilegeTypeAdapter(),
        )
    }

    override val title get() = getString(R.string.title_bonus_program)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back-arrow icon for the start of the toolbar.
        startIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_arrow_left)
    }

    override fun bind() {
        // Three separate requests; their results arrive through the observers set up below.
        viewModel.getLevelsInfo()
        viewModel.getCurrentLevel()
        viewModel.getCard()

        // Null cards are ignored, so the widgets keep whatever they last showed.
        viewModel.card.observeNullable { card ->
            if (card == null) return@observeNullable

            // A null drawable leaves the image unchanged.
            card.drawableWide()?.let(binding.loyalty::setImageResource)
            // Both amounts are needed; if either is null, none of the amount, progress or
            // visibility settings below are changed.
            if (card.currentImplementation != null && card.nextLevelThreshold != null) {
                // Spent amount is formatted with the Russian locale and a rouble sign after it.
                binding.spent.text = String.format(
                    Locale("ru", "RU"),
                    "%s ₽",
                    card.currentImplementation.priceFormat()
                )

                // Amount still needed for the next level, shown with a rouble sign.
                val remaining = card.nextLevelThreshold - card.currentImplementation
                binding.remaining.text = String.format("%s ₽", remaining.priceFormat())

                // The threshold is truncated to an integer before the check, so 0, or any fraction
                // below 1, hides the whole progress group; otherwise all five views are shown.
                val isVisible =
                    if (card.nextLevelThreshold.toInt() != 0) View.VISIBLE else View.GONE
                binding.progress.visibility = isVisible
                binding.remainingLabel.visibility = isVisible
                binding.remaining.visibility = isVisible
                binding.spentLabel.visibility = isVisible
                binding.spent.visibility = isVisible

                // Percent of the threshold already reached, truncated. With floating-point values,
                // 30000 of 100000 gives 30.
                binding.progress.progress =
                    (card.currentImplementation / card.nextLevelThreshold * 100).toInt()
            }
        }

        viewModel.nextLevel.observeNullable {
            if (it != null) {
                // Puts the next level's name into the remaining-amount label; a null next level
                // leaves the label as it was.
                binding.remainingLabel.text = getString(
                    R.string.loyalty_level_remaining_label,
                    it.name
                )
            }
        }

        viewModel.currentLevel.observeNullable {

        }

        viewModel.loyaltyStatusModel.observeNullable { loyaltyStatusModel ->
            if (loyaltyStatusModel != null) {

                // A null flag counts as not reached.
                val isTimeLimitReached = loyaltyStatusModel.isTimeLimited == true
                val isTotalLimitReached = loyaltyStatusModel.isTotalLimited == true

                val availablePrivilegeTypeLabel = requireContext().getString(R.string.loyalty_available_privileges)
                // A reached total limit comes first, with one text for the maximum level and
                // another inviting a level-up. Otherwise a limits summary is built when both the
                // total limit and the renewal period are known, and the description is empty when
                // neither case applies.
                val description = when {
                    isTotalLimitReached -> requireContext().getString(
                        if (loyaltyStatusModel.isMaximumLevel) R.string.loyalty_limit_reached
                        else R.string.loyalty_limit_reached_can_level_up
                    )
                    loyaltyStatusModel.totalLimit != null && loyaltyStatusModel.renewalPeriodMonth != null -> {
                        // Each plural string takes the count twice: once to pick the grammatical
                        // form and once as the number shown.
                        requireContext().getString(
                            R.string.loyalty_level_limits_description,
                            loyaltyStatusModel.loyaltyLevelName,
                            resources.getQuantityString(R.plurals.loyalty_privileges, loyaltyStatusModel.totalLimit, loyaltyStatusModel.totalLimit),
                            resources.getQuantityString(R.plurals.month_plurals, loyaltyStatusModel.renewalPeriodMonth, loyaltyStatusModel.renewalPeriodMonth)
                        )
                    }
                    else -> ""
                }
                // Every list starts with the "available" header and the main description, even
                // when that description is empty.
                val dataList = mutableListOf(
                    LoyaltyStatusPrivilegeItem.PrivilegeType(availablePrivilegeTypeLabel, marginBottomDp = 8),
                    LoyaltyStatusPrivilegeItem.Description(description, true)
                )

                // A renewal-date note appears only when the time limit alone is reached, since a
                // reached total limit already has its own text above.
                if (isTimeLimitReached && !isTotalLimitReached && loyaltyStatusModel.renewalDate != null) {
                    // Renewal date shown as day.month.four-digit year.
                    val date = DateTimeFormat.forPattern("dd.MM.yyyy").print(loyaltyStatusModel.renewalDate)
                    dataList.add(LoyaltyStatusPrivilegeItem.Description(
                        requireContext().getString(R.string.loyalty_time_limit_reached, date),
                        false
                    ))
                }

                // Privileges not yet completed come right after the descriptions, in their
                // original order.
                loyaltyStatusModel.privileges?.let { privileges ->
                    dataList.addAll(
                        privileges
                            .filter { !it.isCompleted }
                            .map { it.toItem(isLimited = isTimeLimitReached || isTotalLimitReached) }
                    )
                }

                // Completed privileges get their own header with extra top spacing, added only
                // when at least one exists.
                val usedPrivileges = loyaltyStatusModel.privileges
                    ?.filter { it.isCompleted }
                    ?.map { it.toItem(isLimited = isTimeLimitReached || isTotalLimitReached) }
                if (!usedPrivileges.isNullOrEmpty()) {
                    val usedPrivilegeTypeLabel = getString(R.string.loyalty_used_privileges)
                    dataList.add(LoyaltyStatusPrivilegeItem.PrivilegeType(usedPrivilegeTypeLabel, 16, 8))
                    dataList.addAll(usedPrivileges)
                }
                // Saved before handing to the adapter so the tab listener can put the same list
                // back.
                loyaltyDataList = dataList
                privilegeAdapter.data = loyaltyDataList
            }
        }
    }

    override fun initViews(view: View) {
        binding.privilegesRecyclerView.adapter = privilegeAdapter
        // Turning off the item animator means no item animations run when the list is replaced.
        binding.privilegesRecyclerView.itemAnimator = null

        binding.textViewFullRules.setThrottleOnClickListener {
            // The configured link is used when present; otherwise the URL comes from a string
            // resource.
            val pdfUrl = App.linksConfig?.loyaltyConditions
                ?: getString(R.string.loyalty_conditions_pdf)
            router.navigateTo(
                RootScreens.pdfViewer(
                    urlPdf = pdfUrl,
                    urlTitle = PdfTitleEnum.LOYALTY_PROGRAM
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two tabs, with loyalty_customer_level selected at start.
        binding.tabRadioButton.setTabs(
            tabTitles = intArrayOf(
                R.string.loyalty_customer_level,
                R.string.loyalty_customer_privilege
            ),
            selectedTabTitle = R.string.loyalty_customer_level
        )

        binding.tabRadioButton.setOnTabChanged { title ->
            when (title) {
                // This title shows privilegesContainer, hides levelsContainer and puts the saved
                // list back into the adapter.
                R.string.loyalty_customer_level -> {
                    binding.levelsContainer.visibility = View.GONE
                    binding.privilegesContainer.visibility = View.VISIBLE
                    privilegeAdapter.data = loyaltyDataList
                }

                // This title shows levelsContainer and hides the privilege list.
                R.string.loyalty_customer_privilege -> {
                    binding.privilegesContainer.visibility = View.GONE
                    binding.levelsContainer.visibility = View.VISIBLE
                }
            }
        }

        // Each container sends its own action to navigateByLoyaltyAction, which picks the screen.
        binding.containerLoyaltyLevels.setThrottleOnClickListener {
            navigateByLoyaltyAction(LoyaltyLevelsAction.LoyaltyLevels)
        }

        binding.containerWhatIsLoyalty.setThrottleOnClickListener {
            navigateByLoyaltyAction(LoyaltyLevelsAction.ContainerWhatIsLoyalty)
        }

        binding.containerHowToGetPrivilege.setThrottleOnClickListener {
            navigateByLoyaltyAction(LoyaltyLevelsAction.ContainerHowToGetPrivilege)
        }

        binding.containerHowToUpLevel.setThrottleOnClickListener {
            navigateByLoyaltyAction(LoyaltyLevelsAction.ContainerHowToUpLevel)
        }

        binding.containerProgramRestrictions.setThrottleOnClickListener {
            navigateByLoyaltyAction(LoyaltyLevelsAction.ContainerProgramRestrictions)
        }
    }

    /**
     * The bottom bar is hidden while this screen is started and shown again in onStop; other host
     * activities are left alone.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    /**
     * enabled is always the inverse of isLimited. The whole privilege is passed along for the detail
     * screen.
     */
    private fun LoyaltyLevel.Privilege.toItem(isLimited: Boolean) = LoyaltyStatusPrivilegeItem.Privilege(
        id = id,
        name = name,
        inProgress = isWaitForExecution,
        privilege = this,
        enabled = isLimited.not()
    )

    /**
     * The levels action opens the levels list; each of the other four actions is passed unchanged
     * to the information screen, which gets it as its argument.
     */
    private fun navigateByLoyaltyAction(loyaltyLevelsAction: LoyaltyLevelsAction) {
        when (loyaltyLevelsAction) {
            is LoyaltyLevelsAction.LoyaltyLevels -> {
                val currentModel = viewModel.loyaltyStatusModel.value
                // A null levels list becomes an empty list.
                val loyaltyLevels = currentModel.shortLevelsInfo.orEmpty()
                // The selected id falls back from the model's id to the first short level's id,
                // then to 0.
                val currentId = currentModel.id ?: currentModel.shortLevelsInfo?.firstOrNull()?.id ?: 0
                router.navigateTo(
                    Screens.loyaltyLevels(
                        loyaltyLevels,
                        currentId
                    )
                )
            }

            is LoyaltyLevelsAction.ContainerWhatIsLoyalty -> {
                router.navigateTo(Screens.loyaltyInformationFragment(LoyaltyLevelsAction.ContainerWhatIsLoyalty))
            }

            is LoyaltyLevelsAction.ContainerHowToGetPrivilege -> {
                router.navigateTo(Screens.loyaltyInformationFragment(LoyaltyLevelsAction.ContainerHowToGetPrivilege))
            }

            is LoyaltyLevelsAction.ContainerHowToUpLevel -> {
                router.navigateTo(Screens.loyaltyInformationFragment(LoyaltyLevelsAction.ContainerHowToUpLevel))
            }

            is LoyaltyLevelsAction.ContainerProgramRestrictions -> {
                router.navigateTo(Screens.loyaltyInformationFragment(LoyaltyLevelsAction.ContainerProgramRestrictions))
            }
        }
    }
}
