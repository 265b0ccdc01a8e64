/*
 * Shows a bottom-sheet popup where the user picks a car brand from a list streamed by the
 * activity-scoped NewServiceRequestViewModel, with a text filter that accepts only letters, spaces
 * and a few punctuation marks. The arguments set in newInstance are read lazily and decide what
 * happens next. Picking a brand stores it in the view model, logs an analytics event and closes
 * the sheet, then opens SetModelPopup unless the popup came from the unauthenticated flow. The
 * isNextStep flag lets onDestroy tell a selection from a plain dismissal; only after a dismissal
 * may it reopen AddCarPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.SetBrandPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.selectflow.adapter.ChooseBrandAdapter
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.utils.bundle.withArgs
import javax.inject.Inject

@AndroidEntryPoint
class SetBrandPopup : Hilt_SetBrandPopup(R.layout.set_brand_popup) {

    companion object {

        const val IS_CALC_TO = "is_calc_to"
        const val IS_FROM_UNAUTH = "is_from_unauth"
        private const val SKIP_RETURN_TO_SELECT = "skip_return_to_select"
        private const val IS_NEAR_ADD_TRANSPORT = "is_near_add_transport"

        fun newInstance(
            isCalcTO: Boolean = false,
            isFromUnauth: Boolean = false,
            skipReturnToSelect: Boolean = false,
            isNearAddTransport: Boolean = false
        ) =
            SetBrandPopup().withArgs(
                IS_CALC_TO to isCalcTO,
                IS_FROM_UNAUTH to isFromUnauth,
                SKIP_RETURN_TO_SELECT to skipReturnToSelect,
                IS_NEAR_ADD_TRANSPORT to isNearAddTransport
            )

    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * These two are null only when there is no arguments bundle, so later checks compare with true
     * and treat null like false.
     */
    private val isCalcTO: Boolean? by lazy { arguments?.getBoolean(IS_CALC_TO) }
    private val isFromUnauth: Boolean? by lazy { arguments?.getBoolean(IS_FROM_UNAUTH) }
    private val skipReturnToSelect: Boolean by lazy { arguments?.getBoolean(SKIP_RETURN_TO_SELECT) ?: false }
    private val isNearAddTransport: Boolean by lazy { arguments?.getBoolean(IS_NEAR_ADD_TRANSPORT) ?: false }
    /**
     * Reset in onCreate and set on selection just before dismiss, so onDestroy can tell whether a
     * brand was chosen.
     */
    private var isNextStep: Boolean = false    
    private val viewModel: NewServiceRequestViewModel by activityViewModels()
    private val binding: SetBrandPopupBinding by viewBinding(SetBrandPopupBinding::bind)
    private var brandList: List<BrandData>? = null

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var maskUtils: MaskUtils

    private val brandAdapter by lazy {
        ChooseBrandAdapter(imageHelper, true) { brand ->
            viewModel.selectBrand(brand)
            if (isNearAddTransport) {
                // Reads selectedBrand back from the view model after selectBrand has been given
                // the tapped brand.
                viewModel.setNearTransportBrand(viewModel.selectedBrand.value)
            }

            analyticsTracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsChoiceCar(brand))

            // Must be set before dismiss, because onDestroy reads it to skip reopening
            // AddCarPopup.
            isNextStep = true
            dismiss()
            if (isFromUnauth != true) {
                // The second argument is true if either flag is set, e.g. isNearAddTransport true
                // gives (isCalcTO == true, true, true).
                SetModelPopup.newInstance(
                    isCalcTO == true,
                    if (skipReturnToSelect || isNearAddTransport) true else false,
                    isNearAddTransport
                )
                    .show(requireFragmentManager(), null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNextStep = false
    }

    override fun bind() = with(viewModel) {
        // Collection is tied to the view lifecycle. Each emission replaces both the shown list and
        // the original list that filtering works from. An empty list leaves the progress bar
        // visible and the sheet unexpanded.
        viewLifecycleOwner.lifecycleScope.launch {
            brands.collect {
                brandAdapter.submitList(it)
                brandAdapter.setOriginalList(it)
                if (it.isNotEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    setExpandState()
                }
                this@SetBrandPopup.brandList = it
            }
        }

        // Failures from the view model go to handleFailure.
        failure(failure) { handleFailure(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the search brand whenever the popup is destroyed, whether or not a brand was
        // picked.
        viewModel.selectSearchBrand(null)
        // AddCarPopup reopens only on a plain dismissal outside the near-transport,
        // unauthenticated and skip-return flows; a null isFromUnauth counts as not
        // unauthenticated.
        if (
            !isNearAddTransport &&
            !isNextStep &&
            isFromUnauth != true &&
            !skipReturnToSelect
        ) {
            AddCarPopup.newInstance(true).show(requireFragmentManager(), null)
        }
    }

    override fun initViews() = with(binding) {

        with(root) {
            // Base paddings are captured once, outside the listener, so each insets pass adds the
            // inset to the original value instead of stacking.
            val paddingRoot = paddingBottom
            val paddingRecycle = binding.brandRecycle.paddingBottom

            // The bottom inset combines system bars and the keyboard, keeping the sheet and the
            // list's last items above either.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom

                setPadding(paddingLeft, paddingTop, paddingRight, paddingRoot + bottom)
                binding.brandRecycle.setPadding(binding.brandRecycle.paddingLeft, binding.brandRecycle.paddingTop,
                    binding.brandRecycle.paddingRight, paddingRecycle + bottom)
                insets
            }

            ViewCompat.requestApplyInsets(this)
        }
        
        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // True only when the text is made up of the listed Latin and Cyrillic letters,
                // spaces, backtick, apostrophe or hyphen. Empty text fails the pattern, so it is
                // checked separately and resets the filter to show every brand.
                val isNumeric = (s?.matches("^[ a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u0401\u00cb`'-]+$".toRegex()) == true)
                if (isNumeric || (s?.length == 0)) {
                    error.isVisible = false
                    brandRecycle.isVisible = true
                    brandAdapter.setBrandNameFilter(s.toString())
                } else {
                    error.isVisible = true
                    brandRecycle.isVisible = false
                    error.text = getString(R.string.query_text_contains_denied_special_symbols)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        brandRecycle.run {
            adapter = brandAdapter
            itemAnimator = null
        }
    }

    private fun setExpandState() {
        // Sheet and peek height are set to 95% of the display height, e.g. 2000 px gives 1900 px.
        // Reassigning layoutParams makes the parent apply the new height.
        val mDisplay = requireActivity().windowManager.defaultDisplay
        val displayHeight = mDisplay.height
        val height = (displayHeight * 0.95).toInt()
        (view?.parent as View).layoutParams.height = height
        (view?.parent as View).layoutParams = (view?.parent as View).layoutParams
        BottomSheetBehavior.from(view?.parent as View).peekHeight = height
    }
}
