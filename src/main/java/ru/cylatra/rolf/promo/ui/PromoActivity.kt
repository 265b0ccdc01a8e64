/*
 * Hosts promo screens opened from a notification. It reads the notification payload from the
 * launching intent and picks the root screen from the payload's type. Back, up and toolbar
 * navigation all go to the router's exit. A navigator bound to the container view performs the
 * transitions and can show or hide the toolbar.
 */
package ru.cylatra.rolf.promo.ui

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.databinding.ActivityPromoBinding
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.promo.Screens

@AndroidEntryPoint
class PromoActivity : Hilt_PromoActivity() {

    private val binding by viewBinding(ActivityPromoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { router.exit() }

        val notificationData = (intent.extras?.get("notification-data") as? NotificationData)

        // 2 opens a promo, 3 opens a personal offer
        when (notificationData?.type?.takeIf { it == 2 || it == 3 }) {
            // The id is converted to Long, and a null id skips navigation, leaving the container
            // empty.
            2 -> notificationData?.promoId?.toLong()?.let {
                router.newRootScreen(Screens.promo(it, true))
            }
            3 -> notificationData?.proposalId?.toLong()?.let {
                router.newRootScreen(Screens.personalPromo(it, true))
            }
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onSupportNavigateUp(): Boolean {
        router.exit()
        return true
    }

    override fun createNavigator() = HideableSupportAppNavigator(this, R.id.container)

    override fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }
    override fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }
}
