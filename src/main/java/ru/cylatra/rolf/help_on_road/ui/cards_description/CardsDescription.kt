/*
 * Shows the details of the card held in the activity-scoped view model: name, policy number,
 * expiry date, background image and a list of service names. Once the views are set up, bind()
 * subscribes to the card, failure and loading streams, and each non-null card refills the screen
 * through setCardData. While the screen is resumed, the window draws edge to edge with a
 * transparent status bar and the launcher toolbar is hidden. onPause reverses both changes, so the
 * two must stay paired.
 */
package ru.cylatra.rolf.help_on_road.ui.cards_description

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCardDescriptionBinding
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CardsDescription : Hilt_CardsDescription(R.layout.screen_card_description) {

    private val binding by viewBinding(ScreenCardDescriptionBinding::bind)
    /**
     * Scoped to the host activity, so the card chosen on an earlier screen of the same activity is
     * already available here.
     */
    private val viewModel by activityViewModels<HelpOnRoadViewModel>()

    /**
     * Lazy, so initViews attaches the same instance that setCardData later fills.
     */
    private val cardsAdapter by lazy { CardsServicesAdapter() }
    override fun bind() {
        // Null emissions are skipped, so the previously shown card stays on screen.
        observeNullable(viewModel.card) { card -> card?.setCardData() }
        failure(viewModel.failure, ::handleFailure)
        viewModel.loading.loading()
    }

    private fun RatCards.setCardData() {
        binding.cardTitle.text = patternName
        binding.cardPolicyNumber.text = policyNumber
        binding.policyNumber.text = policyNumber
        binding.expiryDate.text = getString(
            R.string.redesign_activeUntil,
            this.createDayMonthYearDate()
        )
        // The background is replaced only when a card background is resolved; otherwise the
        // layout's default stays.
        getCardBackground()?.let { rolfCard ->
            val drawable = rolfCard.cardBigIconRes()
            binding.cardBlock.setBackgroundResource(drawable)
        }
        // A null services list leaves the current rows in place rather than clearing them.
        services?.let { cardsAdapter.submitList(it) }
        // Re-registered on every card emission, so the call uses the phone of the most recently
        // shown card.
        binding.call.setThrottleOnClickListener {
            router.navigateTo(RootScreens.phoneCall(this.phone))
        }
    }

    override fun initViews(view: View) = with(binding) {
        descriptionList.apply {
            adapter = cardsAdapter
        }
        back.setThrottleOnClickListener {
            router.exit()
        }
        title.text = getString(R.string.about_card)
    }

    override fun onResume() {
        super.onResume()
        // Makes this screen edge to edge while it is visible; onPause undoes it.
        setStatusBarFlags()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onPause() {
        super.onPause()
        clearStatusBarFlags()
        (activity as? LauncherActivity)?.showToolbar()
    }

    private fun setStatusBarFlags() {
        activity?.window?.let {
            // A colour value of 0 is fully transparent, so content shows through behind the status
            // bar.
            it.statusBarColor = 0
            // The two branches split at API 30 (R), so each device takes exactly one of them.
            if (Build.VERSION.SDK_INT < 30) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                // Keep the content clear of the navigation bar while drawing edge to edge
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // Assumes the root view's layout params are margin params; other types would
                    // make this cast throw.
                    val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.leftMargin = systemBars.left
                    mlp.rightMargin = systemBars.right
                    // Insets become margins, so each system-bar resize moves the root clear of the
                    // navigation bar again.
                    mlp.bottomMargin = systemBars.bottom
                    view.layoutParams = mlp
                    // Returned unconsumed, so child views still receive the insets.
                    insets
                }
            }
        }
    }

    private fun clearStatusBarFlags() {
        activity?.window?.let {
            it.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black_20)
            if (Build.VERSION.SDK_INT < 30) {
                // Zero clears both layout flags set in setStatusBarFlags.
                it.decorView.systemUiVisibility = 0
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(it, true)
                (activity as? LauncherActivity)?.removeBottomBarMargins()
            }
        }
    }
}
