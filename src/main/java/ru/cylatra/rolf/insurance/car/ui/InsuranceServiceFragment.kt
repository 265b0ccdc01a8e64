/*
 * Shows the insurance services of one chapter as a list: the view model's services stream is
 * submitted to the adapter, and tapping a service navigates to whatever its to() returns, doing
 * nothing when that is null. The screen title comes from the chapter argument, and any failure
 * shows an error dialog that exits the screen when dismissed.
 */
package ru.cylatra.rolf.insurance.car.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsuranceServiceBinding
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes

@AndroidEntryPoint
class InsuranceServiceFragment :
    Hilt_InsuranceServiceFragment(R.layout.screen_insurance_service) {

    private val binding by viewBinding(ScreenInsuranceServiceBinding::bind)
    private val viewModel: InsuranceServiceViewmodel by viewModels()
    private val adapter by lazy {
        InsuranceServicesAdapter { service ->
            service.to()?.let(router::navigateTo)
        }
    }

    /**
     * Null when the fragment was not created through newInstance.
     */
    override val title: String? get() {
        return arguments?.getParcelable<InsuranceChapterRes>(argumentInsuranceChapter)?.chapterName
    }

    override fun bind() {
        with(viewModel) {
            observe(services) { adapter.submitList(it) }
            loading(loading)
            failure(failure) {
                handleFailure(it)
                // The dialog's callback runs router.exit(), so this screen is left after the
                // error.
                showUnexpectedErrorDialog {
                    router.exit()
                }
            }
        }
    }

    override fun initViews(view: View) {
        binding.root.adapter = adapter
        // Without an item animator, submitList updates redraw rows without change animations.
        binding.root.itemAnimator = null
    }

    companion object {
        private const val argumentInsuranceChapter = "argument-insurance-chapter"

        fun newInstance(chapter: InsuranceChapterRes) = InsuranceServiceFragment().apply {
            arguments = bundleOf(
                argumentInsuranceChapter to chapter,
            )
        }
    }
}
