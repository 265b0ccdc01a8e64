/*
 * Collects a buyout application: client name, expected price, comment, email, deal type, preferred
 * time slot and feedback channels, and hands it to SendApplicationViewModel. Text edits and clicks
 * are forwarded to the view model, which owns all state. The fragment observes its LiveData to
 * redraw checkboxes, error texts, the time list and the collapsible sections. The fields are read
 * only at send time. A true finishBuyoutFlow returns the router to the car description screen.
 */
package ru.cylatra.rolf.buyout.ui.send_application

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.SimpleSingleSelectScreenData
import ru.cylatra.rolf.buyout.model.other.getDealTypeList
import ru.cylatra.rolf.buyout.ui.send_application.adapter.TimeAdapter
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutSendApplicationBinding
import ru.cylatra.rolf.main.Screens

/**
 * The layout is passed to the superclass constructor, so the binding delegate binds to the view
 * that layout inflates.
 */
@AndroidEntryPoint
class SendApplicationFragment : Hilt_SendApplicationFragment(
    R.layout.screen_buyout_send_application
) {

    private val binding by viewBinding(ScreenBuyoutSendApplicationBinding::bind)

    private val viewModel: SendApplicationViewModel by viewModels()

    private val timeAdapter by lazy { TimeAdapter() }

    /**
     * The RecyclerView gets this composite wrapper, while clicks are wired on the inner
     * TimeAdapter.
     */
    private val adapter by lazy { CompositeAdapter(timeAdapter) }

    override val hasBottomBar: Boolean
        get() = false

    override val title: String
        get() = getString(R.string.buyoutSendApplication)

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on first creation, so profile data may be delivered again
        // after returning to this screen.
        viewModel.loadProfileInfo()
    }

    override fun initViews(view: View) = with(binding) {
        // Time slot taps go straight to the view model, which is expected to update timePeriodList
        // in response.
        timeAdapter.onClick = viewModel::onTimeClick

        feedbackChannelsPhoneTitle.setThrottleOnClickListener { }
        feedbackChannelsMessengerTitle.setThrottleOnClickListener { viewModel.onMessengerClick() }
        feedbackChannelsEmailTitle.setThrottleOnClickListener { viewModel.onEmailClick() }

        cardFeedback.setThrottleOnClickListener {
            viewModel.onFeedbackClick()
        }
        externalInputType.setThrottleOnClickListener {
            viewModel.requestDealType()
            val title = getString(R.string.buyoutType)
            // The current deal type id is passed on, or 0 when none is chosen yet, so the
            // selection screen is built from the present choice.
            val typeId = viewModel.dealType.value?.id ?: 0
            val data = SimpleSingleSelectScreenData(title, getDealTypeList(typeId))
            router.navigateTo(Screens.buyoutSingleSelect(data))
        }

        // Client, price and email report each edit for live validation. The comment field has no
        // watcher and is read only when sending.
        textInputEditTextClient.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clientTextChanged(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        textInputEditTextPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.priceTextChanged(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        textInputEditTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.emailTextChanged(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        recyclerViewTime.attachAdapter(adapter)
        recyclerViewTime.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // The raw text of all four fields is passed at tap time.
        buttonSend.setThrottleOnClickListener {
            viewModel.onSendClick(
                textInputEditTextClient.text.toString(),
                textInputEditTextPrice.text.toString(),
                textInputEditTextComment.text.toString(),
                textInputEditTextEmail.text.toString(),
            )
        }
    }

    override fun bind() = with(viewModel) {
        dealType.observe(viewLifecycleOwner) {
            if (it != null) binding.externalInputType.value = it.name
        }

        initialName.observe(viewLifecycleOwner) {
            // The profile name is filled in only while the field is empty, so a repeated delivery
            // after onStart does not overwrite what the user typed.
            if (binding.textInputEditTextClient.text?.toString() == "") {
                binding.textInputEditTextClient.setText(it)
            }
        }

        isPhoneChecked.observe(viewLifecycleOwner) { }

        isMessengerChecked.observe(viewLifecycleOwner) {
            binding.feedbackChannelsMessengerChecker.setChecked(it)
        }

        isEmailChecked.observe(viewLifecycleOwner) {
            binding.feedbackChannelsEmailChecker.setChecked(it)
            binding.textInputLayoutEmail.animateVisibility(it)
        }

        isFeedbackOpened.observe(viewLifecycleOwner) {
            // The arrow sits at 0 degrees while the channel card is open and at 180 while it is
            // closed.
            binding.imageViewFeedbackArrow.rotation = if (it) 0f else 180f
            binding.cardFeedbackChannels.animateVisibility(it)
        }

        timePeriodList.observe(viewLifecycleOwner) {
            adapter.updateData(it)
        }

        clientNameErrorText.observe(viewLifecycleOwner) {
            // Error space is enabled only for a non-null message, so clearing the error also
            // collapses the gap it used.
            binding.textInputLayoutClient.isErrorEnabled = it != null
            binding.textInputLayoutClient.error = it
        }

        priceExpectationErrorText.observe(viewLifecycleOwner) {
            binding.textInputLayoutPrice.isErrorEnabled = it != null
            binding.textInputLayoutPrice.error = it
        }

        emailErrorText.observe(viewLifecycleOwner) {
            binding.textInputLayoutEmail.isErrorEnabled = it != null
            binding.textInputLayoutEmail.error = it
        }

        dealTypeErrorText.observe(viewLifecycleOwner) {
            binding.externalInputType.error = it
        }

        finishBuyoutFlow.observe(viewLifecycleOwner) {
            if (it) {
                // Go back to the car description screen
                router.backTo(object : Screen {
                    // backTo matches this key against the keys of screens in the Cicerone back
                    // stack, so it must equal the key the car description screen was opened with.
                    override val screenKey: String = "CarDescriptionFragment"
                })
            }
        }

        timePeriodError.observe(viewLifecycleOwner) {
            if (it == true) {
                BaseMessageDialog(
                    R.string.buyoutTimePeriodError,
                    null,
                    R.string.buyoutResultDialogOk
                ).show(childFragmentManager, null)

                // LiveData keeps and redelivers its last value to new observers. Resetting it to
                // false stops the dialog from reappearing when the view is recreated.
                viewModel.timePeriodError.value = false
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    /**
     * When shown, the view starts 200 px above its place at alpha 0 and slides down by 200 over
     * 300 ms, ending at translationY 0. When hidden, it fades and moves up by 200 from wherever it
     * is, then becomes GONE. Every show resets the start point to -200, so repeated toggles do not
     * drift.
     */
    private fun View.animateVisibility(isVisible: Boolean) {
        val y = 200f
        if (isVisible) {
            visibility = View.VISIBLE
            alpha = 0f
            translationY = -y
            animate().alpha(1f).translationYBy(y).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.VISIBLE
                }
            })
        } else {
            animate().alpha(0f).translationYBy(-y).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
        }
    }

    private fun AppCompatImageView.setChecked(value: Boolean) {
        // The drawable is the only record of the checked state in the view. The view model's
        // LiveData stays the source of truth.
        setImageDrawable(AppCompatResources.getDrawable(context, if (value) {
            R.drawable.ic_buyout_checkbox_checked
        } else {
            R.drawable.ic_buyout_checkbox_unchecked
        }))
    }

    private fun AppCompatImageView.isChecked(): Boolean {
        return false
    }

    companion object {
        fun newInstance() = SendApplicationFragment()
    }
}
