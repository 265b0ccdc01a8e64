package ru.cylatra.rolf.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.Duration
import org.junit.Assert.fail
import ru.cylatra.rolf.App
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Shared steps of the area A tests (start, launcher, Home). */
object TestKit {
    const val PHONE = "79990000001"

    /** Runs the main looper until [done] holds; the backend answers on real threads, so real time passes too. */
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            LaunchApp.idle(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(30)
        }
        LaunchApp.idle(Duration.ofMillis(100))
        if (!done()) fail("timed out waiting for $what")
    }

    /** The screen on top of the tab that is shown. */
    fun screen(activity: LauncherActivity): Fragment? = activity.getSelectedTabFragment()?.getCurrentFragment()

    fun screenName(activity: LauncherActivity): String? = screen(activity)?.javaClass?.simpleName

    fun waitForScreen(activity: LauncherActivity, name: String, seconds: Int = 10) =
        waitFor("screen $name (shown: ${screenName(activity)}; in the tab: ${activity.getSelectedTabFragment()?.childFragmentManager?.fragments?.map { it.javaClass.simpleName }})", seconds) { screenName(activity) == name }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether [v] is shown with a text containing [text] inside. */
    fun shows(v: View, text: String) = v.isShown && texts(v).any { it.contains(text) }

    private fun find(v: View, text: String): TextView? = when {
        v is TextView && v.isShown && v.text.toString().contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text] under [root] the way a finger does: on the nearest clickable view holding it. */
    fun tapText(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no shown text '$text' in ${texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        LaunchApp.idle(Duration.ofMillis(500))
    }

    /** Signs the seeded user in the way a finished login leaves it: the backend's tokens in the app's store. */
    fun signIn(backend: BackendStub, phone: String = PHONE) {
        val tokens = backend.issueTokens(backend.users[phone]!!)
        val auth = (org.robolectric.RuntimeEnvironment.getApplication() as App).authStorage
        auth.saveAccessToken(tokens.get("accessToken").asString)
        auth.saveRefreshToken(tokens.get("refreshToken").asString)
        auth.saveExpirationTime(tokens.get("expirationTime").asString)
    }
}
