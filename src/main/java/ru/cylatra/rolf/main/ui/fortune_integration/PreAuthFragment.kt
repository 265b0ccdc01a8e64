/*
 * Titled screen without a bottom bar, shown before the user logs in. The auth button stores
 * main_link in App.postAuthLink and asks the host LauncherActivity to show the login sheet. Cancel
 * and back both clear that link and make myRolf the new root.
 */
package ru.cylatra.rolf.main.ui.fortune_integration

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.databinding.PreauthFragmentBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PreAuthFragment : Hilt_PreAuthFragment(R.layout.preauth_fragment) {
    override val hasBottomBar: Boolean
        get() = false

    override val hasTitle: Boolean
        get() = true

    @Inject
    lateinit var authStorage: AuthStorage

    private val binding by viewBinding(PreauthFragmentBinding::bind)
    override val title: String
        get() = getString(R.string.fortune_title)

    override fun bind() {

    }

    override fun initViews(view: View) {
        binding.authButton.setOnClickListener {
            // If the host activity is not a LauncherActivity, the safe cast yields null and no
            // sheet appears, but the link stays stored.
            App.postAuthLink = getString(R.string.main_link)
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
        binding.cancelButton.setOnClickListener {
            // Clearing the link stops a value stored by an earlier auth tap from outliving this
            // screen.
            App.postAuthLink = null
            router.newRootScreen(Screens.myRolf())
        }
    }

    override fun onBackPressed(): Boolean {
        App.postAuthLink = null
        router.newRootScreen(Screens.myRolf())
        // Returning true marks the back press as handled here.
        return true
    }
}
