/*
 * Shows a searchable list of car brands, and a tap on one sets the brand filter in the
 * activity-scoped ServiceMainViewmodel and closes the screen. Text typed in the query field goes
 * to setBrandQuery, the view model publishes brandsUi, and the adapter shows that list. Because
 * the view model is shared with the activity, the chosen filter stays after this fragment exits.
 * The bottom bar is hidden while the screen is started and shown again when it stops.
 */
package ru.cylatra.rolf.service.season_offers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSeasonSuggestionFilterBrandsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandUi
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandsAdapter
import ru.cylatra.rolf.service.main.ServiceMainViewmodel

@AndroidEntryPoint
class SeasonSuggestionFilterBrandsFragment :
    Hilt_SeasonSuggestionFilterBrandsFragment(R.layout.screen_season_suggestion_filter_brands) {
    private val binding: ScreenSeasonSuggestionFilterBrandsBinding by viewBinding()
    private val viewModel: ServiceMainViewmodel by activityViewModels()

    @Inject
    lateinit var brandToBrandDataConverter: BrandToBrandDataConverter

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Built lazily on first use, so the Hilt-injected imageHelper is already set when the adapter
     * is created; item types other than Brand and MyCars do nothing on tap.
     */
    private val brandAdapter by lazy {
        BrandsAdapter(imageHelper) {
            when (it) {
                is BrandUi.Brand -> {
                    viewModel.setBrandFilter(it.brandData)
                    router.exit()
                }

                is BrandUi.MyCars -> {
                    // The MyCars entry is turned into the same brand data type as a normal brand,
                    // so setBrandFilter takes one type for both cases.
                    viewModel.setBrandFilter(brandToBrandDataConverter.convert(Brand.myCars()))
                    router.exit()
                }

                else -> {}
            }
        }
    }

    override val title: String
        get() = getString(R.string.choose_brand_title)

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun bind() {
        // Resets the query each time bind runs, so the list opens unfiltered.
        viewModel.setBrandQuery("")
        observeNullable(viewModel.brandsUi) {
            it?.let {
                // Scrolls to the top only after the new list is applied, so each query's results
                // start at the first item.
                brandAdapter.submitList(it) { binding.brandsRecycler.scrollToPosition(0) }
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        val root = binding.root
        // Captured once, before any insets arrive, so repeated inset passes add to the layout
        // paddings instead of to their own earlier results.
        val toolbarPaddingTop = root.paddingTop
        val defaultRootPaddingBottom = root.paddingBottom
        val defaultBrandsPaddingBottom = binding.brandsRecycler.paddingBottom

        // Keep content clear of the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Combining both types gives the larger bottom inset per side, e.g. a 48 px navigation
            // bar with a 300 px keyboard gives 300.
            val keyboard = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )

            root.updatePadding(
                top = toolbarPaddingTop + systemBars.top,
                bottom = defaultRootPaddingBottom + keyboard.bottom
            )
            binding.brandsRecycler.updatePadding(
                bottom = defaultBrandsPaddingBottom + keyboard.bottom
            )
            // Insets are passed on unchanged, so child views can still receive them.
            insets
        }
        // Asks for a new inset pass so the listener runs even if insets were dispatched before it
        // was set.
        ViewCompat.requestApplyInsets(root)

        binding.query.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(text: Editable?) {
                    // A null text becomes an empty query, the same value bind uses to reset.
                    viewModel.setBrandQuery(text?.toString().orEmpty())
                }
            }
        )

        with(binding.brandsRecycler) {
            // Item animations are off, so each list swapped in after a keystroke appears without
            // them.
            itemAnimator = null
            adapter = brandAdapter
        }
    }
}
