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
import ru.cylatra.rolf.help_on_road.ui.call_back.request.CallBackRequestFragment
import ru.cylatra.rolf.help_on_road.ui.sos.car.ChooseCarFragment
import ru.cylatra.rolf.help_on_road.ui.sos.dealer.ChooseDealerFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallSuccessDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.roadside.RoadsideKit.idle
import ru.cylatra.rolf.roadside.RoadsideKit.top
import ru.cylatra.rolf.roadside.RoadsideKit.waitTop
import android.widget.EditText
import android.widget.TextView
import ru.cylatra.rolf.help_on_road.ui.call_back.choose_car.CallBackCarFragment

/** D18 help-on-road hub and tow-truck page, D19 SOS, D20 call-back (JOBS.md). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpOnRoadJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The home-screen shortcut opens the hub on the Home tab. */
    private fun openHub(signedIn: Boolean): LauncherActivity {
        val activity = LaunchApp.launch(backend) { putExtra("shortcut-key", "shortcut-help-on-road-id") }.get()
        LaunchApp.toHome(activity)
        waitTop<HelpOnRoadFragment>(activity)
        if (signedIn) RoadsideKit.signIn(activity, backend)
        return activity
    }

    private fun view(activity: LauncherActivity, id: Int): View = top(activity)!!.requireView().findViewById(id)

    private fun sent(kind: String) = backend.users[RoadsideKit.PHONE]!!.sent[kind]

    @Test
    fun d18_hubOpensFromShortcutAndTowTruckPage() {
        val activity = openHub(signedIn = false)
        // signed out: no card lists are asked for, the pager stays hidden
        assertFalse(view(activity, R.id.cardPager).isShown)
        // tow truck without location permission: a dialog sends the user to the settings
        view(activity, R.id.btnTowTruck).performClick()
        idle()
        assertTrue(top(activity) is HelpOnRoadFragment)
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        view(activity, R.id.btnTowTruck).performClick()
        val page = waitTop<CallTowTruck>(activity)
        val web = page.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(activity.getString(R.string.call_tow_truck_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun d19_sosBreakdownRequestReachesTheDealer() {
        val activity = openHub(signedIn = true)
        view(activity, R.id.needHelp).performClick()
        idle()
        view(activity, R.id.breakage_auto).performClick()
        val cars = waitTop<ChooseCarFragment>(activity)
        val carList = cars.requireView().findViewById<RecyclerView>(R.id.list)
        RoadsideKit.waitFor("the user's car") { carList.adapter!!.itemCount == 1 && carList.findViewHolderForAdapterPosition(0) != null }
        carList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dealers = waitTop<ChooseDealerFragment>(activity)
        // all dealers, open now or not
        dealers.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(ChooseDealerFragment.ALL)!!.select()
        RoadsideKit.waitText(activity, "Дилерский центр Север")
        val list = dealers.requireView().findViewById<RecyclerView>(R.id.dealer_list)
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<View>(R.id.call_request) != null && RoadsideKit.views(it).any { v -> (v as? TextView)?.text == "Дилерский центр Север" } }
        row.findViewById<View>(R.id.call_request).performClick()
        val request = waitTop<RequestCallFragment>(activity)
        request.requireView().findViewById<EditText>(R.id.et_comment).setText("Не заводится")
        request.requireView().findViewById<View>(R.id.request_call).performClick()
        RoadsideKit.waitFor("the request") { sent("service/request-remote-losses-arrangement") != null }
        val body = sent("service/request-remote-losses-arrangement")!!.single().asJsonObject
        assertEquals("1", body.str("dcId"))
        assertTrue(body.str("comment")!!.startsWith("Не заводится\n"))
        RoadsideKit.waitFor("the success dialog") { request.childFragmentManager.fragments.any { it is RequestCallSuccessDialog } }
    }

    @Test
    fun d20_callBackRequestNeedsReasonAndCity() {
        val activity = openHub(signedIn = true)
        view(activity, R.id.btnCallBack).performClick()
        val carList = waitTop<CallBackCarFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        RoadsideKit.waitFor("the user's car") { carList.findViewHolderForAdapterPosition(0) != null }
        carList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val request = waitTop<CallBackRequestFragment>(activity)
        RoadsideKit.waitText(activity, "Другое")
        val send = request.requireView().findViewById<View>(R.id.send)
        // nothing chosen: a validation dialog, no request
        send.performClick()
        idle()
        assertEquals(null, sent("profile/call-me-back"))
        RoadsideKit.clickText(activity, "Другое")
        RoadsideKit.clickText(activity, "Санкт-Петербург")
        send.performClick()
        RoadsideKit.waitFor("the call-back request") { sent("profile/call-me-back") != null }
        val body = sent("profile/call-me-back")!!.single().asJsonObject
        assertEquals(listOf("3", "2"), listOf(body.str("reasonId"), body.str("cityId")))
    }
}
