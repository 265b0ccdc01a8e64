/*
 * Hosts the authorization flow. newInstance stores an optional result key and a profile flag as
 * arguments, and on first creation the fragment replaces the current screen with the phone login
 * screen, passing both values on. When its views are set up it hides the activity toolbar, and
 * other code can show or hide the fragment's own skip button and toolbar.
 */
package ru.cylatra.rolf.authorization.ui.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.AuthFragmentBinding

/** Экран с авторизацией. */
@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment(R.layout.auth_fragment) {

    private val binding by viewBinding(AuthFragmentBinding::bind)

    // Ключ для получения результата авторизации.
    private val resultKey by lazy { arguments?.getString(EXTRA_RESULT_KEY) }

    /**
     * Null when no arguments were set, and onCreate then falls back to false.
     */
    private val isFromProfile by lazy {
        arguments?.getBoolean("is_from_profile")
    }

    companion object {
        private const val EXTRA_RESULT_KEY = "EXTRA_RESULT_KEY"

        fun newInstance(resultKey: String? = null, fromProfile: Boolean = false): AuthFragment {
            val fragment = AuthFragment()
            fragment.arguments = bundleOf(
                EXTRA_RESULT_KEY to resultKey,
                "is_from_profile" to fromProfile
            )
            return fragment
        }
    }

    override fun bind() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so recreating the fragment from saved state does not
        // replace the screen again.
        if (savedInstanceState == null) {
            router.replaceScreen(
                Screens.loginPhone(
                    resultKey = resultKey,
                    fromProfile = isFromProfile ?: false
                )
            )
        }
    }

    /**
     * The cast throws unless the host activity is a BaseActivity.
     */
    override fun initViews(view: View) {
        (requireActivity() as BaseActivity).hideToolbar()
    }

    fun showToolbarSkip(func: View.OnClickListener) {
        binding.skip.isVisible = true
        binding.skip.setThrottleOnClickListener { func.onClick(it) }
    }

    fun hideToolbarSkip() {
        binding.skip.isVisible = false
        // Swaps in an empty handler so the hidden button no longer calls the previous listener.
        binding.skip.setThrottleOnClickListener { }
    }

    fun hideToolbar() {
        binding.authToolbar.isVisible = false
    }
}
