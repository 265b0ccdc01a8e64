/*
 * Shows a full-screen panorama screen whose only wired control is a close button that leaves
 * through the router. While the screen is resumed, it hides the launcher activity's bottom bar and
 * toolbar, and it shows them again on pause. The link is passed in through the fragment arguments.
 */
package ru.cylatra.rolf.panorama.ui

import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.databinding.ScreenPanoramaRolfBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class SphericalPanoramaFragment : Hilt_SphericalPanoramaFragment(R.layout.screen_panorama_rolf) {

    companion object {
        /**
         * The link, even a null one, is stored under ArgumentPanorama and read back lazily by
         * panoramaLink.
         */
        fun newInstance(link: String?) = SphericalPanoramaFragment().apply {
            arguments = bundleOf(
                ArgumentPanorama to link
            )
        }

        private const val ArgumentPanorama = "ArgumentPanorama"
    }

    private val panoramaLink by lazy { arguments?.getString(ArgumentPanorama) }
    private val binding by viewBinding(ScreenPanoramaRolfBinding::bind)


    override fun initViews(view: View) {
        binding.close.setThrottleOnClickListener { router.exit() }
    }

    override fun bind() {

    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.apply {
            hideBottomBar()
            hideToolbar()
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.apply {
            showBottomBar()
            showToolbar()
        }
    }

}
