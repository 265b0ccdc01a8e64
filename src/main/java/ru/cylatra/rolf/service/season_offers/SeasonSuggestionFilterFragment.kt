/*
 * Shows the season-offer filter screen and keeps its controls in step with filter state held in a
 * view model scoped to the activity, so the state outlives moves to the brand screen and back.
 * Clicks only send changes to the view model, and bind() observes the filter and redraws the city
 * toggles, brand text and clear button. Apply commits the filters before the screen closes.
 */
package ru.cylatra.rolf.service.season_offers

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSeasonSuggestionFilterRedesignBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.main.ServiceMainViewmodel

@AndroidEntryPoint
class SeasonSuggestionFilterFragment : Hilt_SeasonSuggestionFilterFragment(R.layout.screen_season_suggestion_filter_redesign) {
    /**
     * Scoped to the activity, so other fragments of the same activity work on this same filter
     * state.
     */
    private val viewModel: ServiceMainViewmodel by activityViewModels()
    private val binding by viewBinding(ScreenSeasonSuggestionFilterRedesignBinding::bind)

    override fun initViews(view: View) {
        binding.let { binding ->
            binding.apply.setThrottleOnClickListener {
                viewModel.applyFilters()
                router.exit()
            }
            binding.moscow.setThrottleOnClickListener {
                // Sends the inverse of the current selection, so the toggle changes only when the
                // observer redraws from the filter; city ids 0 and 1 must match the contains
                // checks in bind().
                viewModel.setCityFilter(0, !it.isSelected)
            }
            binding.stPetersburg.setThrottleOnClickListener {
                viewModel.setCityFilter(1, !it.isSelected)
            }
            binding.brandLayout.setThrottleOnClickListener {
                router.navigateTo(Screens.serviceSeasonFilterBrands())
            }
            // With a brand chosen, the end icon clears it; with none, it opens the brand screen
            // like a click on the layout.
            binding.brandLayout.setOnEndImageClickListener {
                if (viewModel.filter.value.brand != null) {
                    viewModel.setBrandFilter(null)
                } else {
                    router.navigateTo(Screens.serviceSeasonFilterBrands())
                }
            }
            binding.close.setThrottleOnClickListener {
                router.exit()
            }
            binding.clear.setThrottleOnClickListener {
                viewModel.resetFilters()
            }
        }
    }

    override fun bind() = with(viewModel) {
        observe(filter) { filter ->
            binding.run {
                moscow.isSelected = filter.cities.contains(0)
                stPetersburg.isSelected = filter.cities.contains(1)
                val brandText = filter.brand?.name ?: ""
                // Writes only when the text differs, so an unchanged brand does not rewrite the
                // field on every emission.
                if (brandLayout.editText.text?.toString() != brandText) {
                    brandLayout.editText.setText(brandText)
                }
                // The clear button shows only while some filter is set.
                clear.visibility = if (filter.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        this@SeasonSuggestionFilterFragment.loading(loading)
        this@SeasonSuggestionFilterFragment.failure(failure) { handleFailure(it) }
    }

    override val title: String get() = getString(R.string.filter)

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        (activity as? LauncherActivity)?.run {
            if (isVisible) {
                hideToolbar()
                hideBottomBar()
            } else {
                showToolbar()
                showBottomBar()
            }
        }
    }
}
