/*
 * Hosts the chat bottom-navigation tab, whose stack starts at the chat screen. A Chat destination
 * resets the stack to that screen alone, and reselecting the tab scrolls the chat and returns to
 * it.
 */
package ru.cylatra.rolf.bottom_nav_tabs

import android.view.Menu
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.chat.ui.ChatFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ChatTabFragment : Hilt_ChatTabFragment() {

    companion object {
        private const val ARG_CONTAINER_NAME = "ARG_CONTAINER_NAME"

        fun newInstance(tabName: String) = ChatTabFragment().apply {
            arguments = bundleOf(ARG_CONTAINER_NAME to tabName)
        }
    }

    override val containerName: String by lazy { requireArguments().getString(ARG_CONTAINER_NAME)!! }

    override val initialScreen: Screen = Screens.chat()

    override fun handleDestination(destination: Destinations) {
        when (destination) {
            // newRootChain with only the initial screen drops any screens opened above the chat;
            // other destinations are ignored.
            Destinations.Chat -> router.newRootChain(initialScreen)
            else -> Unit
        }
    }

    /**
     * Scrolls the chat only if it is the current fragment, then resets the stack.
     */
    override fun onReselect() {
        (getCurrentFragment() as? ChatFragment)?.scrollToInitial()
        toInitialScreen()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // As in the catalogue tab, the first menu item is hidden, so the menu must hold at least
        // one item.
        menu.getItem(0).isVisible = false
    }
}
