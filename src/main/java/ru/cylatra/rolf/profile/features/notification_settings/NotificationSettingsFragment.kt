/*
 * Shows three notification switches filled from the view model's settings, and sends all three
 * current states back whenever any one is toggled by the user. A single shared listener triggers
 * the send. It is attached only between onStart and onStop and detached around each programmatic
 * update, so only user toggles send. The searches button opens the catalog searches screen.
 */
package ru.cylatra.rolf.profile.features.notification_settings

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNotificationSettingsBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(R.layout.screen_notification_settings) {

    private val binding by viewBinding(ScreenNotificationSettingsBinding::bind)
    private val viewModel by viewModels<NotificationSettingsViewModel>()

    override val title get() = getString(R.string.redesign_notificationSettings_title)

    override fun onStart() {
        super.onStart()
        // Attaching only from onStart means checked states restored with the view before that do
        // not fire a send.
        binding.promotions.setOnCheckedChangeListener(checkedChangedListener)
        binding.costChange.setOnCheckedChangeListener(checkedChangedListener)
        binding.loyalty.setOnCheckedChangeListener(checkedChangedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.promotions.setOnCheckedChangeListener(null)
        binding.costChange.setOnCheckedChangeListener(null)
        binding.loyalty.setOnCheckedChangeListener(null)
    }

    /**
     * One lambda serves all three switches and ignores which one changed, since the send reads
     * every switch anyway.
     */
    private val checkedChangedListener =
        { _: CompoundButton, _: Boolean -> sentNotificationSettings() }

    override fun bind() {
        observe(viewModel.notificationSettings) { notificationSettings ->
            with(binding) {
                // Detaching first keeps the three writes below from each triggering a send of the
                // values just received.
                promotions.setOnCheckedChangeListener(null)
                costChange.setOnCheckedChangeListener(null)
                loyalty.setOnCheckedChangeListener(null)

                promotions.isChecked = notificationSettings.allowPromoNotifications == true
                costChange.isChecked = notificationSettings.allowVehiclePriceNotifications == true
                loyalty.isChecked = notificationSettings.allowLoyaltyProgramNotifications == true

                promotions.setOnCheckedChangeListener(checkedChangedListener)
                costChange.setOnCheckedChangeListener(checkedChangedListener)
                loyalty.setOnCheckedChangeListener(checkedChangedListener)

            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    /**
     * Sends the full set read from the switches at call time, so one toggle re-sends the other two
     * unchanged; the costChange switch goes out as allowCatalogNotifications.
     */
    private fun sentNotificationSettings() {
        viewModel.sendNotificationSettings(
            allowPromoNotifications = binding.promotions.isChecked,
            allowLoyaltyProgramNotifications = binding.loyalty.isChecked,
            allowCatalogNotifications = binding.costChange.isChecked
        )
    }

    override fun initViews(view: View) {
        binding.searches.setThrottleOnClickListener { router.navigateTo(Screens.catalogSearches()) }
    }
}
