/*
 * Runs the last step of a test-drive request: it shows the chosen car, dealer and date, and sends
 * the request with the typed comment. It uses a view model shared with the hosting activity. bind
 * subscribes to the selected date, the request result, the stored comment, loading and failure.
 * initViews fills the car and dealer text once, sets up comment validation and wires the click
 * handlers. A success shows a success dialog, a duplicate request shows its own dialog, and other
 * failures return to the profile car screen.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveConfirmBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel

@AndroidEntryPoint
class TestDriveConfirmFragment : Hilt_TestDriveConfirmFragment(R.layout.screen_test_drive_confirm) {

    /**
     * Scoped to the activity, so the request state lives across this fragment's recreation and is
     * shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<TestDriveRequestViewmodel>()
    private val binding by viewBinding<ScreenTestDriveConfirmBinding>()

    override val title: String
        get() = getString(R.string.redesign_test_drive_confirm_title)

    override val hasBottomBar: Boolean
        get() = false

    private lateinit var commentValidator: ValidatorsComposer

    @Inject
    lateinit var dateUtils: DateUtils

    override fun bind() {
        // Collecting in the view lifecycle scope stops when the view is destroyed. A null date
        // leaves the previous text in place.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDateAndTime.collect { date ->
                date?.let {
                    // The text is the display date, plus a space and the slot name when a slot is
                    // set. Without a slot it is the date alone.
                    binding.date.text = StringBuilder().apply {
                        append(it.date.displayDate())
                        it.slot?.let { append(" ${it.dateName(context)}") }
                    }.toString()
                }
            }
        }
        observeEvent(viewModel.testDriveRequest) {
            // The first callback only navigates to the service main screen and clears state when
            // the selected tab fragment has an initialScreen. The second callback always clears
            // state. An unset isFromCatalog counts as false.
            TestDriveSuccessDialog(
                viewModel.carValue.value,
                {
                    (requireActivity() as LauncherActivity).getSelectedTabFragment()?.let {
                        if (it.initialScreen != null) {
                            router.navigateTo(Screens.serviceMain())
                            viewModel.clearState()
                        }
                    }
                },
                { viewModel.clearState() },
                viewModel.isFromCatalog.value ?: false
            ).show(childFragmentManager, null)
        }
        observeNullable(viewModel.comment) {
            // A null comment is skipped, so the field keeps whatever text it already has.
            if (it != null) {
                binding.comment.setText(it)
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        val brand = viewModel.selectedBrand.value
        val model = viewModel.selectedModel.value
        // Brand and model names are joined with one space, and blank names are dropped. For
        // example, brand "A" with a blank model gives "A", and a blank brand with model "B" gives
        // "B" with no leading space.
        val car = buildString {
            brand?.name?.let {
                if (it.isNotBlank()) {
                    append(brand.name)
                }
            }

            model?.name?.let {
                if (it.isNotBlank()) {
                    // isNotBlank here checks the builder's content so far, so a space is only
                    // added after a brand name.
                    if (isNotBlank()) {
                        append(" ")
                    }
                    append(model.name)
                }
            }
        }
        binding.auto.text = car
        binding.dealer.text = viewModel.selectedDealer.value?.displayName
        val rules = arrayOf<Rule>(
            LessIntRule(requireContext(), 260),
        )
        // Validation of the comment field with the single rule runs immediately as the user types,
        // and its result is shown on commentBlock.
        commentValidator = ValidatorsComposer(
            rules,
            binding.comment,
            binding.commentBlock,
            lifecycle,
            ValidationStrategy.Immediately,
        )
        binding.comment.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The comment is saved to the view model only on focus loss. Confirm reads the
                // field directly, so a comment typed just before tapping confirm is still sent.
                viewModel.updateComment(binding.comment.text.toString())
            }
        }
        binding.confirm.setThrottleOnClickListener {
            // Analytics events and the request only happen when the comment passes validation. The
            // car event is skipped when carValue is null.
            if (ValidatorsComposer.isValid(commentValidator)) {
                viewModel.carValue.value?.let { car ->
                    tracker.logEvent(AnalyticsEvent.CarTestDriveConfirm(car))
                }
                tracker.logEvent(AnalyticsEvent.SendARequest)
                tracker.logEvent(AnalyticsEvent.TestDriveTapSendRequest)
                viewModel.getTestDriveResult(binding.comment.text.toString())
            }
        }

        binding.autoGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingCar)
            TestDriveChangeDialog.newInstance(ChangeDirection.Car)
                .show(childFragmentManager, null)
        }

        binding.dealerGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingDealerships)
            TestDriveChangeDialog.newInstance(ChangeDirection.Dealer)
                .show(childFragmentManager, null)
        }

        binding.dateGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingTimeData)
            TestDriveChangeDialog.newInstance(ChangeDirection.Date)
                .show(childFragmentManager, null)
        }

        // A tap on the comment field only logs analytics; editing itself is handled by the field.
        binding.comment.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AddingEditingComments)
            tracker.logEvent(AnalyticsEvent.EditingComment)
        }
    }

    override fun handleFailure(failure: Failure?) {
        // A duplicate request keeps the user on this screen and only clears state from the
        // dialog's callback.
        if (failure is Failure.TestDriveRequestAlreadyExists) {
            TestDriveErrorRequestExistsDialog.newInstance(failure.message(), failure.id) {
                viewModel.clearState()
            }.show(childFragmentManager, null)
        } else {
            // Other failures get the base handling, then go back to the profile car screen and
            // reset the shared request state.
            super.handleFailure(failure)
            router.backTo(Screens.profileCar())
            viewModel.clearState()
        }
    }
}
