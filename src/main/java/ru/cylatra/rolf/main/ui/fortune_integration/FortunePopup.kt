/*
 * Dialog with two buttons. Close only dismisses it. Accept dismisses it, runs the callback and
 * then either opens the main_link URL for an authenticated user or makes the pre-auth screen the
 * new root.
 */
package ru.cylatra.rolf.main.ui.fortune_integration

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.databinding.FortuneLayoutBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class FortunePopup(
    val isAuth: Boolean,
    val callback: () -> Unit
) : Hilt_FortunePopup(R.layout.fortune_layout) {
    private val binding by viewBinding(FortuneLayoutBinding::bind)
    override fun bind() {}
    override fun initViews() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.acceptButton.setOnClickListener {
            dismiss()
            // The callback runs after dismiss() and before either navigation branch, so it fires
            // whether or not the user is authenticated.
            callback()
            if (isAuth){
                Utils.openUrl(requireContext(), getString(R.string.main_link))
            }
            else{
                router.newRootScreen(Screens.preAuthScreen())
            }
        }
    }
}
