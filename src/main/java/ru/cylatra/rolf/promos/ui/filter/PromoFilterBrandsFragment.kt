/*
 * Shows a searchable list of brands for the promo filter. Text typed in the query field is sent to
 * the activity-scoped PromosViewModel. The fragment observes the brandsUi list that the view model
 * produces and passes it to the adapter. Tapping a brand stores it as the filter and closes the
 * screen. The bottom bar is hidden while the screen is started and shown again when it stops.
 */
package ru.cylatra.rolf.promos.ui.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenPromoFilterBrandsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandUi
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandsAdapter
import ru.cylatra.rolf.promos.ui.PromosViewModel

@AndroidEntryPoint
class PromoFilterBrandsFragment :
    Hilt_PromoFilterBrandsFragment(R.layout.screen_promo_filter_brands)
{
    @Inject lateinit var imageHelper: ImageHelper

    private val binding: ScreenPromoFilterBrandsBinding by viewBinding(ScreenPromoFilterBrandsBinding::bind)

    /**
     * Scoped to the activity, so the brand filter set here is seen by the screens that share the
     * same view model.
     */
    internal val viewModel: PromosViewModel by activityViewModels()

    private val brandAdapter: BrandsAdapter by lazy {
        BrandsAdapter(imageHelper) { item ->
            when (item) {
                is BrandUi.Brand -> {
                    viewModel.setBrandFilter(item.brandData)
                    router.exit()
                }

                else -> {}
            }
        }
    }

    override val title: String get() = getString(R.string.choose_brand_title)

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun bind() {
        // Clears the query on each bind so the list starts unfiltered.
        viewModel.setBrandQuery("")
        observeNullable(viewModel.brandsUi) { brands ->
            brands?.let {
                brandAdapter.submitList(it)
                // Returns to the top after each new list, because a changed query replaces the
                // results.
                binding.brandsRecycler.scrollToPosition(0)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        val root = binding.root
        // The starting paddings are captured once, outside the listener. Each insets pass then
        // adds to the original values instead of stacking up. For example, a padding of 16 with a
        // 24 status bar gives 40 every time, never 64.
        val iStart = root.paddingTop
        val iBot = root.paddingBottom
        val rvPadding = binding.brandsRecycler.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, ins ->
            val iSys = ins.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom inset merges the system bars with the keyboard, so the list and root rise
            // above the IME. The top inset uses only the system bars.
            val iSysIME = ins.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            root.setPadding(root.paddingLeft, iStart + iSys.top, root.paddingRight, iBot + iSysIME.bottom)
            val rv = binding.brandsRecycler
            rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, rvPadding + iSysIME.bottom)
            ins
        }
        // Requests a dispatch so the listener runs for the insets already in place.
        ViewCompat.requestApplyInsets(root)

        binding.query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.setBrandQuery(s?.toString().orEmpty())
            }
        })
        // With no item animator, swapping the list on every keystroke does not animate.
        binding.brandsRecycler.itemAnimator = null
        binding.brandsRecycler.adapter = brandAdapter
    }
}
