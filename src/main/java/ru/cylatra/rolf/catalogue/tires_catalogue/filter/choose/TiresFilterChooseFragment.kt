/*
 * Shows a list of values for one tire or rim filter criterion and lets the user pick some of them.
 * It watches the activity-wide TiresFilterViewModel. When the opened filter type arrives with its
 * lookups, the values are sorted and handed to the adapter, and the chosen values are marked once
 * the list is committed. Manufacturer choices come instead from the currentFilter stream, narrowed
 * by a search field. Apply passes the adapter's selection back to the view model and leaves the
 * screen. Window insets keep the list and button clear of the bars and keyboard, and the
 * launcher's own bars are hidden while the screen is started.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.SelectFilterType
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterViewModel
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenTiresProducerBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class TiresFilterChooseFragment : Hilt_TiresFilterChooseFragment(R.layout.screen_tires_producer) {

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view.
     */
    private val binding: ScreenTiresProducerBinding by viewBinding { fragment: TiresFilterChooseFragment -> ScreenTiresProducerBinding.bind(fragment.requireView()) }
    /**
     * Scoped to the activity, so the filter state outlives this screen and is shared with the
     * screen that opened it.
     */
    private val viewModel: TiresFilterViewModel by activityViewModels()
    /**
     * The adapter calls this callback with whether any value is selected, which shows or hides the
     * clear button.
     */
    private val adapter: TiresFilterChooseAdapter by lazy {
        TiresFilterChooseAdapter { clearVisible ->
            binding.clear.isVisible = clearVisible
        }
    }

    override fun bind() {
        // The triple carries the filter type, the current filter and the lookup values. A null
        // triple leaves every field null, so no branch below changes the list.
        observeNullable(viewModel.openedScreenFilterLookups) { triple ->
            val selectFilterType = triple?.first
            val tiresFilter = triple?.second
            val lookup = triple?.third
            binding.fragmentToolbar.title = selectFilterType?.title
            // The search field is shown only for manufacturers.
            binding.message.isVisible = selectFilterType is SelectFilterType.Manufacturer
            // The filter type is passed before the list, so the adapter knows the mode when rows
            // bind.
            adapter.submitFilterType(selectFilterType)
            when (selectFilterType) {
                is SelectFilterType.Manufacturer -> {
                    val sorted = lookup?.manufacturer?.sorted()
                    // The commit callback runs after the new list is applied, so titles and
                    // selections match it. For example, "BFGoodrich", "Bridgestone" and
                    // "Continental" give the titles "B" and "C".
                    adapter.submitList(sorted) {
                        // Section titles are the first letters of the manufacturer names
                        adapter.submitTitles(sorted?.groupBy { name -> name.take(1) }?.keys)
                    }
                }
                is SelectFilterType.TireWidth -> {
                    // Numbers are sorted as numbers and then turned into strings, so they match
                    // the string form of the selected values below.
                    val map = lookup?.tireSectionWidths
                        ?.sorted()
                        ?.map { it.toString() }
                    adapter.submitList(map) {
                        adapter.submitSelectedValues(tiresFilter?.tireWidth?.map { it.toString() })
                    }
                }
                is SelectFilterType.TireHeight -> {
                    val map = lookup?.tireAspectRadios
                        ?.sorted()
                        ?.map { it.toString() }
                    adapter.submitList(map) {
                        adapter.submitSelectedValues(tiresFilter?.tireHeight?.map { it.toString() })
                    }
                }
                is SelectFilterType.Diameter -> {
                    val map = lookup?.rimDiameters
                        ?.sorted()
                        ?.map { it.toString() }
                    adapter.submitList(map) {
                        adapter.submitSelectedValues(tiresFilter?.diameters?.map { it.toString() })
                    }
                }
                is SelectFilterType.Dealer -> {
                    val list = lookup?.sellers
                    adapter.submitList(list) {
                        adapter.submitSelectedValues(tiresFilter?.dealers)
                    }
                }

                // Rim values may use a comma as the decimal separator, so sort them numerically
                is SelectFilterType.RimWidth -> {
                    // The comma becomes a dot before parsing, so "6,5", "10" and "7" become 6.5,
                    // 10.0 and 7.0 and are ordered "6,5", "7", "10". A value that does not parse
                    // gives null, which sortedBy puts first.
                    val list = lookup?.rimWidths?.sortedBy { it.replace(",", ".").toDoubleOrNull() }
                    adapter.submitList(list) {
                        adapter.submitSelectedValues(tiresFilter?.rimWidths)
                    }
                }

                is SelectFilterType.RimBoltsDiameter -> {
                    val list = lookup?.rimBoltsDiameters?.sortedBy { it.replace(",", ".").toDoubleOrNull() }
                    adapter.submitList(list) {
                        adapter.submitSelectedValues(tiresFilter?.rimBoltsDiameter)
                    }
                }

                is SelectFilterType.RimOffset -> {
                    val list = lookup?.rimOffsets?.sortedBy { it.replace(",", ".").toDoubleOrNull() }
                    adapter.submitList(list) {
                        adapter.submitSelectedValues(tiresFilter?.rimOffsets)
                    }
                }

                is SelectFilterType.RimBolts -> {
                    val list = lookup?.rimBolts?.sortedBy { it.replace(",", ".").toDoubleOrNull() }
                    adapter.submitList(list) {
                        adapter.submitSelectedValues(tiresFilter?.rimBolts)
                    }
                }

                // No list is submitted for a null or unknown type.
                null -> Unit
                else -> Unit
            }
            binding.clear.isVisible = adapter.getSelectedValues().isNotEmpty()
        }
        // Manufacturer selections follow currentFilter, which the search can update, rather than
        // the lookup triple. The opened type is read from the current value of the lookup stream.
        observeNullable(viewModel.currentFilter) { tiresFilter ->
            when (viewModel.openedScreenFilterLookups.value?.first) {
                is SelectFilterType.Manufacturer -> {
                    adapter.submitSelectedValues(tiresFilter?.manufacturer)
                }

                else -> Unit
            }
        }
    }

    override fun initViews(view: View) {
        // The default paddings and margin are read once, before the listener, so each inset pass
        // adds to the original values and does not pile up.
        val defaultPaddingTop = binding.root.paddingTop
        val defaultPaddingBottom = binding.root.paddingBottom

        val defaultPaddingBottomList = binding.producers.paddingBottom

        val bottomPaddingMarginApply =
            (binding.apply.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        // Keep the content clear of the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->

            val topBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This is the bottom of the union of the system bars and the IME: the navigation bar
            // height while the keyboard is closed, and the keyboard height while it is open.
            var imeHeight =
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom


            binding.root.setPadding(
                binding.root.paddingLeft,
                defaultPaddingTop + topBarInsets.top,
                binding.root.paddingRight,
                defaultPaddingBottom + imeHeight,
            )

            // The list gets the same extra bottom space, so its last rows can scroll above the
            // keyboard.
            binding.producers.setPadding(
                binding.producers.paddingLeft,
                binding.producers.paddingTop,
                binding.producers.paddingRight,
                defaultPaddingBottomList + imeHeight,
            )

            val mlpApply = binding.apply.layoutParams as ViewGroup.MarginLayoutParams
            mlpApply.bottomMargin = bottomPaddingMarginApply + imeHeight
            binding.apply.layoutParams = mlpApply

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // This asks for an inset pass, so the listener runs even if insets were dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(binding.root);
        binding.producers.adapter = adapter
        // With no item animator, rows redraw at once when their selection changes.
        binding.producers.itemAnimator = null
        binding.fragmentToolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a manufacturer search with the full text, and a null Editable is
                // skipped.
                s?.let { viewModel.searchManufacturer(text = it.toString()) }
            }
        })
        binding.apply.setThrottleOnClickListener {
            // The selection is handed to the view model before leaving, while the adapter still
            // holds it.
            viewModel.selectFilterValue(adapter.getSelectedValues())
            router.exit()
        }
        binding.clear.setThrottleOnClickListener {
            // The button is hidden here directly, alongside clearing the adapter's selection.
            adapter.clearSelectedValues()
            binding.clear.isVisible = false
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        // The bars are hidden only under LauncherActivity, and onStop shows them again, so the two
        // calls stay paired.
        if(activity is LauncherActivity) {
            activity.hideToolbar()
            activity.hideBottomBar()
        }
    }

    override fun onStop() {
        super.onStop()
        val activity = activity
        if(activity is LauncherActivity) {
            activity.showToolbar()
            activity.showBottomBar()
        }
    }
}
