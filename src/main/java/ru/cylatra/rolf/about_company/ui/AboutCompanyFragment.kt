/*
 * Shows an about-company screen: the view model's info stream fills a resizable description and
 * cues a YouTube video through an injected player delegate, while buttons open external pages, a
 * web view and a warranty screen. The delegate reports every player state change into the view
 * model, which keeps both the current state and the state recorded when the screen was hidden.
 * Visibility changes toggle the launcher activity's snackbar and pause or resume playback based on
 * that recorded state.
 */
package ru.cylatra.rolf.about_company.ui

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.Extentions
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenAboutCompanyBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.persistance.YoutubePlayerDelegate
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class AboutCompanyFragment : Hilt_AboutCompanyFragment(R.layout.screen_about_company) {

    private val viewModel: AboutCompanyViewModel by viewModels()

    @Inject
    lateinit var youtubePlayerDelegate: YoutubePlayerDelegate

    override val title: String
        get() = getString(R.string.redesign_aboutCompany_title)

    private val binding by viewBinding(ScreenAboutCompanyBinding::bind)

    override fun bind() {
        observe(viewModel.info) { info ->
            info.content?.let {
                // setResizableText is resolved through the Extentions scope, so it is only
                // reachable inside this with block.
                with(Extentions) {
                    binding.description.setResizableText(it, 8, true)
                }
            }
            // A null imageUrl cues nothing, so any previously cued video stays as it was.
            info.imageUrl?.let { youtubePlayerDelegate.cueVideo(it) }
        }
    }

    override fun initViews(view: View) {
        youtubePlayerDelegate.initYoutube(view, lifecycle)
        // Pushing each state into the view model lets onChangeVisibility read the latest state at
        // the moment the screen hides.
        youtubePlayerDelegate.setOnChangePlayerStateListener { state -> viewModel.setCurrentPlayerState(state) }

        with(binding) {
            youtube.setThrottleOnClickListener {
                router.navigateTo(RootScreens.viewUrl(ROLF_YOUTUBE_URL))
            }
            facebook.setThrottleOnClickListener {
                router.navigateTo(RootScreens.viewUrl(ROLF_FACEBOOK_URL))
            }
            vk.setThrottleOnClickListener {
                router.navigateTo(RootScreens.viewUrl(ROLF_VK_URL))
            }
            showVacancy.setThrottleOnClickListener {
                router.navigateTo(RootScreens.viewUrl(ROLF_VAKANCY))
            }
            companyHistory.setThrottleOnClickListener {
                // The history page opens in a web view titled with this screen's title, unlike the
                // other buttons, which use viewUrl.
                router.navigateTo(
                    RootScreens.webviewUrl(
                        getString(R.string.redesign_aboutCompany_companyHistoryLink),
                        getString(R.string.redesign_aboutCompany_title)
                    )
                )
            }
            warrantyProgram.setThrottleOnClickListener {
                router.navigateTo(Screens.warrantyProgram())
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as LauncherActivity).hideSnackbar()
            // Playback resumes only if the recorded state was PLAYING, so a video that was paused
            // or had ended stays paused.
            if (viewModel.playerStateWhenHide.value == PlayerConstants.PlayerState.PLAYING) youtubePlayerDelegate.playVideo()
        } else {
            (activity as LauncherActivity).showSnackbar()
            // Remember the player state so playback can resume when the screen is shown again
            viewModel.setPlayerStateWhenHide(viewModel.playerState.value)
            // The state is recorded before pausing, so the stored value is the one from before
            // this pause.
            youtubePlayerDelegate.pauseVideo()
        }
    }

    companion object {
        const val ROLF_FACEBOOK_URL = "https://www.facebook.com/examplecompany"
        const val ROLF_VAKANCY = "https://hh.ru/employer/1000"
        const val ROLF_VK_URL = "https://vk.com/examplecompany"
        const val ROLF_YOUTUBE_URL = "https://www.youtube.com/channel/UCexamplechannel"
    }
}
