/*
 * Base fragment whose view is a ComposeView that renders the subclass's content() inside theme(),
 * and which gives subclasses shared screen helpers. In onCreate it takes the router from the
 * parent fragment, then from the activity, and falls back to a FakeRouter. The helpers reach into
 * the host activity by view id for the spinner and the snackbar, and into its action bar for
 * titles. The observe, observeNullable, observeEvent and loading helpers read viewLifecycleOwner,
 * so they must be called after the view exists, usually from onViewCreated. Each one re-attaches
 * every time the view lifecycle reaches STARTED and detaches when it drops below.
 */
package ru.cylatra.rolf.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import androidx.annotation.StringRes
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.compose.theme.RolfTheme
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.navigation.BackButtonListener
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.ui.NotificationViewGroup
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar
import ru.cylatra.rolf.core.x.observe
import ru.cylatra.rolf.core.x.observeEvent
import ru.cylatra.rolf.core.x.observeNullable
import ru.cylatra.rolf.core.x.observeUntilCancelled
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.SnackbarCatalogType
import timber.log.Timber

abstract class ComposeFragment : Fragment(), BackButtonListener, RouterProvider {
    open val title: String? = null
    open val bottomTitle: String? = null
    open val actionTitle: String? = null
    /**
     * Assigned in onCreate, so reading it before onCreate throws an
     * UninitializedPropertyAccessException.
     */
    override lateinit var router: Router

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * When false, onViewCreated leaves the action bar title unchanged; the actionTitle fallback
     * can still set it.
     */
    open val hasTitle = true

