/*
 * Shows the splash screen inside the launcher activity. Once the view exists it asks the host
 * activity to check the PIN code. On start it colours the status bar with the splash colour and
 * hides the toolbar. On resume it sends a Unit result under SPLASH_RESULT through the router, then
 * removes itself from the parent fragment manager.
 */
package ru.cylatra.rolf.splash

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.x.setStatusBarColor
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import kotlin.coroutines.CoroutineContext

class SplashFragment : BaseFragment2(R.layout.fragment_splash), CoroutineScope {

    companion object {
        const val SPLASH_RESULT = "SplashResult"
        const val DELAY = 300L

        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override val hasBottomBar = false

    override fun initViews(view: View) {
    }

    override fun bind() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity).checkPinCode()
    }

    override fun onResume() {
        super.onResume()
        // Report the splash result and remove this fragment after a short delay
        runTimeWithout({
            router.sendResult(SPLASH_RESULT, Unit)
            // runCatching discards any exception from the removal, and commitAllowingStateLoss
            // lets the commit go ahead even after the host's state was saved.
            runCatching {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }, 100L)
    }

    override fun onBackPressed() = false

    override fun onStart() {
        super.onStart()
        (requireActivity() as LauncherActivity).apply {
            setStatusBarColor(getColor(R.color.splash_top))
            hideToolbar()
        }
    }
}
