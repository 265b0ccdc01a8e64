/*
 * Shows a searchable list of car brands and returns the chosen brand to whoever opened the screen,
 * under the result code passed in its arguments. newInstance stores that code and an optional car
 * type. The view model is built from the car type; its brand list feeds the adapter, and typed
 * search text is sent back to it. Tapping a brand entry sends its data through the router and
 * closes the screen, and the launcher's bottom bar stays hidden while the screen is visible.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMaintenanceBrandsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@AndroidEntryPoint
class MaintenanceBrandsFragment : Hilt_MaintenanceBrandsFragment(R.layout.screen_maintenance_brands) {

    private val binding: ScreenMaintenanceBrandsBinding by viewBinding(ScreenMaintenanceBrandsBinding::bind)
    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var vmFactory: MaintenanceBrandsViewModel.Factory
    private val code by lazy {
        // The !! throws if the code is absent; newInstance always puts it in the bundle.
        requireArguments().getString(ARG_RESULT_CODE)!!
    }
    private val carType by lazy {
        // Null when newInstance was called without a type; passed unchanged to the view model
        // factory.
        arguments?.getParcelable<CarType>(ARG_CAR_TYPE)
    }

    companion object {
        private const val ARG_RESULT_CODE = "ARG_RESULT_KEY"
        private const val ARG_CAR_TYPE = "ARG_CAR_TYPE"
        fun newInstance(resultKey: String, type: CarType? = null) = MaintenanceBrandsFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_CODE to resultKey,
                ARG_CAR_TYPE to type,
            )
        }
    }

    override val title: String get() = getString(R.string.mc_brand)

    private val brandAdapter by lazy {
        BrandsAdapter(imageHelper, ::onBrandClicked)
    }

    /**
     * Lazy, so it is built on first use, after injection has set vmFactory.
     */
    private val viewModel by lazy {
        vmFactory.create(
            carType = carType,
        )
    }

    override fun bind() {
        viewModel.run {
            observe(brandsUi) { brands -> brandAdapter.submitList(brands) }
            failure(failure) { handleFailure(it) }
            loading(loading)
        }
    }

    override fun initViews(view: View) = binding.run {

        // Keep the initial paddings and add system bar / keyboard insets on top of them
        val rootPaddingTop = root.paddingTop
        val rootPaddingBottom = root.paddingBottom
        val recyclerPaddingBottom = recycler.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Combining system bars with the IME makes the bottom padding grow while the keyboard
            // is open, e.g. an initial 16 plus a 48 navigation bar gives 64.
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            root.updatePadding(top = rootPaddingTop + systemBars.top, bottom = rootPaddingBottom + bottom)
            recycler.updatePadding(bottom = recyclerPaddingBottom + bottom)
            insets
        }
        // Makes the listener run once now instead of waiting for the next inset change.
        ViewCompat.requestApplyInsets(root)
        search.doAfterTextChanged {
            // Every text change, including clearing the field, triggers a search; a null editable
            // is skipped.
            it?.let { viewModel.searchBrand(it.toString()) }
        }

        recycler.run {
            adapter = brandAdapter
            // No item animations run when the list is resubmitted after each search.
            itemAnimator = null
        }
    }

    fun onBrandClicked(brandUi: BrandUi) {
        // Only BrandUi.Brand entries react to clicks; other kinds are ignored.
        when (brandUi) {
            is BrandUi.Brand -> {
                // The result is sent before exit so the caller receives it as this screen closes.
                router.sendResult(code, brandUi.brandData)
                router.exit()
            }
            else -> Unit
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity).run {
            if (isVisible) this?.hideBottomBar()
            else this?.showBottomBar()
        }
    }
}
