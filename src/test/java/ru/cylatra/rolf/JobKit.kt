package ru.cylatra.rolf

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import java.time.Duration
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.socialNetwork.SocialNetworkResponseConverter
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.Req
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.adapters.RentDealerListAdapter

/** The steps the job tests share: start the app, sign in as it does, wait, find screens and texts, click. */
object JobKit {
    /** The account the backend stand-in has from the start (reference.json seedUsers), with one car. */
    const val PHONE = "79990000001"
    const val CATALOGUE_TAB = 1
    const val SERVICE_TAB = 2
    const val PROFILE_TAB = 4

    fun app(activity: LauncherActivity) = activity.application as App

    /** App and LauncherActivity on the backend stand-in, past splash and tutorial to Home; signed in when [signedIn]. */
    fun start(backend: BackendStub, signedIn: Boolean = false): LauncherActivity {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        if (signedIn) storeTokens(activity, backend)
        return activity
    }

    /** Lets [seconds] of real time pass, running the main looper meanwhile (backend answers come on other threads). */
    fun idle(seconds: Double = 1.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            LaunchApp.idle(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [done] holds or [seconds] pass; returns whether it holds. */
    fun until(seconds: Double = 10.0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            if (runCatching(done).getOrDefault(false)) return true
            idle(0.0)
        }
        LaunchApp.idle(Duration.ofMillis(100))
        return runCatching(done).getOrDefault(false)
    }

    /** As [until], failing with [what] when it does not come. */
    fun waitFor(what: String, seconds: Double = 10.0, done: () -> Boolean) {
        if (!until(seconds, done)) throw AssertionError("timed out waiting for $what")
    }

    fun loginSheet(activity: LauncherActivity): LoginBottomSheetFragment? =
        (activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name) as? LoginBottomSheetFragment)
            ?.takeIf { it.isAdded }

    /** The screen shown inside the login sheet. */
    fun sheetScreen(activity: LauncherActivity): Fragment? =
        loginSheet(activity)?.childFragmentManager?.findFragmentById(R.id.container_login)

    fun waitForSheetScreen(activity: LauncherActivity, name: String) =
        waitFor("login sheet screen $name (shown: ${sheetScreen(activity)?.javaClass?.simpleName})") {
            sheetScreen(activity)?.javaClass?.simpleName == name && sheetScreen(activity)?.view != null
        }

    /** Opens the login sheet from the toolbar button and enters [phone] with the personal-data consent given. */
    fun enterPhone(activity: LauncherActivity, phone: String = PHONE) {
        click(activity.findViewById(R.id.btnLogin))
        waitForSheetScreen(activity, "LoginPhoneFragment")
        val screen = sheetScreen(activity)!!.requireView()
        screen.findViewById<EditText>(R.id.phone).setText("+7 " + phone.drop(1))
        click(screen.findViewById<CheckBox>(R.id.cb_login_phone_checkbox_personal))
        click(screen.findViewById(R.id.btn_login_phone_continue))
    }

    /** Types a code into a code field one character at a time, as a keyboard does. */
    fun typeCode(root: View, code: String) {
        val field = root.findViewById<EditText>(R.id.code_focus)
        code.forEach { field.append(it.toString()) }
        idle(0.3)
    }

    /** Signs [phone] in through the login sheet with the SMS code the backend stand-in made. */
    fun signIn(activity: LauncherActivity, backend: BackendStub, phone: String = PHONE) {
        enterPhone(activity, phone)
        waitForSheetScreen(activity, "LoginCodeFragment")
        waitFor("sign-in code for $phone") { backend.lastCode(phone) != null }
        typeCode(sheetScreen(activity)!!.requireView(), backend.lastCode(phone)!!)
        waitFor("signed in") { app(activity).authStorage.isUserAuthorized() && loginSheet(activity) == null }
        idle()
    }

    /** Stores the stand-in's tokens and the profile as a finished SMS-code sign-in does (for jobs that start signed in). */
    fun storeTokens(activity: LauncherActivity, backend: BackendStub, phone: String = PHONE) {
        val data = Gson().fromJson(backend.issueTokens(backend.users.getValue(phone)), LoginDataResponse::class.java)
        app(activity).authStorage.saveTokens(data)
        data.profile?.let { app(activity).chatUser.saveProfile(ProfileResponseConverter(SocialNetworkResponseConverter()).convert(it)) }
        idle()
    }

