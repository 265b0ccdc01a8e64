/*
 * Lets the user pick car models and submodels for a brand already chosen in a filter that is
 * shared across the activity. The shared view model's selected filter feeds the adapter, with an
 * extra "all models" entry put first, and a search field narrows what the adapter shows. The
 * options menu's discard item is visible only while something is checked. The choose button writes
 * the checked items back to the view model and returns to the cars filter screen.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseModelAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseFilterModelBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel

@AndroidEntryPoint
class ChooseFilterModelFragment : Hilt_ChooseFilterModelFragment(R.layout.screen_choose_filter_model) {
    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to the activity, so the other filter screens see the same selection.
     */
    private val viewModel by activityViewModels<CatalogFilterViewmodel>()
    private val binding by viewBinding(ScreenChooseFilterModelBinding::bind)

    private val modelAdapter by lazy {
        // Called by the adapter on checked-state changes; invalidating the menu reruns
        // onPrepareOptionsMenu, which updates the discard item's visibility.
        ChooseModelAdapter {
            activity?.invalidateOptionsMenu()
        }
    }

    override val title get() = getString(R.string.catalog_filter_model)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.selectSearchModel(null)
        // Without this, the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun bind() {
        observeNullable(viewModel.initialSelectedItemFilter) {
            modelAdapter.submitItemFilter(it)
        }
        observeNullable(viewModel.selectedItemFilter) { item ->
            item?.also {
                // Copies the models into a new list so item.models is not changed by the insert;
                // if models is null the whole block returns early and the adapter keeps its
                // previous contents.
                val list = item.models?.toMutableList()?.apply {
                    add(0, CatalogueCarModel("all_models", getString(R.string.catalog_filter_all_models), ""))
                } ?: return@also
                // Checks are restored from the filter only while the search field is empty; during
                // a search the adapter keeps its current checks.
                if (binding.messageText.text.isNullOrEmpty()) modelAdapter.submitChecked(
                    item.selected.model?.filterNotNull(),
                    item.selected.submodels?.filterNotNull()
                )
                modelAdapter.submitList(list)
                modelAdapter.setOriginalList(list)
                binding.selectedBrand.text = getString(R.string.car_filter_chosen_brand, item.selected.brand?.name)
            }
        }
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // For example, with no models checked the discard item is hidden. findItem may return
        // null, which the safe call tolerates.
        menu.findItem(R.id.discard)?.isVisible = modelAdapter.checkedItems().isNotEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.filter_model, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.discard -> {
                // Clears both models and submodels, then the menu refresh hides discard again.
                modelAdapter.submitChecked(emptyList(), emptyList())
                activity?.invalidateOptionsMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initViews(view: View) = binding.run {
        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // When the query becomes blank the list scrolls back to the top, wrapped in
                // runOnUiThread so the scroll runs on the main thread.
                modelAdapter.setModelNameFilter(text.toString()) {
                    if (text.isNullOrBlank()) {
                        requireActivity().runOnUiThread {
                            modelRecycle.scrollToPosition(0)
                        }
                    }
                }
                // Shows the clear icon only when there is text; the touch listener relies on this
                // end drawable being null for an empty field.
                messageText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_find, 0,
                    if (messageText.text.isNullOrEmpty()) 0 else R.drawable.ic_close_circle, 0
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Tapping the right-hand (clear) drawable empties the search field
        messageText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand drawable in Android's left, top, right, bottom order.
                if (messageText.compoundDrawables[2] != null) {
                    val width = messageText.compoundDrawables[2].bounds.width()
                    // For example, a field width of 1000, paddingEnd of 40 and icon width of 48
                    // give an end of 912, so only taps at x of 912 or more clear the text.
                    val end =
                        messageText.width - messageText.paddingEnd - width
                    if (event.x >= end) {
                        messageText.text?.clear()
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the EditText handle the touch normally, such as cursor
            // placement.
            return@setOnTouchListener false
        }
        choose.setThrottleOnClickListener {
            // Saves both checked lists before navigating, so the filter screen reads the updated
            // selection.
            viewModel.setSelectedModel(modelAdapter.checkedItems(), modelAdapter.checkedSubmodels())
            router.backTo(Screens.catalogCarsFilter())
        }
        modelRecycle.adapter = modelAdapter
        modelRecycle.itemAnimator = null
    }

    /**
     * The bottom bar is hidden only while this screen is resumed and is shown again in onPause;
     * with any other activity the cast yields null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
