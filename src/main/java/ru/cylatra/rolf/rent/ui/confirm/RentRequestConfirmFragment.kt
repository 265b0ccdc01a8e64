/*
 * Shows a rent request confirmation screen that reads the chosen car, date and slot, and comment
 * from a RentViewmodel scoped to the activity, then submits the request. bind() subscribes to the
 * view model's streams, and each non-null car runs setData. setData fills the labels, builds the
 * clickable terms text, wires the edit dialogs and creates the comment validator. The confirm
 * button follows the checkbox, and submitting goes through comment validation first. A true
 * rentRequestResult event opens the success dialog.
 */
package ru.cylatra.rolf.rent.ui.confirm

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentRequestConfirmBinding
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.rent.Screens
import ru.cylatra.rolf.rent.ui.RentViewmodel

@AndroidEntryPoint
class RentRequestConfirmFragment : Hilt_RentRequestConfirmFragment(R.layout.screen_rent_request_confirm) {

    private val binding by viewBinding(ScreenRentRequestConfirmBinding::bind)

    /**
     * Scoped to the activity, so the car, date and comment chosen in other rent screens or dialogs
     * of that activity show up here.
     */
    private val viewModel by activityViewModels<RentViewmodel>()

    /**
     * Assigned only in setData. The confirm click reads it, and that listener is also attached in
     * setData, so the validator exists before it is used.
     */
    private lateinit var commentValidator: ValidatorsComposer

    override val title
        get() = getString(R.string.new_rent_confirm_title)

    override fun initViews(view: View) {
        // Keep the parent from intercepting touches while the comment field is scrolled
        binding.comment.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking with ACTION_MASK strips the pointer-index bits, so the UP action matches and
            // the parent may intercept touches again.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the EditText still scrolls and
            // places its cursor.
            false
        }
    }

    override fun bind() {

        // A null car is ignored. Each non-null emission reruns setData, which re-attaches the
        // listeners and recreates the validator.
        observeNullable(viewModel.car) { car ->
            if (car != null) {
                setData(car)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDateAndTime.collect {
                if (it != null) {
                    // Builds the date text plus, when a slot is set, a space and the slot name. A
                    // null value leaves the previous text.
                    val text = StringBuilder()
                    text.append(it.date.displayDayMonthDate())
                    if (it.slot != null) {
                        text.append(" " + it.slot.dateName(context))
                    }
                    binding.date.text = text.toString()
                }
            }
        }

        observeEvent(viewModel.rentRequestResult) {
            // Only a true result opens the success dialog; false does nothing here.
            if (it) {
                RentRequestSuccessDialog().show(childFragmentManager, null)
            }
        }

        observeNullable(viewModel.comment) {
            if (it != null) {
                // A non-null comment from the view model overwrites whatever the field shows.
                binding.comment.setText(it)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    private fun setData(car: RentCar) {
        binding.auto.text = car.carNameYearSpaces()
        binding.price.text = getString(R.string.new_rent_car_request_price, car.dayRentPrice)
        binding.dealer.text = car.dcName

        val terms = getString(R.string.new_rent_confirm_termsAccept)
        val text = getString(R.string.new_rent_confirm_termsFull, terms)
        val spannableString = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                router.navigateTo(Screens.rentTerms(car.dcId))
            }
        }

        // The span covers the last terms.length characters, so the full string must end with the
        // terms text. With text of length 40 and terms of length 12, characters 28 to 40 become
        // the link.
        spannableString.setSpan(
            clickableSpan,
            text.length - terms.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The colour is applied only while a context is available; the link stays clickable
        // without it.
        context?.let {
            val colored = ContextCompat.getColor(it, R.color.vermillion)
            spannableString.setSpan(
                ForegroundColorSpan(colored),
                text.length - terms.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

            // Without LinkMovementMethod the ClickableSpan would never receive clicks.
            binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.text = spannableString

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.confirm.isEnabled = isChecked
        }

        binding.autoGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingCar)
            changeCar()
        }
        binding.priceGroup.setThrottleOnClickListener {
            changeCar()
        }
        binding.dealerGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingDealerships)
            changeCar()
        }
        binding.dateGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingTimeData)
            RentRequestChangeDialog.newInstance(ChangeDirection.Date).show(childFragmentManager, null)
        }

        // Recreated on every car emission, tying the comment field and its container to the rule
        // under the fragment lifecycle.
        commentValidator = ValidatorsComposer(
            arrayOf<Rule>(LessIntRule(requireContext(), 260)),
            binding.comment,
            binding.commentBlock,
            lifecycle,
            ValidationStrategy.Immediately
        )

        // Stores the comment when focus leaves, and the comment observer writes it back into the
        // field.
        binding.comment.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.updateComment(binding.comment.text.toString())
            }
        }

        binding.confirm.setThrottleOnClickListener {
            // An invalid comment stops the submit before the analytics event is logged.
            if (!ValidatorsComposer.isValid(commentValidator)) return@setThrottleOnClickListener
            tracker.logEvent(AnalyticsEvent.SendARequest)
            viewModel.getRentResult(binding.comment.text.toString())
        }
        binding.comment.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AddingEditingComments)
            tracker.logEvent(AnalyticsEvent.EditingComment)
        }
    }

    private fun changeCar() {
        RentRequestChangeDialog.newInstance(ChangeDirection.Cars)
            .show(childFragmentManager, null)
    }


    /**
     * Re-syncs the button with the checkbox on each resume, covering checkbox states set without
     * the listener firing.
     */
    override fun onResume() {
        super.onResume()
        binding.confirm.isEnabled = binding.checkbox.isChecked
    }
}
