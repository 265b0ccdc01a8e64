/*
 * Provides a base for screens built from the layout passed to the constructor. It connects each
 * screen to a Cicerone router, to the host activity's action bar, spinner and snackbar area, and
 * to lifecycle-bound observers. In onCreate the router is taken from the parent fragment or the
 * activity. Subclasses then get bind() from onViewCreated and initViews() from
 * onViewStateRestored, so bind runs first. onResume and onPause apply the title, back-arrow and
 * bottom-bar flags that subclasses override, while onStart and onStop report visibility, which
 * attaches or detaches the optional loadingLiveData/loadingObserver pair.
 */
package ru.cylatra.rolf.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.navigation.BackButtonListener
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.OnChangeVisibility
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.ui.NotificationViewGroup
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.SnackbarCatalogType

import timber.log.Timber

/**
 * Subclasses must implement bind and initViews; the androidx Fragment(int) constructor makes
 * super.onCreateView inflate layoutRes.
 */
abstract class BaseFragment2(
    @LayoutRes layoutRes: Int
) : Fragment(layoutRes), BackButtonListener, RouterProvider, OnChangeVisibility {

    /**
     * Field-injected; reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Starts as a FakeRouter so that router works before onCreate; onCreate replaces it and this
     * class never sets it to null, so the getter's fallback is not reached here.
     */
    private var _router: Router? = FakeRouter()

    override val router: Router
        get() = _router ?: FakeRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lookup order is parent fragment, then activity, then FakeRouter, so a nested screen
        // navigates with its parent's router rather than the activity's.
        val parentRouter = (parentFragment as? RouterProvider)?.router
        val activityRouter = (activity as? RouterProvider)?.router
        _router = parentRouter ?: activityRouter ?: FakeRouter()
        // This label feeds only the log line below.
        val routerSource = when {
            parentRouter != null -> "parent(${parentFragment?.javaClass?.simpleName})"
            activityRouter != null -> "ACTIVITY(global!)"
            else -> "FakeRouter"
        }
        Log.e("NAV_DEBUG", "${javaClass.simpleName}.onCreate: router=$routerSource, savedInstanceState=${savedInstanceState != null}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fadeOutProgress()
        bind()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        initViews(requireView())
    }

    abstract fun bind()

    abstract fun initViews(rootView: View)

    private var actionMode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Action mode is set up only when a subclass overrides actionTitle with a non-null value.
        actionTitle?.let { actionTitle ->
            val actionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

                override fun onDestroyActionMode(mode: ActionMode?) {
                    // onDestroyView finishes the mode after the fragment has already dropped below
                    // STARTED, so that teardown does not exit; only closing the mode while the
                    // screen is started navigates back.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        router.exit()
                    }
                }
            }
            // A support action mode is started only under LauncherActivity; under any other host
            // activeActionMode stays null and the title goes to the action bar through setTitle
            // instead.
            val activeActionMode = if (requireActivity() is LauncherActivity) {
                (requireActivity() as LauncherActivity).startSupportActionMode(actionModeCallback)
            } else null
            actionMode = activeActionMode
            activeActionMode?.title = actionTitle

            if (!(requireActivity() is LauncherActivity)) setTitle(actionTitle)
        }
        // The base implementation inflates the layout resource given to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionMode?.finish()
    }

    /**
     * Always consumes the back press and delegates to the router resolved in onCreate.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    /**
     * Assigning null stores null but leaves the action bar's current indicator unchanged.
     */
    open var startIcon: Drawable? = null
        set(value) {
            field = value
            value?.let {
                ((activity as? BaseActivity)?.supportActionBar)?.setHomeAsUpIndicator(it)
            }
        }

    open val title: CharSequence?
        get() = null

    open val actionTitle: String?
        get() = null

    open val bottomTitle: String?
        get() = null

    /**
     * setTitle writes this and onResume reads it ahead of title, so a title set at runtime is
     * reapplied when the screen resumes.
     */
    open var screenTitle: CharSequence? = null

    fun setTitle(title: CharSequence?) {
        screenTitle = title
        ((activity as? BaseActivity)?.supportActionBar)?.title = title
    }

    fun clearTitle() {
        ((activity as? BaseActivity)?.supportActionBar)?.title = ""
    }

    open fun showSystemMessage(message: String) {
        activity?.findViewById<NotificationViewGroup>(R.id.snackbar)?.showMessage(message)
    }

    fun showSystemMessage(@StringRes message: Int) = showSystemMessage(getString(message))

    /**
     * A null failure or a blank message shows nothing, but the spinner is hidden in every case.
     */
    open fun handleFailure(failure: Failure?) {
        failure?.let {
            if (it.message().isNotBlank()) {
                showSystemMessage(it.message())
                Timber.tag("Fragment Failure").e(it.message())
            }
        }
        fadeOutProgress()
    }

    /**
     * A null failure or a blank message opens no dialog, so positiveAction is never invoked.
     */
    open fun showFailureDialog(failure: Failure?, positiveAction: () -> Unit = {}) {
        failure?.let {
            if (it.message().isNotBlank()) {
                requireContext().showSimpleAlertDialog(
                    message = it.message(),
                    positiveButtonText = requireContext().getString(R.string.ok_caps),
                    positiveButtonAction = { positiveAction() }
                )
            }
        }
    }

    open fun showUnexpectedErrorDialog(positiveAction: () -> Unit = {}) {
        requireContext().showSimpleAlertDialog(
            message = resources.getString(R.string.error_unexpected_server),
            positiveButtonText = requireContext().getString(R.string.ok_caps),
            positiveButtonAction = { positiveAction() }
        )
    }

    open val isNeedShowBack: Boolean get() = true

    fun progressVisibility(isVisible: Boolean) {
        activity?.findViewById<View>(R.id.spinner)?.isVisible = isVisible
    }

    open fun fadeInProgress() {
        Timber.d("fadeInProgress")
        activity?.findViewById<View>(R.id.spinner)?.isVisible = true
    }

    open fun fadeOutProgress() {
        Timber.d("fadeOutProgress")
        activity?.findViewById<View>(R.id.spinner)?.isVisible = false
    }

    /**
     * Defaults to the activity's focused view; when nothing has focus, the method does nothing.
     */
    fun hideKeyboard(view: View? = activity?.currentFocus) {
        view?.let {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
    }

    open fun showPopupMenu(view: View, @MenuRes menuRes: Int, listener: PopupMenu.OnMenuItemClickListener): PopupMenu {
        // The same style is used both as the wrapping theme and as the popup's style resource.
        val contextThemeWrapper: Context = ContextThemeWrapper(getContext(), R.style.PopupMenu)
        val popupMenu = PopupMenu(contextThemeWrapper, view, 0, 0, R.style.PopupMenu)
        val popup = popupMenu.menu
        popupMenu.menuInflater.inflate(menuRes, popup)
        popupMenu.setOnMenuItemClickListener(listener)
        popupMenu.show()
        return popupMenu
    }

    open val hasTitle: Boolean get() = true

    open val hasBottomBar: Boolean get() = true

    fun copyText(
        text: String,
        message: String = getString(R.string.data_copy)
    ) {
        // The clip label is fixed; after copying, the message is always shown through the
        // activity's snackbar area.
        ClipData.newPlainText("text", text)?.also {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(it)
        }
        showSystemMessage(message)
    }
    fun showCatalogSnackbar(
        rootView: ViewGroup,
        compareFavorite: Int,
        paddingStart: Int = 0,
        paddingTop: Int = 0,
        paddingEnd: Int = 0,
        paddingBottom: Int = 0,
        anchorView: View? = null,
        carBrandType: String? = null
    ): CatalogSnackbar? {
        // catalogType selects the strings, the icon and the target screen from the count and the
        // optional brand.
        val catalogType = SnackbarCatalogType.type(compareFavorite, carBrandType)

        val whiteBold = getString(catalogType.boldText())
        // The bold string is substituted into the full text, and its first occurrence marks where
        // the bold tail begins.
        val text = getString(catalogType.fullText(), whiteBold)

        val spannableString = SpannableString(text)
        // With text "Added to favorites. Go" and whiteBold "Go", indexOf gives 20, so this span
        // covers 0..20 with underline switched off and the next one covers 20..22 with the default
        // underline.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    router.navigateTo(catalogType.screen())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = ContextCompat.getColor(requireContext(), R.color.white_two)
                }
            },
            0,
            text.indexOf(whiteBold),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Both clickable spans open the same screen as the root click below; only this tail keeps
        // the underline.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    router.navigateTo(catalogType.screen())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = ContextCompat.getColor(requireContext(), R.color.white_two)
                }
            },
            text.indexOf(whiteBold),
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The whole text takes the white_two colour, matching the colour the clickable spans set.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white_two)),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold runs from the substituted part to the end of the text.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(whiteBold),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // If the icon cannot be loaded, no snackbar is created and the method returns null.
        ContextCompat.getDrawable(
            context?.applicationContext ?: requireActivity(), catalogType.iconRes()
        )?.let {
            val snackbar = CatalogSnackbar.make(
                rootView,
                spannableString,
                it,
                0
            )

            val snackbarLayout = snackbar.view
            snackbarLayout.alpha = 0.95f
            // Each padding argument is converted with getPx before it is applied.
            snackbarLayout.setPadding(
                getPx(paddingStart),
                getPx(paddingTop),
                getPx(paddingEnd),
                getPx(paddingBottom)
            )

            // The dismiss view only closes the snackbar, while a tap elsewhere on the root
            // navigates in the same way as the text spans.
            snackbarLayout.findViewById<View>(R.id.dismiss).setThrottleOnClickListener {
                snackbar.dismiss()
            }

            snackbarLayout.findViewById<View>(R.id.root).setThrottleOnClickListener {
                router.navigateTo(catalogType.screen())
            }

            anchorView?.let {
                snackbar.setAnchorView(it)
            }

            snackbar.show()

            return snackbar
        }
        return null
    }

    // region: Loading
    var loadingLiveData: LiveData<Boolean>? = null

    /**
     * This class only reads these two public fields; onChangeVisibility attaches loadingObserver
     * to loadingLiveData when the screen becomes visible and removes it when the screen is hidden.
     */
    var loadingObserver: Observer<Boolean>? = null

    /**
     * Does nothing when there is no observer; otherwise it hides the spinner before detaching, so
     * the spinner is not left showing once updates stop.
     */
    private fun removeLoadingObserver() {
        loadingObserver?.let {
            fadeOutProgress()
            loadingLiveData?.removeObserver(it)
        }
    }

    /**
     * The default body maps true to showing the spinner and false to hiding it.
     */
    fun <L : LiveData<Boolean>> loading(
        liveData: L,
        body: (Boolean) -> Unit = {
            if (it) {
                fadeInProgress()
            } else {
                fadeOutProgress()
            }
        }
    ) {
        // Collection runs only while RESUMED and restarts on each resume; this path is separate
        // from the loadingLiveData/loadingObserver pair.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeLoading(liveData, body)
            }
        }
    }

    // endregion

    open fun onLoginDialogDismiss() {
        // setTitle also stores the value in screenTitle, so this replaces any title set earlier at
        // runtime.
        setTitle(title)
    }

    fun updateTitle(title: String?) {
        // A null argument falls back to the subclass's title property; this.title is needed
        // because the parameter shadows it.
        setTitle(title ?: this.title)
    }

    // region: OnChangeVisibility
    override fun onChangeVisibility(visible: Boolean) {
        if (!visible) {
            removeLoadingObserver()
        } else {
            setupLoadingObserver()
        }
    }

    /**
     * Re-observes with viewLifecycleOwner, so it needs a created view.
     */
    private fun setupLoadingObserver() {
        loadingObserver?.apply {
            loadingLiveData?.observe(viewLifecycleOwner, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A title stored by setTitle wins over the overridden title; when hasTitle is false, the
        // action bar title is left untouched.
        if (hasTitle) {
            setTitle(screenTitle ?: title)
        }
        // The bar is hidden here and shown again in onPause, so a screen without a bottom bar
        // hides it only while resumed.
        if (!hasBottomBar) {
            (activity as? LauncherActivity)?.hideBottomBar()
        }
        if (isNeedShowBack) {
            (activity as? LauncherActivity)?.updateDisplayHomeAsUp()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!hasBottomBar) {
            val launcherActivity = activity as? LauncherActivity
            // These screens keep the bottom bar hidden when they are left
            if (javaClass.simpleName != "SplashFragment" &&
                javaClass.simpleName != "SelectDealerCenterPopup" &&
                javaClass.simpleName != "RequiredVersionFragment" &&
                launcherActivity != null
            ) {
                // Every other screen with hasBottomBar false restores the bar when it pauses.
                launcherActivity.showBottomBar()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("=== onStart: ${this.javaClass.simpleName} ===")
        val parentFragmentTabContainer = parentFragment as? TabContainerFragment
        // Without a tab container parent, the fragment counts as visible at every start; inside
        // one, it counts as visible only while the container is visible.
        if (parentFragmentTabContainer == null || parentFragmentTabContainer.isVisible) {
            onChangeVisibility(true)
        }
    }

    override fun onStop() {
        val parentFragmentTabContainer = parentFragment as? TabContainerFragment
        // When the container sets shouldMissChangeVisibility, the loading observer stays attached
        // across this stop.
        if (parentFragmentTabContainer == null ||
            !parentFragmentTabContainer.shouldMissChangeVisibility
        ) {
            onChangeVisibility(false)
        }
        // The visibility change runs before super.onStop, so the observer is detached before the
        // fragment leaves the started state.
        super.onStop()
    }

    /**
     * Lifecycle-aware observers: each one is launched in the view lifecycle scope
     * and collects the given `LiveData` or `Flow` while the fragment is at least STARTED.
     **/

    fun <T, L : LiveData<T>> observe(
        liveData: L,
        body: (t: T) -> Unit
    ) {
        // Each call launches its own coroutine, and repeatOnLifecycle cancels the block below
        // STARTED and reruns it on the next start, so observing the same source twice gives two
        // collectors. viewLifecycleOwner throws when there is no view, so these calls belong in
        // bind or initViews.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeInView(liveData, body)
            }
        }
    }

    /**
     * Unlike the other LiveData forms, this one returns the launched Job.
     */
    fun <T, L : LiveData<T>> observeNullable(liveData: L, body: (t: T) -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeNullableInView(liveData, body)
        }
    }

    /**
     * Only the Event-wrapped value type T reaches body.
     */
    fun <T, L : LiveData<out Event<out T>>> observeEvent(liveData: L, body: (t: T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeEventInView(liveData, body)
            }
        }
    }

    fun <T, F : Flow<T>> observe(
        flow: F,
        body: (t: T) -> Unit
    ) {
        // The flow is collected again from the start after each restart of the STARTED state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeFlow(flow, body)
            }
        }
    }

    fun <T, F : Flow<T>> observeNullable(
        flow: F,
        body: (t: T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeNullableFlow(flow, body)
            }
        }
    }

    fun <T, F : Flow<Event<out T>>> observeEvent(flow: F, body: (t: T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeEventFlow(flow, body)
            }
        }
    }

    fun <T, F : Flow<Event<out T>>> observeEventNullable(flow: F, body: (t: T?) -> Unit) {
        // This is the only variant whose body accepts null values.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeNullableEventFlow(flow, body)
            }
        }
    }

    // Receiver-style forms of the observers above, as screens call them: `flow.observe { }`.
    @JvmName("observeFlowReceiver")
    fun <T> Flow<T>.observe(body: (t: T) -> Unit) = this@BaseFragment2.observe(this, body)
    /**
     * A member extension compiles with its receiver as the first parameter, so JvmName keeps each
     * receiver form from clashing with the two-argument member; the this@BaseFragment2 call
     * resolves to that member rather than recursing.
     */
    @JvmName("observeNullableFlowReceiver")
    fun <T> Flow<T>.observeNullable(body: (t: T) -> Unit) = this@BaseFragment2.observeNullable(this, body)
    @JvmName("observeEventFlowReceiver")
    fun <T> Flow<Event<out T>>.observeEvent(body: (t: T) -> Unit) = this@BaseFragment2.observeEvent(this, body)
    @JvmName("observeLiveDataReceiver")
    fun <T> LiveData<T>.observe(body: (t: T) -> Unit) = this@BaseFragment2.observe(this, body)
    /**
     * The block body makes this return Unit and drops the Job returned by the two-argument form.
     */
    fun <T> LiveData<T>.observeNullable(body: (t: T) -> Unit) { this@BaseFragment2.observeNullable(this, body) }
    @JvmName("observeEventLiveDataReceiver")
    fun <T> LiveData<out Event<out T>>.observeEvent(body: (t: T) -> Unit) = this@BaseFragment2.observeEvent(this, body)
    /**
     * Uses the default spinner-toggling body of loading.
     */
    fun LiveData<Boolean>.loading() = this@BaseFragment2.loading(this)
    // endregion
}
