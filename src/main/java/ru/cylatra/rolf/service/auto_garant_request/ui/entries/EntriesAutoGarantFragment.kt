/*
 * Shows tabbed entries in a ViewPager2 filled by EntriesAutoGarantAdapter, with a TabLayout whose
 * labels come from a string array. The selected tab lives in an activity-scoped view model.
 * Arguments seed it on first creation, swipes write it back through the page change callback, and
 * observing it moves the pager once laid out. Loading and failure states from the same view model
 * are wired up in bind.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentEntriesAutoGarantBinding
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.bundle.withArgs
import kotlin.reflect.KProperty

@AndroidEntryPoint
class EntriesAutoGarantFragment :
    Hilt_EntriesAutoGarantFragment(R.layout.fragment_entries_auto_garant) {

    private val binding: FragmentEntriesAutoGarantBinding by viewBinding(
        FragmentEntriesAutoGarantBinding::bind
    )

    /**
     * Scoped to the host activity, so the tab position survives this fragment's view being
     * rebuilt.
     */
    private val viewModel: EntriesAutoGarantViewModel by activityViewModels()

    private val adapter: EntriesAutoGarantAdapter by lazy { EntriesAutoGarantAdapter(this) }

    // Tab index from the fragment arguments, 0 when absent
    private val tab: Int by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val key = ENTRIES_AUTO_GARANT_TAB
        val value = thisRef.arguments?.get(key) ?: 0
        // A non-Int value stored under the key, such as a String, throws instead of being
        // converted.
        if (value !is Int) {
            throw ClassCastException("Property for $key has different class type")
        }
        value
    }

    override val title: String get() = getString(R.string.entries_autoGarant_request_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation, seeds the shared tab position from the arguments; absent means 0, the invoice tab.
        if (savedInstanceState == null) viewModel.setTabPosition(tab)
    }

    override fun bind() {
        observe(viewModel.tabPosition) { position ->
            binding.viewPager.doOnLayout {
                binding.viewPager.setCurrentItem(position)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        // init ViewPager
        binding.viewPager.adapter = adapter
        // The pager does not restore its own page; the view model's tabPosition decides it
        // instead.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.doOnLayout {
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        }
        // init TabLayout
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = resources.getStringArray(R.array.entries_autogarant_tabs)[position]
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the pager no longer holds it after the view is gone.
        binding.viewPager.adapter = null
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setTabPosition(position)
        }
    }

    companion object {

        const val ENTRIES_AUTO_GARANT_TAB = "entries_auto_garant_tab"

        const val ENTRIES_AUTO_GARANT_TAB_INVOICE = 0
        const val ENTRIES_AUTO_GARANT_TAB_ORDER = 1

        /**
         * Pass ENTRIES_AUTO_GARANT_TAB_INVOICE or ENTRIES_AUTO_GARANT_TAB_ORDER to choose the
         * starting tab.
         */
        fun newInstance(tab: Int) = EntriesAutoGarantFragment().withArgs(
            ENTRIES_AUTO_GARANT_TAB to tab
        )
    }
}
