/*
 * Shows the registration-limit screen, where the toolbar's back arrow leaves through the router
 * and a throttled button sends the user to the chat destination.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenRegisterLimitBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class RegisterLimitFragment : Hilt_RegisterLimitFragment(R.layout.screen_register_limit) {

    private val binding: ScreenRegisterLimitBinding by viewBinding(ScreenRegisterLimitBinding::bind)

    override fun initViews(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.nextChat.setThrottleOnClickListener {
            (activity as? LauncherActivity)?.apply {
                showDestination(Destinations.Chat)
            }
        }
    }

    /**
     * This screen has no state to observe, so bind does no work.
     */
    override fun bind() = Unit
}
