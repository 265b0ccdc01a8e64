/*
 * Shows one special announcement and turns the view model's data and one-off events into UI
 * updates and navigation. bind subscribes to the view model's announcement, event, loading and
 * failure streams, and initViews wires button clicks to view model actions or to the router.
 * setData fills the image, title, HTML description and button visibility from one announcement.
 * The Args values are packed into the fragment's arguments by newInstance.
 */
package ru.cylatra.rolf.special_announcement.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSpecialAnnouncementBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class SpecialAnnouncementFragment : Hilt_SpecialAnnouncementFragment(R.layout.screen_special_announcement) {

    /**
     * Scoped to this fragment, so the announcement state lives as long as the fragment does.
     */
    private val viewModel: SpecialAnnouncementViewModel by viewModels()

    @Inject
    lateinit var authStorage : AuthStorage

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenSpecialAnnouncementBinding::bind)

    override val title: String
        get() = getString(R.string.title_special_announcement)


    override fun bind() {
        // A null announcement hides the content block instead of leaving the previous announcement
        // on screen.
        observeNullable(viewModel.specialAnnouncement) { specialAnnouncement ->
            binding.content.isVisible = specialAnnouncement != null
            specialAnnouncement?.let { setData(it) }
        }

        observe(viewModel.callEvent) {
            // Each call event builds its phone-call target from the current context before
            // navigating.
            router.navigateTo(RootScreens.phoneCall(it.callPhone(requireContext())))
        }

        // If the host activity is not a LauncherActivity, the safe cast makes this a no-op.
        observe(viewModel.feedBackEvent) {
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        }

        observe(viewModel.shareEvent) {
            router.navigateTo(RootScreens.shareLink(it))
        }

        loading(viewModel.loading)
        // Failures go to handleFailure, which swaps the content block for the error block.
        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        with(binding) {
            backToMain.setThrottleOnClickListener {
                // Starts a new root chain with the myRolf screen, clearing the current back stack
                // rather than pushing onto it.
                router.newRootChain(Screens.myRolf())
            }

            call.setThrottleOnClickListener {
                viewModel.call()
            }

            chat.setThrottleOnClickListener {
                viewModel.feedback()
            }

            serviceRequest.setThrottleOnClickListener {
                when {
                    // Unauthorized users get the login bottom sheet, with onLoginDialogDismiss
                    // passed as its dismissal callback.
                    authStorage.isUserAuthorized() -> router.navigateTo(Screens.mainRequestService())
                    else -> (activity as? LauncherActivity)?.showLoginBottomSheet(this@SpecialAnnouncementFragment::onLoginDialogDismiss)
                }
            }

            share.setThrottleOnClickListener {
                viewModel.share()
            }
        }
    }

    private fun setData(specialAnnouncement: SpecialAnnouncement) {
        imageHelper.displayImage(specialAnnouncement.imageUrl, R.drawable.placeholder_gift, binding.image)

        binding.name.text = specialAnnouncement.title
        with(binding.promoText) {
            settings.javaScriptEnabled = true
            // The description is wrapped in a minimal HTML page that sets the body font to 10pt,
            // and JavaScript is enabled before the page loads.
            val head =
                "<html><head><style type=\"text/css\">body{font-size: 10pt;}</style></head><body>"
            val webData = "$head${specialAnnouncement.description}</body></html>"
            loadData(webData, "text/html", "utf-8")
        }

        // A null or whitespace-only site page URL hides the share button.
        binding.share.isVisible = specialAnnouncement.sitePageUrl.isNullOrBlank().not()

        // Only an explicit true shows the button, so both false and null hide it.
        binding.serviceRequest.isVisible = when (specialAnnouncement.serviceEnabled) {
            true -> true
            else -> false
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Content and error are always shown one at a time.
        binding.content.isVisible = failure == null
        binding.error.isVisible = failure != null
    }

    data class Args(
        val specialAnnouncement: SpecialAnnouncement? = null,
        val id: Long? = null
    )

    companion object {
        private const val ARG_ID = "ru.cylatra.rolf.argument_special_announcement_id"
        private const val ARG_SPEC_ANNOUNCEMENT = "ru.cylatra.rolf.argument_special_announcement"

        /**
         * Both keys are written to the bundle even when their values are null.
         */
        fun newInstance(args: Args) = SpecialAnnouncementFragment().apply {
            arguments = bundleOf(
                ARG_ID to args.id,
                ARG_SPEC_ANNOUNCEMENT to args.specialAnnouncement
            )
        }
    }
}
