/*
 * Shows three ways to sell a car (buyout, commission and digital platform) as cards filled from
 * the view model's typeSellContent list, each card using the first entry of its
 * MainServiceCardType. An entry's content string is split into lines and shown in that card's
 * list. Tapping a card or any of its rows opens the same flow: buyout and commission need a
 * signed-in user and otherwise show the login sheet, while the digital platform opens the entry's
 * deeplink. Scrolling fades in a toolbar title as the main title leaves view, and the launcher's
 * own toolbar is hidden while this screen is visible.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentSellSelectTariffBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class SelectBuyoutTypeFragment :
    Hilt_SelectBuyoutTypeFragment(R.layout.fragment_sell_select_tariff) {

    override val hasBottomBar: Boolean = false

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val binding by viewBinding<SelectBuyoutTypeFragment, FragmentSellSelectTariffBinding> {
        FragmentSellSelectTariffBinding.bind(requireView())
    }

    private val viewModel: SelectBuyoutTypeViewModel by viewModels()

    /**
     * The row callback ignores which row was tapped, so any row acts like a tap on the whole
     * buyout card.
     */
    private val byuOutAdapter by lazy {
        SelectBuyoutTypeAdapter {
            navigateToBuyout()
        }
    }

    private val commissionAdapter by lazy {
        SelectBuyoutTypeAdapter {
            navigateToCommission()
        }
    }

    private val platformAdapter by lazy {
        SelectBuyoutTypeAdapter {
            navigateToDigitalPlatform()
        }
    }

    override fun bind() = with(viewModel) {
        // A null list finds no entries, so each of the three run branches below hides its card.
        observeNullable(typeSellContent) { typeSellContent ->

                typeSellContent?.firstOrNull { it.type == MainServiceCardType.BUYOUT_DEFAULT_BUYOUT }?.let { typeSellContent ->

                    binding.buyoutCardView.isVisible = typeSellContent.display

                    binding.buyOutTitle.setText(typeSellContent.name)

                    binding.buyOutDesc.setText(typeSellContent.title)

                    // Literal backslash-n sequences are turned into real line breaks before
                    // splitting, so "A\\nB " gives the rows "A" and "B". Null content gives no
                    // rows.
                    val buyoutTypes =
                        typeSellContent.content?.replace("\\n", "\n")?.split("\n")
                            ?.map { it.trim() } ?: emptyList()

                    byuOutAdapter.submitList(buyoutTypes)

                } ?: run {
                    binding.buyoutCardView.isVisible = false
                }

                typeSellContent?.firstOrNull { it.type == MainServiceCardType.BUYOUT_COMMISSION_ROLF }?.let { typeSellContent ->

                    binding.commissionCardView.isVisible = typeSellContent.display

                    binding.commissionTitle.setText(typeSellContent.name)

                    binding.commissionDesc.setText(typeSellContent.title)

                    val buyoutTypes =
                        typeSellContent.content?.replace("\\n", "\n")?.split("\n")
                            ?.map { it.trim() } ?: emptyList()

                    commissionAdapter.submitList(buyoutTypes)

                } ?: run {
                    binding.commissionCardView.isVisible = false
                }

                typeSellContent?.firstOrNull { it.type == MainServiceCardType.BUYOUT_DIGITAL_PLATFORM }?.let { typeSellContent ->

                    binding.platformCardView.isVisible = typeSellContent.display

                    binding.platformTitle.setText(typeSellContent.name)

                    val buyoutTypes =
                        typeSellContent.content?.replace("\\n", "\n")?.split("\n")
                            ?.map { it.trim() } ?: emptyList()

                    platformAdapter.submitList(buyoutTypes)

                } ?: run {
                    binding.platformCardView.isVisible = false
                }
        }

        observe(isAuthorized) { isAuthorized ->
        }
    }

    override fun initViews(view: View): Unit = with(binding) {

        backButton.setThrottleOnClickListener {
            router.exit()
        }

        buyOutRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        buyOutRv.adapter = byuOutAdapter

        commissionRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        commissionRv.adapter = commissionAdapter

        platformRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        platformRv.adapter = platformAdapter

        buyoutCardView.setThrottleOnClickListener {
            navigateToBuyout()
        }

        commissionCardView.setThrottleOnClickListener {
            navigateToCommission()

        }

        platformCardView.setThrottleOnClickListener {
            navigateToDigitalPlatform()

        }

        // This rect is reused on every scroll event, because getLocalVisibleRect overwrites it
        // with the title's visible part in the title's own coordinates.
        val scrollBounds = Rect()

        nestedScrollView.getHitRect(scrollBounds)

        nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (tvTitle.getLocalVisibleRect(scrollBounds)) {
                // A visible height equal to the full title height means the title is fully shown,
                // so the toolbar title stays hidden.
                if (tvTitle.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= tvTitle.height) {
                    tvToolbarTitle.alpha = 0f
                } else {
                    // Если заголовок виден лишь частично - плавно меняем прозрачность
                    val progress =
                        1 - (scrollBounds.height().toFloat() / tvTitle.height)
                    tvToolbarTitle.alpha = progress
                }
            } else {
                // Если элемент вообще не находится в видимой части экрана
                tvToolbarTitle.alpha = 1f
            }
        }

    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The launcher toolbar is hidden while this screen is shown and restored when it is
        // hidden, because this layout draws its own back button and title.
        if (activity is LauncherActivity) {
            if (isVisible) {
                (activity as LauncherActivity).hideToolbar()
            } else {
                (activity as LauncherActivity).showToolbar()
            }
        }
    }

    private fun navigateToCommission() {
        // The event is logged on every tap, before the sign-in check.
        analyticsTracker.logEvent(AnalyticsEvent.BannerTapCommission)
        if (viewModel.isAuthorized.value) {
            router.navigateTo(Screens.commissionBuyout())
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet {
                if ((activity as? LauncherActivity)?.authStorage?.isUserAuthorized() == true) {
                    router.navigateTo(Screens.commissionBuyout())
                }
            }
        }
    }

    private fun navigateToBuyout() {
        if (viewModel.isAuthorized.value) {
            router.navigateTo(Screens.chooseCar())
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet {
                onLoginDialogDismiss()
            }
        }
    }

    private fun navigateToDigitalPlatform() {
        analyticsTracker.logEvent(AnalyticsEvent.BannerTapDigitalPlatform)
        // The deeplink is read from the latest list at tap time. Nothing opens if the list is
        // null, has no digital platform entry, or that entry has no deeplink, but the analytics
        // event is still logged.
        viewModel.typeSellContent.value?.firstOrNull { it.type == MainServiceCardType.BUYOUT_DIGITAL_PLATFORM }?.deeplink?.let { deeplink ->
            router.navigateTo(RootScreens.viewUrl(deeplink))
        }
    }
}
