/*
 * Robolectric tests that drive the help-on-road flows against a BackendStub that is stopped after
 * every test. Most tests sign in through JobKit.start and open the hub with openHub. Tests that
 * end by recreating the activity instead keep a LaunchApp controller and store tokens themselves.
 * Steps go through JobKit clicks and waits, and each blocks until the expected fragment is on top
 * or a condition holds. Checks read the screen on top through view, or read the request bodies the
 * backend recorded per endpoint through sent, which stays null until the app posts to that path.
 */
package ru.cylatra.rolf.roadside

import android.Manifest
import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.help_on_road.ui.CallTowTruck
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.cards_description.CardsDescription
import ru.cylatra.rolf.help_on_road.ui.call_back.request.CallBackRequestFragment
import ru.cylatra.rolf.help_on_road.ui.sos.car.ChooseCarFragment
import ru.cylatra.rolf.help_on_road.ui.sos.dealer.ChooseDealerFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallSuccessDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.waitTop
import ru.cylatra.rolf.main.Screens
import android.widget.EditText
import android.widget.TextView
import ru.cylatra.rolf.help_on_road.ui.call_back.choose_car.CallBackCarFragment

/** Help-on-road hub and tow-truck page, SOS, call-back, card details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpOnRoadJobsTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with its own users and its
     * own recorded requests.
     */
    private val backend = BackendStub()

    /**
     * Runs after every test, whether it passed or failed, so the backend never outlives its test.
     */
    @After
    fun stop() = backend.stop()

    /** Signed in, the hub opens on the Home tab's router as the SOS button does. */
    private fun openHub(): LauncherActivity {
        // waitTop blocks until the hub is the top fragment, so callers can read its views as soon
        // as this returns.
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.helpOnRoad())
        waitTop<HelpOnRoadFragment>(activity)
        return activity
    }

    /**
     * Always searches the fragment on top at call time, so after each navigation it reads the new
     * screen; the !! fails at once when no fragment is on top.
     */
    private fun view(activity: LauncherActivity, id: Int): View = top(activity)!!.requireView().findViewById(id)

    /**
     * Bodies the app posted to endpoint path kind for the signed-in phone: null until the first
     * post, a list of bodies after it, which is why callers wait for non-null and then take
     * single().
     */
    private fun sent(kind: String) = backend.users[JobKit.PHONE]!!.sent[kind]

    @Test
    fun hubOpensFromShortcutAndTowTruckPage() {
        // the home-screen shortcut opens the hub on the Home tab
        val activity = LaunchApp.launch(backend) { putExtra("shortcut-key", "shortcut-help-on-road-id") }.get()
        // The shortcut extra sends the app straight to the hub once home is reached, with no
        // navigation done by the test.
        LaunchApp.toHome(activity)
        waitTop<HelpOnRoadFragment>(activity)
        // signed out: no card lists are asked for, the pager stays hidden
        assertFalse(view(activity, R.id.cardPager).isShown)
        // tow truck without location permission: a dialog sends the user to the settings
        JobKit.click(view(activity, R.id.btnTowTruck))
        // Idling lets any dialog appear; the hub still being on top shows that the click without
        // permission did not navigate.
        idle()
        assertTrue(top(activity) is HelpOnRoadFragment)
        // Grants both location permissions on the Robolectric application, so the second click on
        // the same button reaches the tow-truck page.
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        JobKit.click(view(activity, R.id.btnTowTruck))
        val page = waitTop<CallTowTruck>(activity)
        val web = page.requireView().findViewById<WebView>(R.id.webView)
        // The WebView shadow keeps the last URL passed to it, which must equal the string
        // resource.
        assertEquals(activity.getString(R.string.call_tow_truck_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun sosBreakdownRequestReachesTheDealer() {
        val activity = openHub()
        JobKit.click(view(activity, R.id.needHelp))
        // Lets the SOS options show before breakage_auto is looked up on the top fragment.
        idle()
        JobKit.click(view(activity, R.id.breakage_auto))
        val cars = waitTop<ChooseCarFragment>(activity)
        val carList = cars.requireView().findViewById<RecyclerView>(R.id.list)
        // clickItem needs a bound view holder, so this waits both for the single car in the
        // adapter and for its row to be laid out.
        JobKit.waitFor("the user's car") { carList.adapter!!.itemCount == 1 && carList.findViewHolderForAdapterPosition(0) != null }
        JobKit.clickItem(carList, 0)
        val dealers = waitTop<ChooseDealerFragment>(activity)
        // all dealers, open now or not
        dealers.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(ChooseDealerFragment.ALL)!!.select()
        JobKit.waitText(activity, "Дилерский центр Север")
        val list = dealers.requireView().findViewById<RecyclerView>(R.id.dealer_list)
        // the row as shown once the list has settled (it is bound again as the dealers load)
        fun row() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.isShown && it.findViewById<View>(R.id.call_request) != null && JobKit.views(it).any { v -> (v as? TextView)?.text == "Дилерский центр Север" } }
        // Gives the list a second to rebind after the dealers load; row() is then searched again
        // on each call, because rebinding can replace the row views.
        idle(1.0)
        JobKit.waitFor("the dealer's row") { row() != null }
        // Calls row() again rather than keeping an earlier result, so the click lands on the row
        // currently bound.
        JobKit.click(row()!!.findViewById<View>(R.id.call_request))
        val request = waitTop<RequestCallFragment>(activity)
        request.requireView().findViewById<EditText>(R.id.et_comment).setText("Не заводится")
        JobKit.click(request.requireView().findViewById<View>(R.id.request_call))
        JobKit.waitFor("the request") { sent("service/request-remote-losses-arrangement") != null }
        // single() also asserts that exactly one breakdown request was sent.
        val body = sent("service/request-remote-losses-arrangement")!!.single().asJsonObject
        assertEquals("1", body.str("dcId"))
        // The typed text must be the first line of the comment; the test does not pin whatever the
        // app puts after the newline.
        assertTrue(body.str("comment")!!.startsWith("Не заводится\n"))
        // The success dialog lives in the request screen's child fragment manager, not the
        // activity's.
        JobKit.waitFor("the success dialog") { request.childFragmentManager.fragments.any { it is RequestCallSuccessDialog } }
    }

    @Test
    fun callBackRequestNeedsReasonAndCity() {
        // Launching through LaunchApp keeps the controller, which the final recreate needs.
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.open(activity, Screens.helpOnRoad())
        waitTop<HelpOnRoadFragment>(activity)
        JobKit.click(view(activity, R.id.btnCallBack))
        val carList = waitTop<CallBackCarFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("the user's car") { carList.findViewHolderForAdapterPosition(0) != null }
        JobKit.clickItem(carList, 0)
        val request = waitTop<CallBackRequestFragment>(activity)
        // Waits for the reasons to load, so the first send tests validation rather than an empty
        // screen.
        JobKit.waitText(activity, "Другое")
        val send = request.requireView().findViewById<View>(R.id.send)
        // nothing chosen: a validation dialog, no request
        JobKit.click(send)
        idle()
        // After idling, a null here means the empty form produced no call-back request.
        assertEquals(null, sent("profile/call-me-back"))
        JobKit.clickText(activity, "Другое")
        JobKit.clickText(activity, "Санкт-Петербург")
        JobKit.click(send)
        JobKit.waitFor("the call-back request") { sent("profile/call-me-back") != null }
        val body = sent("profile/call-me-back")!!.single().asJsonObject
        // str compares the ids as strings; the chosen reason and city must arrive as "3" and "2".
        assertEquals(listOf("3", "2"), listOf(body.str("reasonId"), body.str("cityId")))
        // the phone turns with the first validation dialog still up: the app is built anew, and comes back
        controller.recreate()
        // After recreate, controller.get() returns the rebuilt activity, and a selected tab
        // fragment shows that it restored.
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    @Test
    fun cardFromTheHubShowsItsDetails() {
        val activity = openHub()
        val pager = view(activity, R.id.cardPager) as RecyclerView
        // the EVA card of cards-eva and the roadside card of get-rat-cards, EVA first
        JobKit.waitFor("the user's two cards") { JobKit.count(pager) == 2 }
        // Forces a layout pass, so the pager binds view holders for its positions.
        JobKit.layout(top(activity)!!.requireView())
        // the EVA card's call strip reads «Позвонить» and dials the card's phone
        JobKit.waitFor("the EVA card bound") { pager.findViewHolderForAdapterPosition(0) != null }
        val call = pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.call)
        assertEquals("Позвонить", call.text.toString())
        // Drains the queue of started activities, so the later check sees only the intent fired by
        // this click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        JobKit.click(call)
        JobKit.waitFor("the card's phone dialled") { shadowOf(activity).nextStartedActivity?.data?.toString() == "tel:+74950000000" }
        // The second card, the roadside one, opens its details screen.
        JobKit.clickItem(pager, 1)
        val card = waitTop<CardsDescription>(activity)
        JobKit.layout(card.requireView())
        // The details come from the roadside card: title, number, expiry date and one listed
        // service.
        JobKit.assertShows(card.requireView(), "Помощь на дорогах", "RA-000123", "31.12.2027", "Подвоз топлива")
    }
}
