/*
 * A bottom sheet whose single action button dismisses it and, when the host is LauncherActivity,
 * switches the bottom menu to the Chat tab. All wiring happens in initViews, and bind has nothing
 * to do.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogLoyaltyRegisterLimitBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class LoyaltyRegisterLimitBottomSheetDialog : Hilt_LoyaltyRegisterLimitBottomSheetDialog(R.layout.dialog_loyalty_register_limit){

    private val binding by viewBinding(DialogLoyaltyRegisterLimitBinding::bind)

    override fun initViews() {
        with(binding) {
            action.setThrottleOnClickListener {
                dialog?.dismiss()
                // The activity is copied into a local so that the type check below can smart-cast
                // it.
                val activity = activity
                // Any other host, or a null activity after detaching, skips the tab switch, and
                // the sheet only closes.
                if(activity is LauncherActivity) {
                    activity.selectTabByItem(ItemBottomMenu.Chat)
                }
            }
        }
    }

    override fun bind() {}
}
