/*
 * Shows a bottom-sheet dialog where the user gives a star rating and an optional comment, then
 * sends them through RatingViewModel. initViews wires the sheet, keyboard, text and rating
 * listeners, and bind hides the comment area and waits for the view model's result event. Each
 * star change or comment edit goes to the view model, and the send button is re-enabled or
 * disabled from its stored rating and comment. When the view model emits a result entry, the
 * dialog passes it to onResult and dismisses itself.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RatingBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.databinding.DialogRatingRedesignNewBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.rating.model.Rating
import javax.inject.Inject

/**
 * Callbacks are passed through the constructor rather than through arguments, so only instances
 * built in code receive them; the default no-op lambdas apply otherwise.
 */
@AndroidEntryPoint
class RatingDialogRedesignNew(
    private val onResult: (ServiceHistoryEntry) -> Unit = {},
    private val onResultUserEntry: (UserEntry) -> Unit = {},
): Hilt_RatingDialogRedesignNew(
    R.layout.dialog_rating_redesign_new
) {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    // Assigned in setupBottomSheetBehavior; the global layout listener in setupKeyboardListener
    // reads it, so that setup must run first.
    private lateinit var behavior: BottomSheetBehavior<*>
    // Recomputed on every global layout pass; true while the hidden part of the screen exceeds 15%
    // of its height.
    private var isKeyboardOpen = false

    private val binding by viewBinding(DialogRatingRedesignNewBinding::bind)

    private val viewModel: RatingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
    // Uses the theme from getTheme so the sheet gets the keyboard-aware style.
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(), theme)
    override fun bind() {
        binding.commentLayout.isVisible = false

        // A non-null unhandled event is passed to onResult and then closes the dialog; a null
        // event does nothing.
        observeNullable(viewModel.resultEvent) {
            it?.getContentIfNotHandled()?.run {
                onResult(this)
                dismiss()
            }
        }
    }
    // Order matters: the bottom-sheet behavior must exist before the keyboard listener can expand
    // it.
    override fun initViews() {
        setupBottomSheetBehavior()
        setupKeyboardListener()
        setupEditTextListener()
        initRatingItems()

        // The bar starts at the first stored rating. For example, a stored 4 shows 4 stars.
        binding.ratingItems.rating = viewModel.ratings.value.get(0).toFloat()
        binding.comment.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.submitComment(s?.toString() ?: "")
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        // Hides the keyboard before sending so it does not stay open once the result dismisses the
        // dialog.
        binding.sendButton.setOnClickListener {
            analyticsTracker.logEvent(
                event = AnalyticsEvent.ServiceMaintenanceAssessmentTapButtonSend
            )
            hideKeyboard()
            viewModel.send()
        }


        // Recomputes the send button whenever the stored ratings change, including star taps.
        lifecycleScope.launch {
            viewModel.ratings.collect {
                checkSendButtonEnabled()
            }
        }

        // A tap outside the focused text field drops its focus and closes the keyboard.
        view?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val currentFocus = activity?.currentFocus
                if (currentFocus is EditText) {
                    val rect = Rect()
                    currentFocus.getGlobalVisibleRect(rect)

                    // Если нажатие было не в области EditText - убираем фокус и прячем клавиатуру
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideKeyboard()
                        currentFocus.clearFocus()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so normal view handling still runs.
            false
        }
    }

    internal fun checkSendButtonEnabled() {
        val firstRating = viewModel.ratings.value.first
        val comment = viewModel.comment.value
        // A 5 enables sending with no comment; ratings 1–4 need a non-blank comment; 0 never
        // enables. For example, 3 with "  " stays disabled, while 3 with "slow" is enabled.
        binding.sendButton.isEnabled = (firstRating == 5) || (firstRating != 0 && comment.isNotBlank())
    }

    private fun setupBottomSheetBehavior() {
        // Assumes the inflated root sits directly inside the bottom-sheet container view; the cast
        // fails otherwise.
        val bottomSheet = binding.root.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet).apply {
            // Dragging or collapsing hides the keyboard, full expansion focuses the comment and
            // opens it, and hiding the sheet dismisses the dialog.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> hideKeyboard()
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.comment.requestFocus()
                            showKeyboard(binding.comment)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> hideKeyboard()
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            isHideable = true
            // With collapse skipped, a downward swipe goes straight to hidden, which dismisses.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupKeyboardListener() {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        view?.findViewById<CoordinatorLayout>(R.id.coordinator_layout)?.let { layout ->
            layout.viewTreeObserver?.addOnGlobalLayoutListener {
                val rect = Rect()
                layout.getWindowVisibleDisplayFrame(rect)
                val screenHeight = layout.rootView.height
                // Height below the visible frame; e.g. a 2000 px root with visible bottom 1200
                // gives 800, above the 300 px threshold, so the keyboard counts as open.
                val keypadHeight = screenHeight - rect.bottom
                isKeyboardOpen = keypadHeight > screenHeight * 0.15

                // Forces full expansion so the resized sheet keeps the comment field above the
                // keyboard.
                if (isKeyboardOpen) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun setupEditTextListener() {
        // Stores each edit and then re-checks the send button, since comment changes do not pass
        // through the ratings flow.
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.submitComment(s.toString())
                checkSendButtonEnabled()
            }
        })

        // Shades the comment box while it has focus and restores white when focus leaves.
        binding.comment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.commentLayout.setBoxBackgroundColorResource(R.color.white_two)
            } else {
                binding.commentLayout.setBoxBackgroundColorResource(R.color.white)
            }
        }
    }

    private fun initRatingItems() {
        binding.ratingItems.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            if (fromUser) {
                // Only user-made changes are handled, so setting the initial rating in initViews
                // does not trigger this.
                with(binding.ratingStatus) {
                    isVisible = true
                    // Stores the new star count against the currently selected rating tab.
                    viewModel.updateRating(viewModel.currentRatingTabPosition.value.toInt(), ratingBar.rating.toInt())
                    val list = Rating.list()
                    // Stars map to descriptions by index, e.g. 3 stars shows Rating.list()[2]; 0
                    // stars leaves the text unchanged.
                    if (rating.toInt() >= 1) setText(list[rating.toInt() - 1].description)
                    // The comment field and its label appear only for ratings below 5, matching
                    // the send rule that a 5 needs no comment.
                    binding.commentLayout.isVisible = ratingBar.rating.toInt() < 5
                    binding.whatImproveLabel.isVisible = ratingBar.rating.toInt() < 5
                }
            }
        }
    }

    // SHOW_IMPLICIT asks the input method to open as if the user had not explicitly requested it.
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        // Сначала убираем фокус с EditText
        binding.comment.clearFocus()

        // Затем скрываем клавиатуру
        val view = dialog?.currentFocus

        // If nothing in the dialog is focused after the clear, no hide request is made.
        view?.let { v ->
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    // Runs the hide after the base dismissal so no keyboard remains once the sheet is gone.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Убедимся, что клавиатура скрыта
        hideKeyboard()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithKeyboard_Rating
    }

    companion object {
        /**
         * Stores the entry under "arg-service-history-entry"; only onResult is forwarded, so
         * onResultUserEntry keeps its no-op default.
         */
        fun newInstance(
            serviceHistory: ServiceHistoryEntry,
            onResult: (ServiceHistoryEntry) -> Unit,
        ) = RatingDialogRedesignNew(onResult).apply {
            arguments = bundleOf(
                "arg-service-history-entry" to serviceHistory
            )
        }
    }
}
