/*
 * Shows the details of one loyalty privilege from a LoyaltyPrivilegeData handed over in the
 * fragment arguments. newInstance puts the data under a private key, and the property delegate
 * reads it back from that key, so the fragment needs those arguments before data is read. bind
 * fills in the description, the optional history record, an action button that opens a deeplink
 * through the host LauncherActivity, and a call button whose position depends on whether the
 * action button is shown.
 */
package ru.cylatra.rolf.main.ui.loyalty.privilege

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentLoyaltyPrivilegeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeData
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.extensions.StringExt.toDeeplink
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class LoyaltyPrivilegeFragment : Hilt_LoyaltyPrivilegeFragment(
    R.layout.fragment_loyalty_privilege
) {

    // Reads the privilege data from the fragment arguments; fails if it is missing or of another type
    private val data: LoyaltyPrivilegeData by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val key = LOYALTY_PRIVILEGE_DATA_KEY
        val value = thisRef.arguments?.get(key)
        // A null value gets past this check and then fails at the cast below, so a missing
        // argument also throws.
        if (value != null && value !is LoyaltyPrivilegeData) {
            throw ClassCastException("Property for $key has different class type")
        }
        value as LoyaltyPrivilegeData
    }
    private val binding by viewBinding(FragmentLoyaltyPrivilegeBinding::bind)

    override val title: String
        get() = data.name
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_arrow_left)
    }
    override val hasBottomBar: Boolean
        get() = false

    override fun initViews(view: View) {
    }

    override fun bind() = binding.run {
        descriptionTitle.isVisible = false
        descriptionText.text = data.description
        // The details group is shown only when a history record exists, and its fields are filled
        // only in that case.
        serviceDetailsGroup.isVisible = data.historyRecord != null
        data.historyRecord?.let {
            dateText.text = getFormattedDate(it.dateTime)
            timeText.text = getFormattedTime(it.dateTime)
            levelText.text = it.loyaltyLevel
            dealerCenterText.text = it.dealerCenter
            masterText.text = it.master
            // A null isCarDelivery hides the delivery row, yet its text is still set to the
            // no-delivery string, because only true picks the delivery string.
            deliveryMethodGroup.isVisible = it.isCarDelivery != null
            deliveryMethodText.text = getString(
                if (it.isCarDelivery == true) R.string.loyalty_privilege_car_delivery
                else R.string.loyalty_privilege_no_car_delivery
            )
        }
        // The button is visible only for a non-empty navigationAction, and the click listener
        // below is attached under the same condition.
        actionButton.isVisible = !data.navigationAction.isNullOrEmpty()
        actionButton.text = data.buttonName ?: getString(R.string.loyalty_privilege_order)
        actionButton.contentDescription = data.buttonName ?: getString(R.string.loyalty_privilege_order)
        data.buttonTitleColor?.let { actionButton.setTextColor(Color.parseColor(it)) }
        data.navigationAction?.takeIf { it.isNotEmpty() }?.let {
            actionButton.setThrottleOnClickListener {
                // navigationAction is read again at click time, and when no deeplink results, an
                // error dialog is shown instead. The host activity must be a LauncherActivity for
                // the cast to work.
                val deeplink = data.navigationAction?.toDeeplink(data.serviceType.id)
                deeplink?.let { (activity as LauncherActivity).handleDeeplink(it, true) }
                    ?: ServiceErrorDialog(Failure.default()).show(requireFragmentManager(), null)
            }
        }
        if (!data.phones.isNullOrEmpty()) {
            // This relies on actionButton visibility being set above first. With no phones,
            // neither call button is touched and both keep their layout visibility.
            if (actionButton.isVisible) {
                callButton.isVisible = false
                callButtonSecond.isVisible = true
                callButtonSecond.setThrottleOnClickListener { openPhonesDialog() }
            } else {
                callButton.isVisible = true
                callButtonSecond.isVisible = false
                callButton.setThrottleOnClickListener { openPhonesDialog() }
            }
        }
    }

    private fun openPhonesDialog() {
        // Exactly one phone is called directly. Two or more open the chooser dialog, and null
        // phones do nothing.
        if (data.phones?.size == 1) {
            router.navigateTo(RootScreens.phoneCall(data.phones?.firstOrNull()?.phoneNumber))
        } else {
            data.phones?.let { phones ->
                CallHelpDialog
                    .newInstance(phones)
                    .show(childFragmentManager, "CALL_HELP_DIALOG")
            }
        }
    }

    /**
     * Prints the day, the full month name and the year in the default time zone and locale.
     */
    private fun getFormattedDate(dateTime: LocalDateTime): String = DateTimeFormat
        .forPattern("dd MMMM yyyy")
        .withZone(DateTimeZone.getDefault())
        .print(dateTime)

    private fun getFormattedTime(dateTime: LocalDateTime): String = DateTimeFormat
        .forPattern("HH:mm")
        .withZone(DateTimeZone.getDefault())
        .print(dateTime)


    companion object {
        fun newInstance(data: LoyaltyPrivilegeData): LoyaltyPrivilegeFragment =
            LoyaltyPrivilegeFragment().apply {
                arguments = bundleOf(
                    LOYALTY_PRIVILEGE_DATA_KEY to data
                )
            }

        // The same key is used by newInstance to write the data and by the data delegate to read
        // it.
        private const val LOYALTY_PRIVILEGE_DATA_KEY = "LOYALTY_PRIVILEGE_DATA_KEY"
    }
}
