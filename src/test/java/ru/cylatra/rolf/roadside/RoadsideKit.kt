package ru.cylatra.rolf.roadside

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.time.Duration
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Sign-in the way the app does it, and the few view look-ups the roadside/insurance tests share. */
object RoadsideKit {
    /** The account the backend stand-in has from the start (reference.json seedUsers), with one car. */
    const val PHONE = "79990000001"

    fun idle(seconds: Long = 1) = LaunchApp.idle(Duration.ofSeconds(seconds))

    /** Runs the main looper (and lets the network threads work) until [done] holds, at most [seconds]. */
    fun waitFor(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            LaunchApp.idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        LaunchApp.idle(Duration.ofMillis(500))
    }

    /** Login sheet -> phone + personal-data consent -> the code the backend handed out. */
    fun signIn(activity: LauncherActivity, backend: BackendStub, phone: String = PHONE) {
        activity.showLoginBottomSheet()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name) as DialogFragment
        val root = sheet.requireDialog().window!!.decorView
        root.findViewById<EditText>(R.id.phone).setText(phone.drop(1))
        root.findViewById<CheckBox>(R.id.cb_login_phone_checkbox_personal).isChecked = true
        idle()
        root.findViewById<View>(R.id.btn_login_phone_continue).performClick()
        waitFor("the sign-in code") { backend.lastCode(phone) != null && root.findViewById<View>(R.id.code_focus) != null }
        val field = root.findViewById<EditText>(R.id.code_focus)
        backend.lastCode(phone)!!.forEach { field.append(it.toString()) }
        waitFor("the login sheet to close") { !sheet.isAdded }
    }

    /** Waits until the selected tab shows a [T] screen and returns it. */
    inline fun <reified T : Fragment> waitTop(activity: LauncherActivity): T {
        try {
            waitFor(T::class.java.simpleName) { top(activity) is T && top(activity)!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${top(activity)?.javaClass?.simpleName}")
        }
        return top(activity) as T
    }

    /** Waits until some shown view holds [text]. */
    fun waitText(activity: LauncherActivity, text: String) = waitFor("\"$text\" on screen") { hasText(activity, text) }

    /** The screen shown on top of the selected tab. */
    fun top(activity: LauncherActivity): Fragment? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

    /** Every view under [root], depth first. */
    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The shown text views holding [text] in the activity and in any dialog shown over it. */
    fun texts(activity: LauncherActivity, text: String): List<TextView> =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>()
            .filter { it.isShown && it.text?.toString()?.contains(text) == true }.toList()

    fun hasText(activity: LauncherActivity, text: String) = texts(activity, text).isNotEmpty()

    /** Clicks the view showing [text] (or the nearest clickable view around it). */
    fun clickText(activity: LauncherActivity, text: String) {
        val v = texts(activity, text).firstOrNull() ?: throw AssertionError("no view shows \"$text\"")
        var c: View = v
        while (!c.isClickable && c.parent is View) c = c.parent as View
        (if (c.isClickable) c else v).performClick()
        idle()
    }

    /** Clicks the shown view whose content description is [description] (the Service tab's grid). */
    fun clickDescribed(activity: LauncherActivity, description: String) {
        waitFor("a view described \"$description\"") { described(activity, description) != null }
        described(activity, description)!!.performClick()
        idle()
    }

    private fun described(activity: LauncherActivity, description: String) =
        roots(activity).flatMap { views(it) }.firstOrNull { it.isShown && it.contentDescription?.toString() == description }

    private fun roots(activity: LauncherActivity): Sequence<View> = sequence {
        yield(activity.window.decorView)
        yieldAll(dialogs(activity.supportFragmentManager.fragments))
    }

    private fun dialogs(fragments: List<Fragment>): Sequence<View> = sequence {
        for (f in fragments) {
            if (f is DialogFragment) f.dialog?.window?.decorView?.let { yield(it) }
            if (f.isAdded) yieldAll(dialogs(f.childFragmentManager.fragments))
        }
    }
}
