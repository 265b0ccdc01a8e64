/*
 * Seeds appeal entries of several kinds for the stub user and walks My appeals from the Profile
 * tab: the service list's layout, the service-order tab and one order, the test-drive and purchase
 * lists, and a tow-truck request's details and cancellation. entry adds each record to the user's
 * entries and returns the stored object, so a test can later read fields the stub fills in or
 * changes, such as id and statusId. appeals picks a kind by row index, so the tests depend on the
 * row order noted on it.
 */
package ru.cylatra.rolf.garage

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesBuyingCarFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.TowTruckCancelDialog
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveFragment
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment

/** My appeals: the lists per kind from the Profile tab, a tow-truck request's details and its cancellation. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppealsJobsTest {
    /**
     * A fresh stub per test method, so entries seeded in one test never show in another.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * Whatever entries.add returns is handed back; the tests read its id and, after cancelling,
     * its statusId.
     */
    private fun entry(type: String, number: String, extra: JsonObject.() -> Unit = {}) = backend.users[PHONE]!!.entries.add(JsonObject().apply {
        addProperty("internalUserId", 1000); addProperty("entryTypeId", type); addProperty("documentNumber", number)
        // Every seeded entry shares this createDate, which is where the details screen's date text
        // comes from.
        addProperty("createDate", "2026-12-10T10:00:00"); addProperty("createMillis", System.currentTimeMillis())
        // By default each entry is open with status 14 «Создана»; extra runs after these defaults,
        // so it can override any of them.
        addProperty("statusId", 14); addProperty("status", "Создана"); addProperty("isClosed", false)
        addProperty("brandName", "Kia"); addProperty("modelName", "Sportage"); extra()
    })

    /** My appeals from the Profile tab's button, then the kind at [row] of its list (0 service, 2 test drive, 4 purchases, 7 tow truck). */
    private fun appeals(activity: LauncherActivity, row: Int) {
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAppeals))
        val kinds = JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView
        // Waits for all eight kinds to be bound before clicking a row by index.
        JobKit.waitFor("appeal kinds") { JobKit.count(kinds) == 8 }
        JobKit.clickItem(kinds, row)
    }

    @Test
    fun appealListsPerKind() {
        // Seeds three service bookings (cancelled, open and done), one test drive and one purchase
        // of kind WLNEW.
        entry("BS", "R-000905") { addProperty("statusId", 16); addProperty("status", "Отменена"); addProperty("isClosed", true) } // a cancelled booking
        entry("BS", "R-000901") { addProperty("dealerCenterName", "РОЛЬФ Химки") }; entry("TD", "TD-000902"); entry("WLNEW", "W-000904")
        entry("BS", "R-000903") { addProperty("statusId", 21); addProperty("status", "Выполнена"); addProperty("isClosed", true); addProperty("dealerCenterName", "РОЛЬФ Восток") }
        val activity = JobKit.start(backend, signedIn = true)
        appeals(activity, 0)
        val service = JobKit.waitTop<EntriesServiceFragment>(activity).requireView()
        JobKit.assertShows(service, "R-000901")
        // the first entry reads to its dealer at once, its «Создана» readable on its strip; the second one's dealer by scrolling
        val list = JobKit.views(service).filterIsInstance<RecyclerView>().first { it.id == R.id.entries && it.isShown }
        val card = { pos: Int -> list.findViewHolderForAdapterPosition(pos)!!.itemView }
        val dealer = card(0).findViewById<View>(R.id.tvDealerCenter)
        // getGlobalVisibleRect returns true and a visible height equal to the view's full height
        // only when no part of the dealer text is clipped.
        assertTrue("the first entry's dealer in sight", Rect().let { dealer.getGlobalVisibleRect(it) && it.height() == dealer.height })
        // The status text must not be drawn in the same colour as its strip's background.
        assertNotEquals((card(0).findViewById<View>(R.id.clTopCard).background as ColorDrawable).color, card(0).findViewById<TextView>(R.id.tvStatusName).currentTextColor)
        list.scrollToPosition(1); JobKit.idle()
        JobKit.assertShows(JobKit.reach(card(1).findViewById(R.id.tvDealerCenter)), "РОЛЬФ Восток")
        // the second tab: the service orders, only the visit done (not the just-created or the cancelled booking); an order opens from it
        service.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        // Only the completed booking's number appears here as an order number.
        JobKit.assertShows(service, "№ 000903")
        JobKit.waitFor("the orders") { JobKit.find<EntriesServiceOrderFragment>(activity)?.view != null }
        val orders = JobKit.find<EntriesServiceOrderFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.entries)
        assertEquals("the year and its one order", 2, JobKit.count(orders))
        // Row 0 is the year header, so row 1 is the order itself.
        JobKit.clickItem(orders, 1)
        JobKit.assertShows(JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView(), "№ 000903")
        // Two backs: one leaves the order screen, the other leaves the service list for the kinds
        // list.
        JobKit.back(activity)
        JobKit.back(activity)
        JobKit.clickItem(JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView, 2)
        val tdList = JobKit.waitTop<EntriesTestDriveFragment>(activity).requireView()
        JobKit.assertShows(tdList.findViewById(R.id.entries), "TD-000902")
        // the purchases ask for their two kinds at once (WLNEW:BFSALE)
        JobKit.back(activity)
        JobKit.clickItem(JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView, 4)
        JobKit.assertShows(JobKit.waitTop<EntriesBuyingCarFragment>(activity).requireView().findViewById(R.id.entries), "W-000904")
    }

    @Test
    fun towTruckRequestDetailsAndCancel() {
        // Two tow-truck requests, each with its order guid; only the second is cancelled, and the
        // first shows whether the cancel reached other records.
        val other = entry("EVA", "EVA-000500") { addProperty("carTaxiGuid", "ct-500") }
        val order = entry("EVA", "EVA-000501") { addProperty("carTaxiGuid", "ct-501"); addProperty("serviceTypeName", "Эвакуация") }
        val activity = JobKit.start(backend, signedIn = true)
        // no test drives yet: the list says so rather than staying blank
        appeals(activity, 2)
        // No test drive was seeded in this test, so the list shows its empty text.
        JobKit.assertShows(JobKit.waitTop<EntriesTestDriveFragment>(activity).requireView(), "Здесь пока ничего нет")
        JobKit.back(activity)
        JobKit.clickItem(JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView, 7)
        val list = JobKit.waitTop<EntriesEvaTowTruckFragment>(activity).requireView().findViewById<RecyclerView>(R.id.entries)
        JobKit.assertShows(list, "EVA-000501")
        JobKit.clickItem(list, 0)
        val details = JobKit.waitTop<EntryEvaTowTruckFragment>(activity)
        // The details screen draws its own header, so the activity's appbar must be hidden.
        assertFalse("the page's own header, not the toolbar too", activity.findViewById<View>(R.id.appbar).isShown)
        val root = details.requireView()
        JobKit.assertShows(root, "EVA-000501", "Эвакуация", "Kia Sportage", "10 декабря")
        val cancel = root.findViewById<View>(R.id.buttonCancel)
        JobKit.waitFor("cancel offered") { cancel.isShown }
        JobKit.click(cancel)
        // !! fails here if the cancel dialog never appeared.
        val dialog = JobKit.find<TowTruckCancelDialog>(activity)!!
        JobKit.click(dialog.requireView().findViewById(R.id.done))
        // Polls the stored record returned by entry, which the stub moves to status 16, the same
        // status the seeded cancelled entries use.
        JobKit.waitFor("request cancelled") { order.get("statusId").asInt == 16 }
        assertEquals("only the order cancelled", false, other.get("isClosed").asBoolean)
        // After cancelling, the screen hides the button and shows the new status text.
        JobKit.waitFor("cancel button gone") { !cancel.isShown }
        assertEquals("Отменена", root.findViewById<TextView>(R.id.status_description).text.toString())
    }

    /** Cancelling is offered only for an open request with a tow-truck order. */
    @Test
    fun towTruckCancelOnlyForOpenOrder() {
        // One request is closed but has an order guid; the other is open but has no carTaxiGuid.
        // Neither may offer cancelling.
        val closed = entry("EVA", "EVA-000601") { addProperty("carTaxiGuid", "ct-601"); addProperty("statusId", 16); addProperty("status", "Отменена"); addProperty("isClosed", true) }
        val noOrder = entry("EVA", "EVA-000602")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        for (e in listOf(closed, noOrder)) {
            // Each request opens straight by its stored id through Screens, bypassing the list.
            JobKit.open(activity, Screens.entryEvaTowTruck(e.get("id").asLong))
            val root = JobKit.waitTop<EntryEvaTowTruckFragment>(activity).requireView()
            JobKit.assertShows(root, e.get("documentNumber").asString)
            assertEquals(false, root.findViewById<View>(R.id.buttonCancel).isShown)
            // Going back first means the next pass's waitTop finds the newly opened details
            // screen, not this one.
            JobKit.back(activity)
        }
    }
}
