/*
 * Shows a bottom-sheet dialog where the user rates two aspects of a visit on tabs, writes an
 * optional comment and sends the result through RatingViewModel. initViews wires the views and
 * starts the dim and status-bar fade-in, and bind observes the view model. Sheet height is set by
 * hand: the bottom-sheet slide callback, comment height changes and keyboard callbacks from
 * KeyboardHeightProvider all resize the sheet and its items area through updateLayout. The header,
 * the dim level and the status-bar colour follow the slide offset. The fields keyboardHeight,
 * topBarHeight and initialStatusColor are shared state that these paths read.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.CheckableImageButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.dp
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.keyboard.KeyboardHeightObserver
import ru.cylatra.rolf.core.ui.keyboard.KeyboardHeightProvider
import ru.cylatra.rolf.core.x.argb
import ru.cylatra.rolf.core.x.blue
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.green
import ru.cylatra.rolf.core.x.red
import ru.cylatra.rolf.core.x.rgb
import ru.cylatra.rolf.core.x.setStatusBarColor
import ru.cylatra.rolf.databinding.DialogRatingRedesignBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.rating.model.Rating
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Takes result callbacks through the constructor rather than the arguments bundle. Only the
 * callback that matches the entry type passed to newInstance is set; the other stays a no-op
 * lambda.
 */