    /**
     * Kept so that onDestroyView can finish the contextual action mode this fragment started.
     */
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        router = (parentFragment as? RouterProvider)?.router
            ?: (activity as? RouterProvider)?.router
            ?: FakeRouter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasTitle) {
            setTitle(title)
        }

        // A local copy is needed because an open property cannot be smart-cast to non-null.
        val actionTitle = actionTitle
        if (actionTitle != null) {
            val callback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return true
                }

                // Returning false tells ActionMode that the menu was not changed; the mode shows
                // only a title and has no items.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

                override fun onDestroyActionMode(mode: ActionMode) {
                    // Only a mode closed while the screen is visible exits the screen; when
                    // onDestroyView finishes it, the lifecycle is already below STARTED, so no
                    // extra exit happens.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        router.exit()
                    }
                }
            }

            // requireActivity throws if the fragment is detached; any host other than
            // LauncherActivity gets no action mode, and actionTitle goes to the plain action bar
            // title instead.
            val activity = requireActivity() as? LauncherActivity
            actionMode = activity?.startSupportActionMode(callback)
            actionMode?.title = actionTitle
            if (activity == null) {
                setTitle(actionTitle)
            }
        }

        // Runs on every view creation, so a spinner left visible by an earlier screen is hidden
        // here.
        fadeOutProgress()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("=== OnResume: ${this::class.java.simpleName} ===")
    }

    /**
     * The view is built in code rather than inflated, and theme() wraps content() so that
     * subclasses can swap the theme without touching content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            theme {
                content()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionMode?.finish()
    }

    /**
     * Always reports the back press as handled, after asking the router to exit.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    @Composable
    open fun theme(content: @Composable () -> Unit) {
        RolfTheme {
            content()
        }
    }

    @Composable
    abstract fun content()

    fun setTitle(text: String?) {
        (activity as? BaseActivity)?.supportActionBar?.title = text
    }

    fun showSystemMessage(message: String) {
        // Silently does nothing when the activity has no NotificationViewGroup with the snackbar
        // id.
        activity?.findViewById<NotificationViewGroup>(R.id.snackbar)?.showMessage(message)
    }

    fun showSystemMessage(@StringRes res: Int) {
        showSystemMessage(getString(res))
    }

    open fun handleFailure(failure: Failure?) {
        // A null failure, or one whose message is blank, shows and logs nothing, but the spinner
        // is still hidden.
        if (failure != null && failure.message().isNotBlank()) {
            showSystemMessage(failure.message())
            Log.d("Fragment Failure", failure.message())
        }
        fadeOutProgress()
    }

    fun fadeInProgress() {
        Timber.d("fadeInProgress")
        activity?.findViewById<View>(R.id.spinner)?.visibility = View.VISIBLE
    }

    fun fadeOutProgress() {
        Timber.d("fadeOutProgress")
        activity?.findViewById<View>(R.id.spinner)?.visibility = View.GONE
    }

    /**
     * Defaults to the focused view; when nothing has focus, the keyboard is left as it is.
     */
    fun hideKeyboard(view: View? = activity?.currentFocus) {
        if (view != null) {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The PopupMenu style is applied twice, through the wrapped context and as the style resource,
     * and the menu is shown at once and returned.
     */
    open fun showPopupMenu(view: View, res: Int, listener: PopupMenu.OnMenuItemClickListener) =
        PopupMenu(
            ContextThemeWrapper(context, R.style.PopupMenu), view,
            0, 0, R.style.PopupMenu
        ).apply {
            menuInflater.inflate(res, this.menu)
            setOnMenuItemClickListener(listener)
            show()
        }

    /**
     * The confirmation message is shown after the text is put on the clipboard; by default it is
     * the data_copy string.
     */
    fun copyText(text: String, message: String = getString(R.string.data_copy)) {
        ClipData.newPlainText("text", text)?.let { data ->
            val clipboard = requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(data)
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
        anchorView: View? = null
    ) {
        // compareFavorite picks the type, which supplies the strings, the icon and the screen the
        // link opens.
        val type = SnackbarCatalogType.type(compareFavorite)
        val boldText = getString(type.boldText())
        // fullText is a format string that gets boldText inserted, so indexOf below finds where it
        // starts; fullText must contain boldText, or the span start would be -1.
        val fullText = getString(type.fullText(), boldText)
        // The bold part and everything after it is clickable, coloured and bold
        val text = SpannableString(fullText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        router.navigateTo(type.screen())
                    }
                },
                fullText.indexOf(boldText), fullText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.white_two)
                ),
                fullText.indexOf(boldText), fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                fullText.indexOf(boldText), fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // If the icon drawable cannot be loaded, no snackbar is shown at all.
        ContextCompat.getDrawable(requireContext(), type.iconRes())?.let { icon ->
            CatalogSnackbar.make(rootView, text, icon, 0)
                .apply {
                    view.alpha = 0.95f
                    // Each padding value goes through getPx before it is set on the snackbar view.
                    view.setPadding(getPx(paddingStart), getPx(paddingTop), getPx(paddingEnd), getPx(paddingBottom))
                    setThrottleOnClickListener(view.findViewById(R.id.dismiss)) {
                        dismiss()
                    }
                    // The anchor is set only when one is given, so the snackbar keeps its default
                    // position otherwise.
                    anchorView?.let { this.anchorView = it }
                }.show()
        }
    }

    /**
     * The default body shows the spinner on true and hides it on false.
     */
    fun <L : LiveData<Boolean>> loading(
        liveData: L,
        body: (Boolean) -> Unit = { if (it) fadeInProgress() else fadeOutProgress() }
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new observer is added each time the lifecycle reaches STARTED, and
                // awaitCancellation keeps it attached until the lifecycle drops below STARTED.
                val observer = Observer<Boolean> { body(it) }
                liveData.observe(viewLifecycleOwner, observer)
                try {
                    awaitCancellation()
                } finally {
                    // Runs on cancellation, so a stopped screen no longer reacts, and the next
                    // start does not add a second observer.
                    liveData.removeObserver(observer)
                }
            }
        }
    }

    fun <T, L : LiveData<T>> observe(liveData: L, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are dropped here, so body only ever gets non-null values.
                viewLifecycleOwner.observeUntilCancelled(liveData, Observer { value -> value?.let(body) })
            }
        }
    }

    /**
     * Unlike the other helpers, this one returns the launched Job, so callers can cancel it
     * themselves.
     */
    fun <T, L : LiveData<T?>> observeNullable(liveData: L, body: (T?) -> Unit) =
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewLifecycleOwner.observeUntilCancelled(liveData, Observer(body))
            }
        }

    fun <T, L : LiveData<Event<T>>> observeEvent(liveData: L, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // body gets a value only when getContentIfNotHandled returns non-null content.
                viewLifecycleOwner.observeUntilCancelled(liveData, Observer<Event<T>> { it?.getContentIfNotHandled()?.let(body) })
            }
        }
    }

    fun <T, F : Flow<T>> observe(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collection is cancelled below STARTED and begins again on the next start, so
                // a cold flow runs from its beginning on each return to the screen.
                flow.collect { body(it) }
            }
        }
    }

    fun <T, F : Flow<T?>> observeNullable(flow: F, body: (T?) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nulls are passed through to body unchanged.
                flow.collect { body(it) }
            }
        }
    }

    fun <T, F : Flow<Event<T>>> observeEvent(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An event whose content getContentIfNotHandled returns as null is skipped.
                flow.collect { it.getContentIfNotHandled()?.let(body) }
            }
        }
    }

    fun <T, F : Flow<Event<T?>>> observeEventNullable(flow: F, body: (T?) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because of the safe call, null event content never reaches body, even though
                // body accepts a nullable value.
                flow.collect { it.getContentIfNotHandled()?.let(body) }
            }
        }
    }
}
