package ru.cylatra.rolf.garage

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.time.Duration
import org.junit.Assert.assertTrue
import ru.cylatra.rolf.App
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** The seeded account of the backend stand-in (reference.json seedUsers): one car in the garage. */
const val SEED_PHONE = "79990000001"

/** Signs in as the app does: the login sheet, phone + consent, then the code the stand-in made. */
fun signIn(activity: LauncherActivity, backend: BackendStub, phone: String = SEED_PHONE) {
    activity.showLoginBottomSheet()
    waitFor { sheet(activity)?.view?.findViewById<View>(R.id.phone) != null }
    val root = sheet(activity)!!.requireView()
    root.findViewById<EditText>(R.id.phone).setText(phone.drop(1))
    root.findViewById<CheckBox>(R.id.cb_login_phone_checkbox_personal).isChecked = true
    root.findViewById<View>(R.id.btn_login_phone_continue).performClick()
    waitFor { backend.lastCode(phone) != null && sheet(activity)?.view?.findViewById<View>(R.id.code_focus) != null }
    val field = sheet(activity)!!.requireView().findViewById<EditText>(R.id.code_focus)
    backend.lastCode(phone)!!.forEach { field.append(it.toString()) }
    val app = activity.application as App
    waitFor { app.authStorage.isUserAuthorized() && sheet(activity) == null }
    assertTrue(app.authStorage.isUserAuthorized())
    LaunchApp.idle(Duration.ofSeconds(1))
}

private fun sheet(activity: LauncherActivity): Fragment? =
    (activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name) as? DialogFragment)
        ?.takeIf { it.isAdded }

/** Runs the main looper (fake time) and lets real threads (HTTP, sockets) work until [done] or [seconds] pass. */
fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < until) {
        LaunchApp.idle(Duration.ofMillis(200))
        if (done()) return true
        Thread.sleep(50)
    }
    LaunchApp.idle(Duration.ofMillis(200))
    return done()
}

/** Selects bottom-navigation tab [index] (0 Home … 3 Chat, 4 Profile). */
fun selectTab(activity: LauncherActivity, index: Int) {
    val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)
    tabs.findViewById<View>(tabs.menu.getItem(index).itemId).performClick()
    LaunchApp.idle(Duration.ofSeconds(2))
}

/** The screen on top of the selected tab's stack. */
fun topScreen(activity: LauncherActivity): Fragment? =
    activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

/** Waits until the selected tab shows a screen of type [T] and returns it. */
inline fun <reified T : Fragment> screen(activity: LauncherActivity, seconds: Int = 10): T {
    waitFor(seconds) { topScreen(activity) is T && topScreen(activity)?.view != null }
    val top = topScreen(activity)
    return top as? T ?: throw AssertionError("expected ${T::class.java.simpleName}, shown: ${top?.javaClass?.simpleName}")
}

/** Waits until [view] shows every one of [wanted] (as parts of its texts); fails with what it shows. */
fun assertShows(view: View, vararg wanted: String, seconds: Int = 10) {
    if (!waitFor(seconds) { val all = texts(view); wanted.all { w -> all.any { it.contains(w) } } })
        throw AssertionError("expected ${wanted.toList()} in ${texts(view)}")
}

/** A notification record as the stand-in keeps it, created now (so it is listed first). */
fun notificationRecord(type: Int, title: String, content: String) = com.google.gson.JsonObject().apply {
    addProperty("objectId", 0L); addProperty("created", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(java.util.Date()))
    addProperty("createdTimeStamp", System.currentTimeMillis() / 1000.0 + 1); addProperty("type", type)
    addProperty("title", title); addProperty("content", content); addProperty("read", false)
}
