/*
 * Screen for picking a car brand. On bind it asks the activity-scoped SosViewModel to load brands
 * and clears the chosen car, then shows the brand list it receives. Typing in the search field
 * passes the text to the view model. Picking a brand stores it there and opens the dealer screen.
 * Loading and failure states are shown through the base screen helpers.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.brand

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseBrandBinding
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ChooseBrandFragment : Hilt_ChooseBrandFragment(R.layout.screen_choose_brand) {

    @Inject
    lateinit var imageHelper: ImageHelper

    internal val viewModel: SosViewModel by activityViewModels()
    private val binding: ScreenChooseBrandBinding by viewBinding(ScreenChooseBrandBinding::bind)

    /**
     * Built lazily because imageHelper is injected after the fragment is constructed.
     */
    private val brandAdapter: BrandsAdapter by lazy {
        BrandsAdapter(imageHelper) { brand ->
            viewModel.selectBrand(brand)
            router.navigateTo(Screens.helpOnRoadDealer())
        }
    }

    override val title: String get() {
        return getString(R.string.choose_brand_title)
    }

    override fun bind() {
        viewModel.getBrandsEvent()

        viewModel.clearCar()

        // A null list is ignored, so the list already shown stays in place.
        observeNullable(viewModel.brands) { list ->
            if (list != null) {
                brandAdapter.submitList(list)
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        val rootView = binding.root
        // The starting paddings are captured once, so each inset pass adds to them instead of
        // adding to earlier updates.
        val rootPaddingTop = rootView.paddingTop
        val rootPaddingBottom = rootView.paddingBottom
        val recyclePaddingBottom = binding.brandRecycle.paddingBottom
        // Keep content clear of the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom inset covers the keyboard as well as the system bars, so the last rows
            // can scroll above an open keyboard.
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            rootView.updatePadding(top = rootPaddingTop + systemBars.top, bottom = rootPaddingBottom + bottom)
            binding.brandRecycle.updatePadding(bottom = recyclePaddingBottom + bottom)
            insets
        }
        // Asks for an inset pass now, so the padding is applied without waiting for the next inset
        // change.
        ViewCompat.requestApplyInsets(rootView)
        binding.messageText.doAfterTextChanged {
            viewModel.selectSearchBrand(it?.toString())
        }
        binding.brandRecycle.adapter = brandAdapter
        binding.brandRecycle.itemAnimator = null
    }
}
