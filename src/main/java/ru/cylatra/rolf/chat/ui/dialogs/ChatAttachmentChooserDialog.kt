/*
 * Bottom sheet that lets the user pick an attachment source and reports the pick through the
 * callback given at construction. initViews wires three throttled buttons, each mapped to one
 * AttachmentChoice, and bind has nothing to do here.
 */
package ru.cylatra.rolf.chat.ui.dialogs

import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogChatAttachmentBinding

class ChatAttachmentChooserDialog(
    private val type: (AttachmentChoice) -> Unit
) : BottomSheetFragment(R.layout.dialog_chat_attachment) {

    private val binding by viewBinding(DialogChatAttachmentBinding::bind)

    override fun initViews() {
        binding.apply {
            // The callback runs first, then the sheet is dismissed and the base class's onCancel
            // is invoked; the video and file buttons keep the same order.
            camera.setThrottleOnClickListener {
                type.invoke(AttachmentChoice.Camera)
                dismiss()
                onCancel.invoke()
            }
            video.setThrottleOnClickListener {
                type.invoke(AttachmentChoice.Video)
                dismiss()
                onCancel.invoke()
            }
            file.setThrottleOnClickListener {
                type.invoke(AttachmentChoice.File)
                dismiss()
                onCancel.invoke()
            }
        }
    }

    override fun bind() {

    }

}
