/*
 * Shows the insurance screen: a chapter list fed from the view model, a throttled hotline button
 * that opens a phone call, and bound loading and failure states. Tapping a chapter navigates to
 * the screen its type resolves to.
 */
package ru.cylatra.rolf.insurance.main

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsuranceNewBinding
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class InsuranceFragment : Hilt_InsuranceFragment(R.layout.screen_insurance_new) {

    private val binding by viewBinding(ScreenInsuranceNewBinding::bind)
    private val viewModel by viewModels<InsuranceViewmodel>()
    override val title: String get() = getString(R.string.insurance)

    private val chaptersAdapter by lazy {
        ChaptersAdapter {
            // When the chapter type resolves to no screen, the tap does nothing.
            it.type.where()?.let(router::navigateTo)
        }
    }

    override fun initViews(view: View) = with(binding) {
        chapters.adapter = chaptersAdapter
        // Turns off item animations, so list updates from submitList appear without them.
        chapters.itemAnimator = null
        hotline.setThrottleOnClickListener {
            router.navigateTo(RootScreens.phoneCall(getString(R.string.more_hotline_phone)))
        }
    }

    override fun bind() = with(viewModel) {
        observe(chapters, chaptersAdapter::submitList)
        loading(loading)
        // The error is handled first, then an error dialog is shown whose callback leaves this
        // screen.
        failure(viewModel.failure) {
            handleFailure(it)
            showUnexpectedErrorDialog { router.exit() }
        }
    }

}