@AndroidEntryPoint
class RatingDialogRedesign(
    private val onResult: (ServiceHistoryEntry) -> Unit = {},
    private val onResultUserEntry: (UserEntry) -> Unit = {}
) : Hilt_RatingDialogRedesign(R.layout.dialog_rating_redesign),
    KeyboardHeightObserver {

    // The binding is valid only while the fragment's view exists, so every method below that
    // touches binding must run between view creation and destruction.
    private val binding: DialogRatingRedesignBinding by viewBinding(DialogRatingRedesignBinding::bind)
    private val viewModel: RatingViewModel by viewModels()

    // Created in initViews and closed in onDismiss. It is attached as observer only between
    // onResume and onPause.
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    // Keyboard height relative to the baseline in initialKeyboardHeightValue, or 0 when the
    // keyboard is hidden. The onSlide and updateLayout paths subtract it from the available
    // height.
    private var keyboardHeight: Int = 0
    // Baseline is the last non-positive value the provider reported. It is subtracted from later
    // positive reports.
    private var initialKeyboardHeightValue: Int? = null
    // Last positive keyboardHeight. The close animation needs it because keyboardHeight is already
    // 0 by the time that animation runs.
    private var previousVisibleKeyboardHeight: Int = 0
    // Generated id under which the header is added to the coordinator, so topBar can find it again
    // through the dialog.
    private val topBarLayoutId = View.generateViewId()
    // Placeholder only; initViews replaces it with the theme's action bar size before the sheet
    // behaviour reads it as expandedOffset.
    private var topBarHeight: Int = 56.px
    private val topBarColor by lazy { ContextCompat.getColor(requireContext(), R.color.white_two) }
    private val minItemsHeightPx = 140.px
    // Holds -1 until initViews copies the activity's status-bar colour. Every dimming formula
    // scales this value.
    private var initialStatusColor = -1

    // Sheet state captured when the keyboard opens. When the keyboard closes, the sheet is only
    // grown back by animation if this was STATE_EXPANDED.
    private var stateBeforeKeyboardOpened: Int = BottomSheetBehavior.STATE_COLLAPSED

    // These getters query the dialog on every access, so they return null before the dialog exists
    // or after it is gone. Callers use safe calls for that reason.
    private val topBar get() = dialog?.findViewById<LinearLayout>(topBarLayoutId)

    private val bottomSheet get() = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    // Resolved from the current bottomSheet on every access rather than cached.
    private val bottomSheetBehavior get() = bottomSheet?.let { BottomSheetBehavior.from<View>(it) }
    private val coordinator get() = dialog?.findViewById<CoordinatorLayout>(R.id.coordinator)
    private val container get() = dialog?.findViewById<FrameLayout>(R.id.container)

    // The end icon is an internal child of the comment layout, looked up by its material id.
    private val endIcon get() = binding.commentLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)

    override fun getTheme(): Int = R.style.BottomSheetDialogWithKeyboard

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        BottomSheetDialog(requireContext(), getTheme())

    // Recomputed on every access because measureHeightPx measures the current content. For
    // example, 460 px of fixed rows gives 460 + 140.px.
    private val minHeightPx: Int
        get() = measureHeightPx() + minItemsHeightPx

    // Plays the fade-in in reverse: alpha runs 0.32 → 0 over 350 ms, so the dim clears and the
    // status bar returns to initialStatusColor. dismiss is called only when the animation ends.
    // Setting the sheet hidden right after start() slides it away while the fade runs.
    private fun touchOutside() {
        ValueAnimator.ofFloat(0.0f, 1.0f)
            .apply {
                duration = 350
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    val animVal = it.animatedValue as Float
                    // With animVal 0.5 the alpha is 0.16, so each status-bar channel is scaled by
                    // 0.84.
                    val alpha = 0.32f - (animVal * 0.32f)
                    container?.setBackgroundColor(argb(alpha, 0.0f, 0.0f, 0.0f))
                    val r =
                        initialStatusColor.red().times(1f - alpha)
                    val g =
                        initialStatusColor.green().times(1f - alpha)
                    val b =
                        initialStatusColor.blue().times(1f - alpha)
                    setStatusBarColor(rgb(r, g, b))
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }.start()
        // Runs right after the fade starts, so the sheet hides while the dim is still fading.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // Detaching the observer means keyboard changes are ignored while the fragment is not resumed.
    // onResume attaches it again.
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    // Order matters here. The status colour must be read before any animation changes it, and
    // topBarHeight must be set before initBottomSheetBehaviour uses it as expandedOffset.
    override fun initViews() {
        initialStatusColor =
            activity?.window?.statusBarColor ?: initialStatusColor
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        bottomSheet?.foregroundGravity = Gravity.TOP
        startInitialAnimation()
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
        // Starting is posted to the container's queue, so it runs after this setup pass instead of
        // during it.
        container?.post {
            keyboardHeightProvider?.start()
        }
        topBarHeight = actionBarSizePx
        dialog?.apply {
            findViewById<View>(R.id.touch_outside)?.setThrottleOnClickListener {
                touchOutside()
            }
        }
        val headerView = headerView()
        // A tap on the header closes the dialog only while the sheet is not fully expanded.
        headerView.setThrottleOnClickListener {
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                touchOutside()
            }
        }
        // Index 0 puts the header first among the coordinator's children; its z of 10 raises it
        // above the sheet.
        coordinator?.addView(headerView, 0)
        viewModel.tabs.forEach {
            binding.tabs.addTab(binding.tabs.newTab().apply { text = it })
        }
        // Switching tabs re-submits that tab's stored rating and shows it on the bar. Rating
        // values 1..n index Rating.list() at 0..n-1, so a rating of 3 shows the third description;
        // 0 hides the status text.
        binding.tabs.doOnTabSelected {
            viewModel.changeCurrentTab(it.position)
            val rating = viewModel.ratings.value[it.position]
            viewModel.updateRating(it.position, rating)
            binding.ratingItems.rating = rating.toFloat()
            if (rating != 0) {
                binding.ratingStatus.visibility = View.VISIBLE
                binding.ratingStatus.setText(Rating.list()[rating - 1].description)
            } else {
                binding.ratingStatus.visibility = View.GONE
            }
        }
        initRatingItems()
        initBottomSheetBehaviour()
        binding.dataLayout.setThrottleOnClickListener {
            binding.dataLayout.clearFocus()
        }
        binding.commentLayout.setEndIconOnClickListener {
            viewModel.clearComment()
        }
        // Every edit is pushed to the view model. The comment observer in bind writes back only
        // when the text differs, which stops the two from looping.
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.submitComment(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Focus changes drive both the clear icon and the hint colour.
        binding.comment.setOnFocusChangeListener { _, isFocus ->
            updateEndIconVisibility(isFocus = isFocus)
            updateCommentHintColor(comment = viewModel.comment.value, isFocus = isFocus)
        }
        (endIcon.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END or Gravity.CENTER_VERTICAL
        binding.ratingItems.rating = viewModel.ratings.value[0].toFloat()
        initCommentHeightChanges()
        lifecycleScope.launch {
            // Send is enabled as soon as the first rating is non-zero. The press handler then
            // checks the second rating separately.
            viewModel.ratings.collect { ratings ->
                binding.send.isEnabled = ratings.first != 0
            }
        }
        binding.send.setThrottleOnClickListener {
            // A missing or zero second rating opens NoRateDialog for the current process type
            // instead of sending.
            if ((viewModel.ratings.value.second ?: 0) == 0) {
                NoRateDialog(viewModel.ratingProcessType).show(requireFragmentManager(), null)
            } else {
                viewModel.send()
            }
        }
    }

    // Both result observers use getContentIfNotHandled, so each event shows the message, calls its
    // callback and dismisses only once.
    override fun bind() {
        observe(viewModel.comment) { comment ->
            if (binding.comment.text?.toString() != comment) binding.comment.setText(comment)
            updateCommentHintColor(comment = comment, isFocus = binding.comment.isFocused)
            updateEndIconVisibility(isFocus = binding.comment.isFocused)
        }
        observeNullable(viewModel.resultEvent) {
            it?.getContentIfNotHandled()?.let { result ->
                showSystemMessage(R.string.app_feedback_sent)
                onResult(result)
                dismiss()
            }
        }
        observeNullable(viewModel.userEntryRateEvent) {
            it?.getContentIfNotHandled()?.let { result ->
                showSystemMessage(R.string.app_feedback_sent)
                onResultUserEntry(result)
                dismiss()
            }
        }
        binding.title.setText(
            when (viewModel.ratingProcessType) {
                is RatingProcessType.Service -> R.string.rating_title
                is RatingProcessType.TestDrive -> R.string.rating_test_drive_title
                is RatingProcessType.Rent -> R.string.rating_rent_title
                else -> 0
            }
        )
        loading(viewModel.loading)
        // Dragging is disabled while loading so the sheet cannot be moved during a request.
        loading(viewModel.loading) { isLoading ->
            bottomSheetBehavior?.isDraggable = !isLoading
        }
        failure(viewModel.failure) { handleFailure(it) }
    }

    // Resolves the theme's actionBarSize attribute to pixels. It falls back to 56 dp when the
    // attribute does not resolve.
    private val actionBarSizePx: Int
        get() {
            val tv = TypedValue()
            return if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            } else 56.dp()
        }

    // After a 350 ms wait on the main thread, fades the dim from 0 to 0.32 alpha over 350 ms. The
    // status bar darkens in step, reaching 0.68 of each channel.
    private fun startInitialAnimation() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(350)
            ValueAnimator.ofFloat(0.0f, 1.0f)
                .apply {
                    duration = 350
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        val animVal = it.animatedValue as Float
                        val alpha = animVal * 0.32f
                        container?.setBackgroundColor(argb(alpha, 0.0f, 0.0f, 0.0f))
                        val r =
                            initialStatusColor.red().times(1f - alpha)
                        val g =
                            initialStatusColor.green().times(1f - alpha)
                        val b =
                            initialStatusColor.blue().times(1f - alpha)
                        setStatusBarColor(rgb(r, g, b))
                    }
                }.start()
        }
    }

    // Starts the items area at its minimum and the sheet at minHeightPx, so the collapsed sheet
    // matches the peek height set later.
    private fun initRatingItems() {
        binding.itemsL.layoutParams.height = minItemsHeightPx
        binding.itemsL.requestLayout()
        bottomSheet?.layoutParams?.height = minHeightPx
        bottomSheet?.requestLayout()
        binding.ratingItems.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                binding.ratingStatus.visibility = if (rating.toInt() > 0) View.VISIBLE else View.GONE
                viewModel.updateRating(
                    viewModel.currentRatingTabPosition.value,
                    ratingBar.rating.toInt()
                )
                if (rating.toInt() > 0) binding.ratingStatus.setText(Rating.list()[rating.toInt() - 1].description)
            }
        }
    }

    // Builds a two-state sheet. With fit-to-contents off and a near-zero half-expanded ratio, the
    // sheet collapses at minHeightPx and expands up to topBarHeight from the top. heightPx is
    // screenHeightDp converted to pixels once, at setup.
    private fun initBottomSheetBehaviour() {
        val bottomSheet = bottomSheet ?: return
        val heightPx = activity?.resources?.configuration?.screenHeightDp?.px ?: 0
        bottomSheet.foregroundGravity = Gravity.TOP
        bottomSheetBehavior?.apply {
            isFitToContents = false
            expandedOffset = topBarHeight
            peekHeight = minHeightPx
            halfExpandedRatio = 0.00001f
        }
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The sheet does not fit the screen, so it is not resized while sliding
                if ((minHeightPx + 32.px) > (heightPx + hiddenNavBarHeight() - topBarHeight)) {
                    return
                }
                updateColors(slideOffset)
                // A negative offset, while the sheet is moving toward hidden, is clamped to 0, so
                // the height never drops below the collapsed height.
                val minOffset = max(0f, slideOffset)
                if (minOffset >= 0f) {
                    val navBarHeight = hiddenNavBarHeight()
                    // Usable height below the header and above any open keyboard. A hidden
                    // navigation bar's height is added back.
                    val fullHeight = heightPx + navBarHeight - topBarHeight - keyboardHeight
                    // Interpolates linearly between the collapsed and full height. For example,
                    // min 600, full 1800 and offset 0.5 give 1200 plus 1 dp.
                    val newHeight =
                        (minHeightPx + (fullHeight - minHeightPx) * minOffset).roundToInt() + 1.px
                    // The items area takes whatever is left after the fixed rows, but never less
                    // than 140 dp.
                    val itemsHeight = max(newHeight - measureHeightPx(), minItemsHeightPx)
                    updateLayout(itemsHeight = itemsHeight, totalHeight = newHeight)
                    if ((minHeightPx + 32.px) > (heightPx + navBarHeight - topBarHeight)) {
                        bottomSheetBehavior?.isDraggable = false
                    } else {
                        // Peek height is reset on each slide so it follows minHeightPx as the
                        // content changes.
                        bottomSheetBehavior?.peekHeight = minHeightPx
                    }
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }

    // The items area and the whole sheet are resized together, so the items area takes up the
    // change in sheet height.
    private fun updateLayout(itemsHeight: Int, totalHeight: Int) {
        binding.itemsL.layoutParams.height = itemsHeight
        binding.itemsL.requestLayout()
        bottomSheet?.layoutParams?.height = totalHeight
        bottomSheet?.requestLayout()
    }

    // Offset above 0 means the sheet is moving between collapsed and expanded. The header fades in
    // and the status bar blends from the dimmed colour (0.68 of each channel) toward white. At
    // offset 0.5 each channel is halfway between its dimmed value and white's.
    private fun updateColors(slideOffset: Float) {
        if (slideOffset > 0f) {
            topBar?.visibility = View.VISIBLE
            topBar?.alpha = slideOffset
            val color = initialStatusColor.let {
                rgb(
                    it.red().times(0.68f),
                    it.green().times(0.68f),
                    it.blue().times(0.68f)
                )
            }
            val r = color.red().times(1f - slideOffset) + Color.WHITE.red().times(slideOffset)
            val g = color.green().times(1f - slideOffset) + Color.WHITE.green().times(
                slideOffset
            )
            val b = color.blue().times(1f - slideOffset) + Color.WHITE.blue().times(
                slideOffset
            )
            setStatusBarColor(rgb(r, g, b))
        } else {
            topBar?.alpha = 0f
            topBar?.visibility = View.GONE
            val alpha = 0.32f + (slideOffset * 0.32f)
            container?.setBackgroundColor(argb(alpha, 0.0f, 0.0f, 0.0f))
            val r = initialStatusColor.red().times(1f - alpha)
            val g = initialStatusColor.green().times(1f - alpha)
            val b = initialStatusColor.blue().times(1f - alpha)
            setStatusBarColor(rgb(r, g, b))
        }
    }

    // The clear icon shows while the field is focused or the stored comment is non-empty.
    private fun updateEndIconVisibility(isFocus: Boolean) {
        val isVisible = isFocus || viewModel.comment.value.length > 0
        endIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // A single empty state set applies the colour in every state. The hint is black only when the
    // comment is empty and unfocused, and gray otherwise.
    private fun updateCommentHintColor(comment: String?, isFocus: Boolean?) {
        binding.commentLayout.defaultHintTextColor = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (comment.isNullOrEmpty() && isFocus != true) R.color.black else R.color.gray
                )
            )
        )
    }

    // Builds the header that fades in above an expanded sheet: a full-width row with a close
    // button that runs the same closing path as a tap outside. It starts at alpha 0 and
    // updateColors reveals it.
    private fun headerView(): LinearLayout {
        val container = LinearLayout(context).apply {
            id = topBarLayoutId
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.LEFT or Gravity.TOP
            setBackgroundColor(topBarColor)
            setThrottleOnClickListener { }
            alpha = 0f
            z = 10f
        }
        val closeButton = ImageView(container.context).apply {
            setImageResource(R.drawable.ic_close_redesign)
            setColorFilter(ContextCompat.getColor(context, R.color.dark_blue))
            val padding = 16.px
            setPadding(padding, padding, padding, padding)
            setThrottleOnClickListener {
                touchOutside()
            }
        }
        container.addView(closeButton)
        return container
    }

    // Sums the heights of the data layout's children plus their vertical margins, skipping itemsL.
    // Each child is measured at most screen width with unbounded height. The result is the fixed
    // part of the sheet, to which itemsL's height is added.
    private fun measureHeightPx(): Int {
        val width = activity?.resources?.configuration?.screenWidthDp?.px ?: 0
        return binding.dataLayout.children.mapNotNull {
            if (it.id != R.id.itemsL) {
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        width,
                        View.MeasureSpec.AT_MOST
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { margin -> margin.topMargin + margin.bottomMargin } ?: 0)
            } else {
                0
            }
        }.sum()
    }

    // Reacts only when the comment layout's height changes, for example when a new line wraps, not
    // when it merely moves.
    private fun initCommentHeightChanges() {
        binding.commentLayout.addOnLayoutChangeListener { view, _, _, _, _, _, oldTop, _, oldBottom ->
            if (view.height != oldBottom - oldTop) {
                updateLayout()
            }
        }
    }

    // Returns 0 while the navigation bar is visible or insets are not yet available. Otherwise it
    // returns the bar's height, so callers can add that space back to the available height.
    private fun hiddenNavBarHeight(): Int {
        val rootWindowInsets = container?.rootWindowInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(
                it
            )
        }
        val isNavBarShown = rootWindowInsets?.isVisible(
            WindowInsetsCompat.Type.navigationBars()
        ) ?: true
        return if (isNavBarShown) 0 else navBarHeight
    }

    // Acts only while the sheet is expanded. It then fills the full height minus any keyboard,
    // keeps dragging off while the keyboard is up, and scrolls so the newest content stays
    // visible.
    private fun updateLayout() {
        val heightPx = activity?.resources?.configuration?.screenHeightDp?.px ?: 0
        bottomSheetBehavior?.run {
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                val fullHeight = hiddenNavBarHeight() + heightPx - topBarHeight - keyboardHeight
                val itemsHeight = max(fullHeight - measureHeightPx(), minItemsHeightPx)
                updateLayout(itemsHeight = itemsHeight, totalHeight = fullHeight)
                // If the collapsed content plus 32 dp does not fit under the header, the sheet is
                // kept from being dragged.
                if ((minHeightPx + 32.px) > (heightPx + hiddenNavBarHeight() - topBarHeight)) {
                    isDraggable = false
                } else {
                    peekHeight = minHeightPx
                    isDraggable = keyboardHeight <= 0
                }
                scrollToBottom()
            }
        }
    }

    // Reads the platform's navigation_bar_height dimension by name. The result is 0 when the
    // resource is missing or there is no context.
    private val navBarHeight: Int
        get() {
            var result = 0
            val resourceId = context?.resources?.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId != null && resourceId > 0) {
                result = context?.resources?.getDimensionPixelSize(resourceId) ?: 0
            }
            return result
        }

    @Suppress("MagicNumber")
    override fun onKeyboardHeightChanged(heightValue: Int, orientation: Int) {
        val bottomSheet = bottomSheet ?: return
        if (heightValue <= 0) initialKeyboardHeightValue = heightValue
        val previousKeyboardHeight = this.keyboardHeight
        // For example, a baseline of -20 and a report of 800 give 820. With no baseline recorded
        // yet, the raw value is used.
        keyboardHeight = if (heightValue > 0) {
            heightValue - (initialKeyboardHeightValue ?: 0)
        } else 0
        if (previousKeyboardHeight == keyboardHeight) return
        if (keyboardHeight > 0) previousVisibleKeyboardHeight = keyboardHeight
        val heightPx = activity?.resources?.configuration?.screenHeightDp?.px ?: 0
        val navBarHeight = hiddenNavBarHeight()
        if (keyboardHeight > 0) {
            stateBeforeKeyboardOpened =
                BottomSheetBehavior.from(bottomSheet).state
            if (stateBeforeKeyboardOpened == BottomSheetBehavior.STATE_EXPANDED) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 100
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        // This local shadows the field. It drops to 0 if the sheet leaves the
                        // expanded state during the animation, so the height stops shrinking.
                        val keyboardHeight = if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                            keyboardHeight
                        } else {
                            0
                        }
                        val fullHeight = heightPx + navBarHeight - topBarHeight
                        val animVal = it.animatedValue as Float
                        val newHeight =
                            (fullHeight - (keyboardHeight * animVal)).roundToInt() + 1.px
                        val itemsHeight = max(
                            newHeight - measureHeightPx(),
                            minItemsHeightPx
                        )
                        updateLayout(itemsHeight = itemsHeight, totalHeight = newHeight)
                        bottomSheetBehavior?.peekHeight = minHeightPx
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // After shrinking, the view scrolls to the bottom so the focused
                            // comment stays above the keyboard, and the sheet is pinned to
                            // expanded.
                            scrollToBottom()
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }.start()
            } else {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Dragging is off while the keyboard is open. It is turned back on below when the
            // keyboard closes.
            bottomSheetBehavior?.isDraggable = false
        } else {
            // When the content does not fit, the sheet is set straight to full height without
            // animation. The early return leaves draggability unchanged.
            if ((minHeightPx + 32.px) > ((heightPx + navBarHeight) - topBarHeight)) {
                val fullHeight = (heightPx + navBarHeight) - topBarHeight
                val itemsHeight = max(fullHeight - measureHeightPx(), minItemsHeightPx)
                updateLayout(itemsHeight = itemsHeight, totalHeight = fullHeight)
                scrollToBottom()
                return
            }
            if (stateBeforeKeyboardOpened == BottomSheetBehavior.STATE_EXPANDED) {
                scrollToBottom()
                // Runs from 1 to 0, so the sheet grows from the keyboard-reduced height back to
                // full height using the last visible keyboard height.
                ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = 100
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        val fullHeight = heightPx + navBarHeight - topBarHeight
                        val animVal = it.animatedValue as Float
                        val newHeight =
                            (fullHeight - (previousVisibleKeyboardHeight * animVal)).roundToInt() + 1.px
                        updateLayout(
                            itemsHeight = max(
                                newHeight - measureHeightPx(),
                                minItemsHeightPx
                            ), totalHeight = newHeight
                        )
                        bottomSheetBehavior?.peekHeight = minHeightPx
                    }
                }.start()
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            bottomSheetBehavior?.isDraggable = true
        }
    }

    // Scroll distance is the last child's bottom plus bottom padding, minus the viewport height
    // and the current scroll. For example, 2000 + 0 − 1200 − 300 scrolls 500 px over 100 ms.
    // Nothing happens before the view has a height.
    private fun scrollToBottom() {
        binding.nestedScrollView.run {
            if (height > 0) {
                smoothScrollBy(
                    0,
                    getChildAt(childCount - 1).bottom + paddingBottom - height - scrollY,
                    100
                )
            }
        }
    }

    // Closes the keyboard provider and puts back the status-bar colour captured in initViews,
    // undoing the dimming.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        keyboardHeightProvider?.close()
        setStatusBarColor(initialStatusColor)
    }

    override fun fadeInProgress() {
        binding.spinner.visibility = View.VISIBLE
    }

    override fun fadeOutProgress() {
        super.fadeOutProgress()
        binding.spinner.visibility = View.GONE
    }

    // Each factory puts two tab labels and its entry under its own key into the arguments. The
    // result callback goes through the constructor instead.
    companion object {
        fun newInstance(
            serviceHistory: ServiceHistoryEntry,
            onResult: (ServiceHistoryEntry) -> Unit
        ) = RatingDialogRedesign(onResult = onResult).apply {
            arguments = bundleOf(
                "arg-tab-names" to listOf("СЕРВИС", "МАСТЕР"),
                "arg-service-history-entry" to serviceHistory
            )
        }
        fun newInstance(
            userEntry: UserEntry,
            onResultUserEntry: (UserEntry) -> Unit
        ) = RatingDialogRedesign(onResultUserEntry = onResultUserEntry).apply {
            arguments = bundleOf(
                "arg-tab-names" to listOf("МЕНЕДЖЕР", "АВТОМОБИЛЬ"),
                "arg-user-entry" to userEntry
            )
        }
    }
}
