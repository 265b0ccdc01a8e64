/*
 * Binds ScreenChatBinding to the fragment's existing view; requireView throws if it is called
 * before the view exists.
 */
package ru.cylatra.rolf.chat.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import ru.cylatra.rolf.databinding.ScreenChatBinding

public class ScreenChatBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment) = ScreenChatBinding.bind(fragment.requireView())
}
