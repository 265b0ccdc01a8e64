/*
 * Bottom sheet offering two actions for a phone number, calling it or adding it to contacts. It
 * passes the chosen PhoneAction to the callback given at construction.
 */
package ru.cylatra.rolf.chat.ui.dialogs

import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogChatPhoneActionBinding

class ChatPhoneActionDialog(
    private val type: (PhoneAction) -> Unit
) : BottomSheetFragment(R.layout.dialog_chat_phone_action) {

    private val binding by viewBinding(DialogChatPhoneActionBinding::bind)

    override fun initViews() {
        binding.apply {
            // The callback fires before dismiss. Unlike the attachment chooser, these buttons do
            // not invoke onCancel.
            call.setThrottleOnClickListener {
                type.invoke(PhoneAction.Call)
                dismiss()
            }
            toContacts.setThrottleOnClickListener {
                type.invoke(PhoneAction.Contacts)
                dismiss()
            }

        }
    }

    override fun bind() {

    }

}
