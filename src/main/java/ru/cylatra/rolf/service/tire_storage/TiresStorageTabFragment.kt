/*
 * Shows tire storage contracts as tabs over a ViewPager2, or a placeholder when the shared
 * TiresStorageViewModel reports no tires. The selected page syncs both ways with that view model:
 * onPageSelected calls selectTab, and selectedTab sets the pager's current item. The adapter is
 * dropped in onPause and restored in onResume at the saved page. A creation flag opens the tire
 * service request flow once, just as the request button does.
 */
package ru.cylatra.rolf.service.tire_storage

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenTabsTiresStorageBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class TiresStorageTabFragment :
    Hilt_TiresStorageTabFragment(R.layout.screen_tabs_tires_storage) {

    override val title: String get() =
        getString(R.string.profile_tire_storage_contracts)

    private val viewModel: TiresStorageViewModel
            by activityViewModels()

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Set from the arguments in onAttach and cleared after its one use in initViews.
     */
    private var isRequest : Boolean = false

    /**
     * Page index saved in onPause, because the adapter and its current item are dropped there, and
     * restored in onResume.
     */
    private var pausedPage: Int = 0

    private val serviceViewModel: ServiceRequestViewmodel
            by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isRequest = arguments?.getBoolean(ARG_STORAGE_REQUEST) == true
    }

    private val binding: ScreenTabsTiresStorageBinding
            by viewBinding(ScreenTabsTiresStorageBinding::bind)

    private val tabsAdapter by lazy {
        TiresStoragePagerAdapter(fragment = this)
    }

    override fun bind() {
        viewModel.update()
        // doOnLayout delays setting currentItem until the pager has been laid out.
        observe(viewModel.selectedTab) { tab ->
            binding.pages.doOnLayout { binding.pages.currentItem = tab }
        }
        observe(viewModel.hasTires) { hasTires ->
            binding.placeholder.isGone = hasTires
            binding.tabs.isVisible = hasTires
            binding.pages.isGone = !hasTires
        }
    }

    override fun initViews(view: View) {
        binding.request.setThrottleOnClickListener {
            serviceViewModel.submitTiresFittingType(TiresFittingType.OtherComplect)
            router.navigateTo(Screens.mainRequestService(isTireFlow = true))
        }

        binding.pages.adapter = tabsAdapter

        TabLayoutMediator(
            binding.tabs,
            binding.pages,
            true
        ) { tab, position ->
            tab.text = context?.resources?.getStringArray(R.array.redesign_tiresStorage_titles)
                ?.get(position)
        }.attach()

        // Equal to the page count, so both pages stay created while off screen.
        binding.pages.offscreenPageLimit = TiresStoragePagerAdapter.TAB_COUNT
        // Swiping is off, so pages change only through tab taps or the selectedTab observer.
        binding.pages.isUserInputEnabled = false

        // The callback is registered only after the first layout, so selectTab gets page changes
        // made from then on.
        binding.pages.doOnLayout {
            binding.pages.registerOnPageChangeCallback(pageChangeListener)
        }

        // Resetting both the field and the stored argument keeps a re-created view or fragment
        // from opening the request flow again.
        if (isRequest) {
            isRequest = false
            arguments?.putBoolean(ARG_STORAGE_REQUEST, false)
            serviceViewModel.submitTiresFittingType(TiresFittingType.OtherComplect)
            router.navigateTo(Screens.mainRequestService(isTireFlow = true))
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.showBottomBar()
        // A null adapter here means onPause ran; the adapter is set again and the saved page
        // restored without animation.
        if (binding.pages.adapter == null) {
            binding.pages.adapter = tabsAdapter
            binding.pages.setCurrentItem(pausedPage, false)
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.selectTab(position)
        }
    }

    override fun onPause() {
        super.onPause()
        pausedPage = binding.pages.currentItem
        binding.pages.adapter = null
    }

    companion object {
        /**
         * Bundle key for the boolean that newInstance stores and onAttach reads, treating a
         * missing value as false.
         */
        private const val ARG_STORAGE_REQUEST = "tires_request"

        fun newInstance(isRequest: Boolean) =
            TiresStorageTabFragment().withArgs(
                ARG_STORAGE_REQUEST to isRequest
            )
    }
}
