package ru.cylatra.rolf.buyout

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import ru.cylatra.rolf.App
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.User
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** What the area-E tests share: a signed-in user, the tab routers, the screen on top, Compose clicks. */
object Jobs {
    const val PHONE = "79990000001"
    const val PROFILE_TAB = 4

    /** The seeded user signed in: tokens from the backend stored the way the login flow stores them. */
    fun signIn(backend: BackendStub, activity: LauncherActivity): User {
        val user = backend.users.getValue(PHONE)
        val t = backend.issueTokens(user)
        (activity.application as App).authStorage.saveTokens(
            LoginDataResponse(t["accessToken"].asString, t["refreshToken"].asString, t["expirationTime"].asString, null)
        )
        settle(2.0)
        return user
    }

    /** Lets the main looper and the app's network threads run for [seconds] of real time. */
    fun settle(seconds: Double = 1.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            LaunchApp.idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Waits (real time, looper idled) until [done] holds or [seconds] pass; returns whether it holds. */
    fun until(seconds: Double = 5.0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            if (runCatching(done).getOrDefault(false)) return true
            LaunchApp.idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return runCatching(done).getOrDefault(false)
    }

    fun tab(activity: LauncherActivity, index: Int) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.findViewById<View>(tabs.menu.getItem(index).itemId).performClick()
        settle(2.0)
    }

    /** Opens [screen] through the router of the tab shown, as the app's own buttons do. */
    fun open(activity: LauncherActivity, screen: Screen, wait: Double = 2.0) {
        activity.getSelectedTabFragment()!!.router.navigateTo(screen)
        settle(wait)
    }

    fun back(activity: LauncherActivity) {
        activity.getSelectedTabFragment()!!.router.exit()
        settle(1.0)
    }

    fun top(activity: LauncherActivity): Fragment? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

    /** The view model the screen got from Hilt (same owner, same instance). */
    inline fun <reified VM : ViewModel> vm(owner: ViewModelStoreOwner): VM = ViewModelProvider(owner)[VM::class.java]

    /** Every Compose node under [view], depth first. */
    fun composeNodes(view: View): List<SemanticsNode> {
        val roots = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        val out = ArrayList<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach { add(it) } }
        roots.forEach { add(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    fun composeTexts(view: View): List<String> =
        composeNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the [index]-th clickable Compose node under [view] (for buttons without a label). */
    fun composeClickAt(view: View, index: Int = 0) {
        composeNodes(view).filter { SemanticsActions.OnClick in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle(1.0)
    }

    /** Clicks the clickable Compose node at [text]: the node itself, or the first clickable one after it (a switch beside its label). */
    fun composeClick(view: View, text: String) {
        val nodes = composeNodes(view)
        val label = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode = label
        while (true) {
            if (SemanticsActions.OnClick in node.config) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                settle(1.0)
                return
            }
            val parent = node.parent ?: break
            val after = parent.children.dropWhile { it.id != node.id }.drop(1)
            val target = after.firstOrNull { SemanticsActions.OnClick in it.config }
            if (target != null) {
                target.config[SemanticsActions.OnClick].action!!.invoke()
                settle(1.0)
                return
            }
            node = parent
        }
        error("nothing clickable at '$text'")
    }
}