    /** Calls the backend stand-in as the signed-in [phone] does (to seed what a job starts from). */
    fun call(backend: BackendStub, method: String, path: String, body: String = "", phone: String = PHONE): JsonElement {
        val token = backend.issueTokens(backend.users.getValue(phone)).get("accessToken").asString
        val resp = backend.dispatch(Req(method, path, emptyMap(), mapOf("Authorization" to "Bearer $token"), body.toByteArray()))
        return JsonParser.parseString(String(resp.body)).asJsonObject.get("data")
    }

    /** Clicks bottom-navigation tab [index] (0 Home, CATALOGUE_TAB, SERVICE_TAB, 3 Chat, PROFILE_TAB). */
    fun tab(activity: LauncherActivity, index: Int) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        click(tabs.findViewById(tabs.menu.getItem(index).itemId))
        idle(1.5)
    }

    /** Opens [screen] through the shown tab's router, as the app's own buttons do. */
    fun open(activity: LauncherActivity, screen: Screen, seconds: Double = 2.0) {
        activity.getSelectedTabFragment()!!.router.navigateTo(screen)
        idle(seconds)
    }

    fun back(activity: LauncherActivity) {
        activity.getSelectedTabFragment()!!.router.exit()
        idle()
    }

    /** The screen on top of the selected tab. */
    fun top(activity: LauncherActivity): Fragment? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

    fun waitForScreen(activity: LauncherActivity, name: String, seconds: Double = 10.0) =
        waitFor("screen $name (shown: ${top(activity)?.javaClass?.simpleName})", seconds) {
            top(activity)?.javaClass?.simpleName == name && top(activity)?.view != null
        }

    /** Waits until the selected tab shows a [T] screen and returns it. */
    inline fun <reified T : Fragment> waitTop(activity: LauncherActivity, seconds: Double = 10.0): T {
        waitForScreen(activity, T::class.java.simpleName, seconds)
        return top(activity) as T
    }

    /** Waits until the PDF viewer [viewer] shows the document's one page, its error text hidden. */
    fun waitForPdfPage(viewer: Fragment) = waitFor("the PDF page shown") {
        viewer.requireView().findViewById<RecyclerView>(R.id.pdfRecyclerView).adapter!!.itemCount == 1 &&
            !viewer.requireView().findViewById<View>(R.id.errorText).isShown
    }

    /** Every fragment (tabs, dialogs, sheets), depth first. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(activity: LauncherActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()

    /** The [T] page a user sees (a pager keeps the pages beside it laid out, off screen). */
    inline fun <reified T : Fragment> seen(activity: LauncherActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view?.getGlobalVisibleRect(Rect()) == true }

    /** The view model the screen got from Hilt (same owner, same instance). */
    inline fun <reified VM : ViewModel> vm(owner: ViewModelStoreOwner): VM = ViewModelProvider(owner)[VM::class.java]

    /** Every view under [root] (the root included), depth first. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts shown under [root]. */
    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The activity's window and every dialog shown over it. */
    fun roots(activity: LauncherActivity): List<View> =
        listOf(activity.window.decorView) + all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .filter { it.isAdded }.mapNotNull { it.dialog?.window?.decorView }

    /** The shown text views holding [text], in the activity and in its dialogs. */
    fun shown(activity: LauncherActivity, text: String): List<TextView> =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown && it.text.toString().contains(text) }

    fun hasText(activity: LauncherActivity, text: String) = shown(activity, text).isNotEmpty()

    fun waitText(activity: LauncherActivity, text: String, seconds: Double = 10.0) =
        waitFor("\"$text\" on screen", seconds) { hasText(activity, text) }

    /** Waits until [view] shows every one of [wanted] (as parts of its texts); fails with what it shows. */
    fun assertShows(view: View, vararg wanted: String, seconds: Double = 10.0) {
        if (!until(seconds) { val all = texts(view); wanted.all { w -> all.any { it.contains(w) } } })
            throw AssertionError("expected ${wanted.toList()} in ${texts(view)}")
    }

    /** Fails unless a finger can press [v]: shown, enabled, with a size and, scrolled to as a user scrolls, inside its window. */
    fun reach(v: View): View {
        v.requestLayout()
        idle(0.1)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle(0.1)
        val why = when {
            !v.isAttachedToWindow -> "on a screen no longer shown"
            !v.isShown -> "not shown"
            !v.isEnabled -> "not enabled"
            v.width == 0 || v.height == 0 -> "of no size (${v.width}x${v.height})"
            !v.getGlobalVisibleRect(Rect()) -> "off screen"
            else -> return v
        }
        val name = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        throw AssertionError("a finger cannot press ${name ?: v.javaClass.simpleName} ${(v as? TextView)?.text ?: ""}: it is $why")
    }

    /** Clicks [v] as a finger does (see [reach]). */
    fun click(v: View) {
        reach(v).performClick()
        idle(0.5)
    }

    /** Clicks the shown text [text] the way a finger does: on the nearest clickable view holding it. */
    fun clickText(activity: LauncherActivity, text: String) {
        var v: View? = shown(activity, text).firstOrNull() ?: throw AssertionError("no view shows \"$text\"")
        while (v != null && !v.isClickable) v = v.parent as? View
        click(v ?: shown(activity, text).first())
    }

    /** Clicks the shown view whose content description is [description] (the Service tab's grid). */
    fun clickDescribed(activity: LauncherActivity, description: String) {
        val find = { roots(activity).flatMap { views(it) }.firstOrNull { it.isShown && it.contentDescription?.toString() == description } }
        waitFor("a view described \"$description\"") { find() != null }
        click(find()!!)
    }

    /** Lays out [view] so that a list's items are bound (Robolectric gives views no size until asked). */
    fun layout(view: View, width: Int = 1080, height: Int = 4000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, width, view.measuredHeight)
    }

    fun count(recycler: RecyclerView) = recycler.adapter?.itemCount ?: 0

    /** In the dealer chooser the rent and catalogue filters share: waits for its [dealerCount] dealers, ticks [name], presses Choose. */
    fun chooseDealer(activity: LauncherActivity, name: String, dealerCount: Int) {
        val dealers = waitTop<RentDealerTabFragment>(activity).requireView()
        layout(dealers)
        idle()
        val list = dealers.findViewById<RecyclerView>(R.id.list)
        waitFor("the dealers") { count(list) == dealerCount }
        layout(list)
        clickItem(list, (list.adapter as RentDealerListAdapter).currentList.indexOfFirst { it.dealer.displayName == name })
        click(dealers.findViewById<View>(R.id.select))
    }

    /** Taps the days of [days] in turn, as a user late in the day or before a Sunday does (passing over greyed-out days), until [slots] offers a time. */
    fun firstDayWithSlots(days: RecyclerView, slots: RecyclerView) {
        waitFor("days") { count(days) > 0 }
        for (i in 0 until count(days)) {
            if (i > 0) {
                days.scrollToPosition(i)
                waitFor("day $i laid out") { days.findViewHolderForAdapterPosition(i)?.itemView?.isAttachedToWindow == true }
                if (!days.findViewHolderForAdapterPosition(i)!!.itemView.isEnabled) continue
                clickItem(days, i)
            }
            if (until(3.0) { count(slots) > 0 }) return
        }
        throw AssertionError("no day with a free slot")
    }

    /** Taps the middle of [bar], then presses there again and drags off its left end, as a finger does. */
    fun tapThenDragOffLeft(bar: View) {
        val middle = bar.width / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to middle, MotionEvent.ACTION_UP to middle, MotionEvent.ACTION_DOWN to middle,
                MotionEvent.ACTION_MOVE to -bar.width / 4f, MotionEvent.ACTION_UP to -bar.width / 4f)) {
            val event = MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Taps the pin at [lat], [lng] on the map under [page] as a finger does: the map (it must have a size) brought close over the pin, then a touch just above its tip. */
    fun tapOnMap(page: View, lat: Double, lng: Double) {
        val map = reach(views(page).filterIsInstance<MapView>().single()) as MapView
        map.map.move(CameraPosition(Point(lat, lng), 16f, 0f, 0f))
        val focus = map.mapWindow.getFocusRect()
        val x = focus?.let { (it.topLeft.x + it.bottomRight.x) / 2 } ?: (map.width / 2f)
        val y = (focus?.let { (it.topLeft.y + it.bottomRight.y) / 2 } ?: (map.height / 2f)) - 4
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            map.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(1.0)
    }

    /** Clicks item [pos] of a list (or its child view [childId]), the list scrolled as a finger does until the item is laid out. */
    fun clickItem(rv: RecyclerView, pos: Int, childId: Int = 0) {
        rv.scrollToPosition(pos)
        waitFor("item $pos of ${count(rv)} laid out in a list ${rv.width}x${rv.height}") { rv.findViewHolderForAdapterPosition(pos)?.itemView?.isAttachedToWindow == true }
        val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        click(if (childId == 0) item else item.findViewById(childId))
        idle(1.5)
    }
}
