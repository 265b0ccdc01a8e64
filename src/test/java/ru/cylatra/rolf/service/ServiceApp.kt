package ru.cylatra.rolf.service

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertNotNull
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.Req
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** The steps the service tests share: sign in as the app does, open the Service tab, find screens. */
object ServiceApp {
    /** The account the backend stand-in seeds (reference.json "seedUsers"), with one car. */
    const val PHONE = "79990000001"

    /** Lets [seconds] pass on the main looper, in steps with real pauses so backend answers (other threads) come in. */
    fun idle(seconds: Long = 1) = repeat((seconds * 5).toInt()) {
        Thread.sleep(60)
        LaunchApp.idle(Duration.ofMillis(200))
    }

    /** Idles until [cond] holds (backend answers come on other threads), at most [seconds]. */
    fun waitFor(seconds: Long = 10, cond: () -> Boolean): Boolean {
        repeat((seconds * 5).toInt()) { if (cond()) return true; idle(1) }
        return cond()
    }

    /** Signs in through the login sheet: phone, consent, then the code the backend stand-in handed out. */
    fun signIn(activity: LauncherActivity, backend: BackendStub, phone: String = PHONE) {
        activity.showLoginBottomSheet()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name)!!
        val view = { sheet.dialogView() }
        view().findViewById<EditText>(R.id.phone).setText("+7 (${phone.substring(1, 4)}) ${phone.substring(4, 7)}-${phone.substring(7, 9)}-${phone.substring(9)}")
        view().findViewById<CheckBox>(R.id.cb_login_phone_checkbox_personal).isChecked = true
        view().findViewById<View>(R.id.btn_login_phone_continue).performClick()
        idle(2)
        val code = backend.lastCode(phone)
        assertNotNull("no code requested for $phone", code)
        // typed digit by digit, as the code cells mirror one new character at a time
        code!!.forEach { view().findViewById<EditText>(R.id.code_focus).append(it.toString()) }
        idle(3)
    }

    /** Calls the backend stand-in as the signed-in [phone] does (to seed what a job starts from). */
    fun call(backend: BackendStub, method: String, path: String, body: String = "", phone: String = PHONE): JsonElement {
        val token = backend.issueTokens(backend.users[phone]!!).get("accessToken").asString
        val resp = backend.dispatch(Req(method, path, emptyMap(), mapOf("Authorization" to "Bearer $token"), body.toByteArray()))
        return JsonParser.parseString(String(resp.body)).asJsonObject.get("data")
    }

    /** A booking of the seeded car at dealer [dcId] (internal id) for tomorrow 11:00; returns the entry id. */
    fun book(backend: BackendStub, dcId: Int = 1, serviceTypeId: Int = 1): Long {
        val at = java.time.LocalDate.now().plusDays(if (java.time.LocalDate.now().dayOfWeek == java.time.DayOfWeek.SATURDAY) 2 else 1)
        val body = """{"dcId":$dcId,"VIN":"XWEPC811DK0012345","regNumber":"А123ВС777","serviceDatetime":"${at}T11:00:00","serviceTypeId":$serviceTypeId,"packagePrice":4500}"""
        return call(backend, "POST", "service/create-service-request", body).asString.toLong()
    }

    private fun Fragment.dialogView(): View =
        (this as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView

    /** Clicks item [pos] of a list (or its child view [childId]); an item not laid out is bound by the list's adapter first. */
    @Suppress("UNCHECKED_CAST")
    fun clickItem(rv: RecyclerView, pos: Int, childId: Int = 0) {
        rv.scrollToPosition(pos)
        idle()
        val holder = rv.findViewHolderForAdapterPosition(pos) ?: run {
            val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            adapter.createViewHolder(rv, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }
        }
        (if (childId == 0) holder.itemView else holder.itemView.findViewById(childId)).performClick()
        idle(2)
    }

    /** Clicks the bottom tab [index] (2 = Service). */
    fun tab(activity: LauncherActivity, index: Int) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.findViewById<View>(tabs.menu.getItem(index).itemId).performClick()
        idle(2)
    }

    /** Opens [screen] through the shown tab's router, as the app's own buttons do. */
    fun open(activity: LauncherActivity, screen: Screen) {
        activity.getSelectedTabFragment()!!.router.navigateTo(screen)
        idle(2)
    }

    /** The screen shown in the selected tab. */
    fun current(activity: LauncherActivity): Fragment? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

    /** Every fragment shown (tabs, dialogs, sheets), depth first. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(activity: LauncherActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()
}
