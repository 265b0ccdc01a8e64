/*
 * Shows the onboarding pages in a swipeable pager with dot indicators, and leaves either from the
 * skip button or from the next button on the last page. Both ways out send an empty
 * "TutorialResult" to the router before exiting. The "show-tutorial" flag in AppStore is cleared
 * on skip, or as soon as the last page is selected. While the fragment is started, the host
 * activity's toolbar and bottom bar stay hidden.
 */
package ru.cylatra.rolf.tutorial.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.navigation.BackButtonListener
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.databinding.ScreenTutorialBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.TutorialItem

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment(R.layout.screen_tutorial), BackButtonListener {

    companion object {
        fun newInstance() = TutorialFragment()
    }

    @Inject
    lateinit var appStore: AppStore

    private val binding: ScreenTutorialBinding by viewBinding(ScreenTutorialBinding::bind)

    private val pagesAdapter by lazy { TutorialAdapter(tracker) }

    override fun bind() {
    }

    override fun initViews(view: View) = with(binding) {
        // The page count used by the buttons and the page callback below is the size of this list.
        pagesAdapter.submitList(TutorialItem.list(requireContext()))
        binding.pager.adapter = pagesAdapter
        // The empty configuration callback leaves the tabs unlabeled, so the tab row works only as
        // page dots; true keeps them in step with adapter changes.
        TabLayoutMediator(dots, pager, true) { _, _ -> }.attach()
        skip.setOnClickListener {
            appStore.putBoolean("show-tutorial", false)
            tracker.logEvent(AnalyticsEvent.OnboardingSkip())
            router.sendResult("TutorialResult", Unit)
            router.exit()
        }
        next.setOnClickListener {
            // With three pages, index 0 or 1 scrolls forward, while index 2 exits without the skip
            // event or a store write, because selecting the last page already cleared the flag.
            if (pager.currentItem < pagesAdapter.itemCount - 1) {
                pager.setCurrentItem(pager.currentItem + 1, true)
            } else {
                router.sendResult("TutorialResult", Unit)
                router.exit()
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reaching the last page counts as finishing the tutorial, even if the user never
                // presses a button.
                if (position == pagesAdapter.itemCount - 1) {
                    appStore.putBoolean("show-tutorial", false)
                }
                next.text =
                    if ((pagesAdapter.itemCount - 1) == position) getString(R.string.redesign_tutorial_getStarted) else getString(
                        R.string.next
                    )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if any other activity hosts this fragment.
        val activity = (requireActivity() as LauncherActivity)
        activity.hideToolbar()
        activity.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        // This undoes onStart, so the bars return whenever the fragment stops.
        val activity = (requireActivity() as LauncherActivity)
        activity.showToolbar()
        activity.showBottomBar()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
