/*
 * Shows a screen whose only control opens the app's store listing. On every start it sets the host
 * activity's status bar color and hides its toolbar. The update button tries the store app's
 * market link first and falls back to the web listing when no activity can handle that link. The
 * fragment declares no bottom bar and returns false from onBackPressed.
 */
package ru.cylatra.rolf.required_version

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.setStatusBarColor
import ru.cylatra.rolf.databinding.FragmentRequiredVersionBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

class RequiredVersionFragment :
    BaseFragment2(R.layout.fragment_required_version) {

    override val hasBottomBar: Boolean = false

    override fun onBackPressed(): Boolean = false

    private val binding by viewBinding(FragmentRequiredVersionBinding::bind)

    companion object {
        fun newInstance(): RequiredVersionFragment = RequiredVersionFragment()
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as LauncherActivity).apply {
            setStatusBarColor(getColor(R.color.black_20))
            hideToolbar()
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            update.setThrottleOnClickListener { openAppStore() }
        }
    }

    private fun openAppStore() {
        // The market scheme is handled by an installed store app; if none is present,
        // startActivity throws ActivityNotFoundException and the catch below takes over.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ru.cylatra.rolf")
                )
            )
        } catch (exception: ActivityNotFoundException) {
            // No store app installed: fall back to the web page
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.cylatra.rolf")
                )
            )
        }
    }

    override fun bind() {

    }
}
