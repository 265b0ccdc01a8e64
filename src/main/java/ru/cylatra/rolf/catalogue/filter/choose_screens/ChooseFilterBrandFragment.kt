/*
 * Shows a searchable brand list for the catalogue filter and keeps its state in a view model
 * shared across the activity. Typed text is checked against an allowed-characters pattern. Valid
 * or empty text goes to the view model as the search query, and the adapter shows whatever
 * brandItems emits. Picking a brand stores it in the view model and routes back to the cars filter
 * screen. Window insets pad the layout for the system bars and keyboard, and the bottom bar is
 * hidden while the screen is resumed.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseBrandAdapter
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseFilterBrandBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseFilterBrandFragment : Hilt_ChooseFilterBrandFragment(R.layout.screen_choose_filter_brand) {

    @Inject lateinit var imageHelper: ImageHelper

    companion object {
        /**
         * Matches one or more spaces, Latin or Cyrillic letters, backticks, apostrophes or
         * hyphens. An empty string never matches, so the text watcher checks emptiness separately.
         */
        const val ALLOWED_CHARACTERS_PATTERN = "^[ a-zA-Zа-яА-ЯёЁË`'-]+$"
    }

    /**
     * Scoped to the activity, so a brand chosen here is still held after routing back to the
     * filter screen.
     */
    internal val viewModel: CatalogFilterViewmodel by activityViewModels()
    private val binding by viewBinding(ScreenChooseFilterBrandBinding::bind)

    /**
     * Built lazily because imageHelper is injected only after construction. The adapter is first
     * touched in initViews or bind, after injection.
     */
    private val brandAdapter by lazy {
        ChooseBrandAdapter(imageHelper) { selectedBrand ->
            viewModel.selectBrand(selectedBrand)
            router.backTo(Screens.catalogCarsFilter())
        }
    }

    override val title: String get() = getString(R.string.catalog_filter_brand)

    override fun bind() {
        // Only the first group's brands are shown. A null or empty list submits null, which clears
        // the adapter.
        observeNullable(viewModel.brandItems) { brandItems ->
            brandAdapter.submitList(brandItems?.firstOrNull()?.brands)
        }
        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        binding.apply {
            // These are the layout's own paddings, captured once. Each insets pass then adds to
            // the original values, so padding does not grow on repeated dispatches.
            val paddingTop = root.paddingTop
            val paddingBottom = root.paddingBottom
            val recyclePaddingBottom = brandRecycle.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(root) { windowsInsetsView: View, windowInsets: WindowInsetsCompat ->
                applyInsets(
                    root,
                    paddingTop,
                    paddingBottom,
                    binding,
                    recyclePaddingBottom,
                    windowsInsetsView,
                    windowInsets
                )
            }
            // Requests a new dispatch so the listener runs even if insets were already delivered
            // before it was set.
            ViewCompat.requestApplyInsets(root)

            messageText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // For example, "Audi" passes and the query is sent, and "" passes and resets
                    // the search. "BMW3" fails on the digit: the error shows, the list hides, and
                    // the query is not sent.
                    if ((editable != null && editable.toString()
                            .matches(ALLOWED_CHARACTERS_PATTERN.toRegex())) || editable != null && editable.isEmpty()
                    ) {
                        error.visibility = View.GONE
                        brandRecycle.visibility = View.VISIBLE
                        viewModel.selectSearchBrand(editable.toString())
                    } else {
                        error.visibility = View.VISIBLE
                        brandRecycle.visibility = View.GONE
                        error.text = getString(R.string.query_text_contains_denied_special_symbols)
                    }
                    // The end drawable appears only when there is text, and the touch listener
                    // treats it as the clear button.
                    messageText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_find,
                        0,
                        if (!messageText.text.isNullOrEmpty()) R.drawable.ic_close_circle else 0,
                        0
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Tapping the end drawable clears the search text
            messageText.setOnTouchListener(View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && messageText.compoundDrawables[2] != null)
                    // With width 400, paddingEnd 16 and a 24-pixel drawable, a release at x ≥ 360
                    // clears the text. That fires afterTextChanged with empty text, which resets
                    // the search and hides the drawable.
                    if (event.x >= messageText.width - messageText.paddingEnd - messageText.compoundDrawables[2].bounds.width()) {
                        messageText.text?.clear()
                        return@OnTouchListener true
                    }
                return@OnTouchListener false
            })
            brandRecycle.adapter = brandAdapter
            brandRecycle.itemAnimator = null
        }
    }

    private fun applyInsets(
        rootView: LinearLayout,
        paddingTop: Int,
        paddingBottom: Int,
        binding: ScreenChooseFilterBrandBinding,
        recyclePaddingBottom: Int,
        windowsInsetsView: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Combines system bars and keyboard, so the bottom value covers whichever reaches higher.
        val imeInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

        rootView.updatePadding(
            top = paddingTop + barInsets.top,
            bottom = paddingBottom + imeInsets.bottom,
            left = rootView.paddingLeft,
            right = rootView.paddingRight
        )
        binding.brandRecycle.updatePadding(
            top = binding.brandRecycle.paddingTop,
            bottom = recyclePaddingBottom + imeInsets.bottom,
            left = binding.brandRecycle.paddingLeft,
            right = binding.brandRecycle.paddingRight
        )

        // Returned without consuming, so child views still receive the same insets.
        return insets
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the query in the shared view model so it does not outlive this screen.
        viewModel.selectSearchBrand(null)
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
