/*
 * Sends the typed text through the view model and empties the input field.
 */
package ru.cylatra.rolf.chat.ui

import android.view.View
import ru.cylatra.rolf.databinding.ScreenChatBinding

internal class SendClickListener(
  private val binding: ScreenChatBinding,
  private val fragment: ChatFragment
) : (View) -> Unit {

  override fun invoke(it: View) {
    val message = binding.sendMessage.text?.toString()
    // The text is read before clearing, so clearing does not affect what is sent.
    binding.sendMessage.text?.clear()
    fragment.viewModel.sendTextMessage(message)
  }
}
