/*
 * Checks authorization in the fragment's lifecycle scope. If the first value of the view model's
 * authorization flow is false, it exits through the router; otherwise it reveals the content
 * sections.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CheckAuthorizationAction(private val fragment: AutoGarantRequestFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            if (!fragment.viewModel.isAuthorized().first()) fragment.router.exit()
            else fragment.view?.post {
                fragment.binding.run {
                    appBarLayout.visibility = View.VISIBLE
                    nestedScrollView.visibility = View.VISIBLE
                    bottomContainer.visibility = View.VISIBLE
                }
                fragment.hideChrome()
                fragment.updateUserDataIfNeeded()
            }
        }
    }
}
