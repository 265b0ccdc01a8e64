package ru.cylatra.rolf.account

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.fail
import ru.cylatra.rolf.App
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Shared steps of the account tests (sign-in, profile, passcode). */
object AccountKit {
    /** The account the backend stand-in has from the start (reference.json seedUsers). */
    const val PHONE = "79990000001"

    fun app(activity: LauncherActivity) = activity.application as App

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

    fun loginSheet(activity: LauncherActivity): LoginBottomSheetFragment? =
        activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name) as? LoginBottomSheetFragment

    /** The screen shown inside the login sheet. */
    fun sheetScreen(activity: LauncherActivity): Fragment? =
        loginSheet(activity)?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.container_login)

    fun waitForSheetScreen(activity: LauncherActivity, name: String) =
        waitFor("login sheet screen $name (shown: ${sheetScreen(activity)?.javaClass?.simpleName})") {
            sheetScreen(activity)?.javaClass?.simpleName == name
        }

    /** The screen on top of the tab that is shown. */
    fun screen(activity: LauncherActivity): Fragment? = activity.getSelectedTabFragment()?.getCurrentFragment()

    fun waitForScreen(activity: LauncherActivity, name: String) =
        waitFor("screen $name (shown: ${screen(activity)?.javaClass?.simpleName})") { screen(activity)?.javaClass?.simpleName == name }

    fun <V : View> view(f: Fragment, id: Int): V = f.requireView().findViewById<V>(id)!!

    fun click(v: View) {
        v.performClick()
        LaunchApp.idle(Duration.ofMillis(500))
    }

    /** Types a code into a four-cell CodeView one character at a time, as a keyboard does. */
    fun typeCode(f: Fragment, code: String) {
        val field = view<EditText>(f, R.id.code_focus)
        code.forEach { field.append(it.toString()) }
        LaunchApp.idle(Duration.ofMillis(300))
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the login sheet from the toolbar button and enters [phone] with the personal-data consent given. */
    fun enterPhone(activity: LauncherActivity, phone: String) {
        click(activity.findViewById(R.id.btnLogin))
        waitForSheetScreen(activity, "LoginPhoneFragment")
        val screen = sheetScreen(activity)!!
        view<EditText>(screen, R.id.phone).setText("+7 " + phone.drop(1))
        view<CheckBox>(screen, R.id.cb_login_phone_checkbox_personal).isChecked = true
        click(view(screen, R.id.btn_login_phone_continue))
    }

    /** The Profile tab, from the bottom navigation. */
    fun toProfileTab(activity: LauncherActivity): Fragment {
        click(activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.action_profile))
        waitForScreen(activity, "ProfileFragment")
        return screen(activity)!!
    }

    /** The account menu, opened from the toolbar avatar the Profile tab shows. */
    fun accountMenu(activity: LauncherActivity): Fragment {
        toProfileTab(activity)
        val avatar = activity.findViewById<View>(R.id.ivAvatar)
        waitFor("toolbar avatar") { avatar.isShown }
        click(avatar)
        waitForScreen(activity, "ProfileMainFragment")
        return screen(activity)!!
    }

    /** Signs [phone] in through the login sheet with the SMS code the backend made. */
    fun signIn(activity: LauncherActivity, backend: BackendStub, phone: String = PHONE) {
        enterPhone(activity, phone)
        waitForSheetScreen(activity, "LoginCodeFragment")
        waitFor("sign-in code for $phone") { backend.lastCode(phone) != null }
        typeCode(sheetScreen(activity)!!, backend.lastCode(phone)!!)
        waitFor("signed in") { app(activity).authStorage.isUserAuthorized() && loginSheet(activity) == null }
    }
}
