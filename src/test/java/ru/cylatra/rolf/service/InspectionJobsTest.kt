/*
 * Runs the app against a BackendStub through the inspection screens: filling and sending a
 * request, cancelling a request that is already stored, and the action bar titles of the reports.
 * Each test starts a signed-in app with JobKit and moves on only once the screen it needs is on
 * top or has a view. Results are read from the stub's record of what was sent, under the sent map
 * keyed by path. The stub is stopped after each test.
 */
package ru.cylatra.rolf.service

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.dialog.AutoGarantCancelDialog
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantEntriesRequestFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment

/** A vehicle inspection request (package, contact), then the user's requests and cancelling one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InspectionJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun inspectionRequestWithAPackageIsSent() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.autoGarantRequest())
        val form = JobKit.waitTop<AutoGarantRequestFragment>(activity).requireView()
        // The form fills its name from the profile; acting before that could leave the request
        // without it.
        JobKit.waitFor("name from the profile") { form.findViewById<EditText>(R.id.et_first_name).text.isNotEmpty() }
        JobKit.click(form.findViewById(R.id.iv_add_request_item))
        val choose = JobKit.waitTop<AutoGarantChooseFragment>(activity).requireView()
        val packages = choose.findViewById<RecyclerView>(R.id.rv_auto_garant_packages)
        JobKit.waitFor("packages") { JobKit.count(packages) > 0 }
        // The second package in the list, which the assertion below expects to be sent as
        // packageId 2.
        JobKit.clickItem(packages, 1)
        // the package may be done at a dealer or on the spot: the dealer is asked for first
        JobKit.click(choose.findViewById(R.id.btn_auto_garant_request_continue))
        // The dealer sheet is a popup, so it is found among fragments and waited for until it has
        // a view rather than being taken from the top.
        JobKit.waitFor("dealer sheet") { JobKit.find<SelectDealerCenterPopup>(activity)?.view != null }
        val dealers = JobKit.find<SelectDealerCenterPopup>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(dealers) > 0 }
        // The first dealer in the sheet; only a positive dc id is checked below, since the list's
        // order comes from the stub.
        JobKit.clickItem(dealers, 0)
        val back = JobKit.waitTop<AutoGarantRequestFragment>(activity).requireView()
        // Back on the form, the chosen package's price is shown before it can be sent.
        JobKit.assertShows(back, "5 500") // the package's price
        // Sending stays disabled until package and dealer are both set.
        JobKit.waitFor("send enabled") { back.findViewById<android.view.View>(R.id.btn_auto_garant_request_continue).isEnabled }
        JobKit.click(back.findViewById(R.id.btn_auto_garant_request_continue))
        JobKit.waitFor("request sent") { backend.users.getValue(JobKit.PHONE).sent["service/inspections/request"] != null }
        // single() also fails if the request was sent more than once.
        val sent = backend.users.getValue(JobKit.PHONE).sent["service/inspections/request"]!!.single().asJsonObject
        assertEquals(2, sent.get("packageId").asInt)
        assertTrue(sent.get("dc").asInt > 0)
        // The phone comes from the signed-in profile, so only its ending is compared.
        assertTrue(sent.get("phone").asString.endsWith("9990000001"))
    }

    @Test
    fun myInspectionRequestIsCancelled() {
        // Stored through the stub before the app starts, so the requests list holds exactly this
        // one.
        JobKit.call(backend, "POST", "service/inspections/request", """{"firstName":"Иван","phone":79990000001,"dc":1,"packageId":1}""")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.myEntriesAutoGarant())
        // Lays out the screen with tabs so its request tab's fragment is created and gets a view.
        JobKit.layout(JobKit.waitTop<EntriesAutoGarantFragment>(activity).requireView())
        JobKit.waitFor("requests tab") { JobKit.find<AutoGarantEntriesRequestFragment>(activity)?.view != null }
        val list = JobKit.find<AutoGarantEntriesRequestFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.entries)
        JobKit.waitFor("the request") { JobKit.count(list) == 1 }
        JobKit.clickItem(list, 0)
        val entry = JobKit.waitTop<AutoGarantEntryFragment>(activity).requireView()
        JobKit.click(entry.findViewById(R.id.buttonCancel))
        JobKit.waitFor("cancel dialog") { JobKit.find<AutoGarantCancelDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<AutoGarantCancelDialog>(activity)!!.requireView().findViewById(R.id.done))
        // Passes once the stub has recorded a call under "inspection-cancel", meaning the dialog's
        // done button sent the cancel.
        JobKit.waitFor("cancel sent") { backend.users.getValue(JobKit.PHONE).sent["inspection-cancel"] != null }
    }

    /** The profile's inspection report button opens the reports under their own title; as the requests screen's tab they keep its title. */
    @Test
    fun inspectionReportsTitles() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAutoGarant))
        JobKit.waitTop<AutoGarantFragment>(activity)
        // Lets the fragment set its title before it is read.
        JobKit.idle()
        assertEquals("Отчёт «Автогарант»", activity.supportActionBar!!.title)
        JobKit.open(activity, Screens.myEntriesAutoGarant())
        val entries = JobKit.waitTop<EntriesAutoGarantFragment>(activity).requireView()
        JobKit.layout(entries)
        // Tab index 1 holds the reports inside the requests screen.
        JobKit.click(entries.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.view)
        JobKit.waitFor("reports tab") { JobKit.seen<AutoGarantFragment>(activity)?.isResumed == true }
        JobKit.idle()
        // Inside the requests screen the reports leave the action bar with the requests screen's
        // title.
        assertEquals("Заявки на «Автогарант»", activity.supportActionBar!!.title)
    }
}
