/*
 * Chat tab screen built on BaseFragment2's hooks. onCreate registers the image picker and takes
 * the opening message; bind starts the websocket and the collectors; initViews wires the list and
 * the buttons. The view model comes from the activity scope, so state set before the tab is shown
 * is picked up here. Collectors run in viewLifecycleOwner's scope and stop when the view is
 * destroyed, while the fragment-level glide, adapter and picker outlive view recreation.
 * enableSend and disableSendAndShowError switch the input row between its two states.
 */
package ru.cylatra.rolf.chat.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.ui.dialogs.ChatAttachmentChooserDialog
import ru.cylatra.rolf.chat.ui.dialogs.ChatAttachmentExceedsDialog
import ru.cylatra.rolf.chat.ui.dialogs.ChatAttachmentFailureDialog
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImagePicker
import ru.cylatra.rolf.databinding.ScreenChatBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.domain.repositories.ChatEvent

/**
 * The Chat tab's root: the paged message history, the input row, attachments and the full-screen
 * image overlay. The view model is shared with the activity, so other screens can pre-fill a
 * message or a pre-send context before switching to this tab.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(R.layout.screen_chat) {

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        /**
         * The message goes into the arguments, so it survives recreation. It is read back only on
         * the first onCreate.
         */
        fun newInstance(message: String) = ChatFragment().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }

    override val title: CharSequence?
        get() = getString(R.string.title_chat)

    internal val binding by viewBinding(ScreenChatBinding::bind)

    /**
     * The activity-scoped view model outlives this fragment, so messages, pre-send context and the
     * socket state persist across tab switches.
     */
    internal val viewModel: ChatViewmodel by activityViewModels()

    internal val glide: RequestManager by lazy { Glide.with(this) }

    /**
     * Lazy, so one adapter instance is kept for the fragment's whole life and is reattached to
     * each new RecyclerView in initViews.
     */
    internal val chatAdapter by lazy { ChatAdapter(glide, ChatAdapterClickListener(this)) }

    /**
     * Assigned in onCreate, because it registers its launchers on the fragment.
     */
    internal lateinit var imagePicker: ImagePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null uri, for example when picking is cancelled, submits nothing.
        imagePicker = ImagePicker(requireContext(), this) { uri ->
            uri?.let(viewModel::submitContent)
        }
        // The picker follows the fragment's lifecycle through this observer.
        lifecycle.addObserver(imagePicker)

        // The message passed through Screens.chat(message) is put into the input row once.
        if (savedInstanceState == null) {
            // A missing argument is passed on as null.
            viewModel.submitMessage(arguments?.getString(ARG_MESSAGE))
        }
    }

    override fun bind() {
        // Called on every bind, so the connection is requested again after each view recreation.
        viewModel.ensureWebSocketConnected()

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a previous submitData that is still suspended when a newer
            // PagingData arrives, so the list always moves to the latest generation.
            MappedNewMessagesFlow(viewModel.messages).collectLatest {
                chatAdapter.submitData(it)
            }
        }
        // Each collector gets its own coroutine, so one that suspends does not hold up the others,
        // and all are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { EventsSubscriber(this@ChatFragment).subscribe() }
        viewLifecycleOwner.lifecycleScope.launch { ScrollOnRefresh(this@ChatFragment).scroll() }
        viewLifecycleOwner.lifecycleScope.launch { LoadStateCollector(this@ChatFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { collectLoadStates(this@ChatFragment) }

        observe(viewModel.predefinedMessage) { message ->
            binding.sendMessage.setText(message)
            // Puts the cursor after the inserted text.
            binding.sendMessage.setSelection(binding.sendMessage.length())
        }
        observe(viewModel.sendTextMessageResult) { isSent ->
            if (!isSent) showSystemMessage(R.string.chat_send_message_error)
        }
        observeEvent(viewModel.attachmentSizeExceeds) { message ->
            ChatAttachmentExceedsDialog(message).show(childFragmentManager, null)
        }
        observe(viewModel.uploadErrors) {
            ChatAttachmentFailureDialog().show(childFragmentManager, null)
        }
    }

    override fun initViews(rootView: View) {
        with(binding) {
            // reverseLayout is true, so adapter position 0 is drawn at the bottom; that is why
            // scrollToInitial scrolls to position 0.
            messages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            // Without an animator, page updates and inserts redraw in place with no change
            // animations.
            messages.itemAnimator = null
            messages.adapter = chatAdapter

            send.setThrottleOnClickListener(SendClickListener(this, this@ChatFragment))
            attachment.setThrottleOnClickListener {
                ChatAttachmentChooserDialog(AttachmentChoiceListener(this@ChatFragment))
                    .show(childFragmentManager, null)
            }
            fullImageGroup.setOnClickListener { hideFullImage() }

            // A screen that sent the user here with a pre-send context gets a back arrow that
            // returns to it.
            val preInitNavigation = viewModel.currentPreInitNavigation
            // The back arrow appears only when both the pre-send type and the return action are
            // set; otherwise any previous icon is cleared.
            if (viewModel.currentPreInitType != null && preInitNavigation != null) {
                toolbar.setNavigationIcon(R.drawable.ic_default_arrow_left)
                toolbar.setNavigationOnClickListener {
                    // The type is cleared before navigating away, so the arrow does not come back
                    // on the next initViews.
                    viewModel.setCurrentPreInitType(null)
                    toolbar.navigationIcon = null
                    preInitNavigation()
                }
            } else {
                toolbar.navigationIcon = null
            }
            // Pre-send data fills the field only when it is empty, so text already typed or
            // restored is not overwritten.
            viewModel.currentPreInitData?.takeIf { sendMessage.text.isNullOrEmpty() }?.let {
                sendMessage.setText(it)
                sendMessage.setSelection(sendMessage.length())
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back closes the full-screen image first and consumes the press; only otherwise does
        // BaseFragment2 handle it.
        if (binding.fullImageGroup.isVisible) {
            hideFullImage()
            return true
        }
        return super.onBackPressed()
    }

    private fun hideFullImage() {
        binding.fullImageGroup.isVisible = false
        // Clearing the drawable drops the large image while the overlay is hidden. The bars are
        // restored only when the host is a LauncherActivity.
        binding.fullImage.setImageDrawable(null)
        (activity as? LauncherActivity)?.showBottomBar()
        (activity as? LauncherActivity)?.showToolbar()
    }

    /**
     * Called by the Chat tab when it is selected again.
     */
    fun scrollToInitial() {
        // binding needs a created view, so while the tab has no view this call does nothing.
        if (view != null) binding.messages.scrollToPosition(0)
    }

    internal fun enableSend() {
        binding.sendGroup.alpha = 1f
        binding.send.isEnabled = true
        binding.attachment.isEnabled = true
    }

    internal fun disableSendAndShowError(event: ChatEvent) {
        // Dimmed to half opacity while sending and attaching are blocked. A null event message
        // shows no system text.
        binding.sendGroup.alpha = 0.5f
        binding.send.isEnabled = false
        binding.attachment.isEnabled = false
        event.message()?.let(::showSystemMessage)
    }
}
