package ru.cylatra.rolf.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.ServiceApp.current
import ru.cylatra.rolf.service.ServiceApp.find
import ru.cylatra.rolf.service.ServiceApp.idle
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.request.ui.cancel.ServiceCancelSuccess
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment

/** D4, D5: one service entry (status, details, actions) and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntryJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun entryScreen(id: Long): LauncherActivity {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        ServiceApp.signIn(activity, backend)
        ServiceApp.tab(activity, 2)
        ServiceApp.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        idle(2)
        return activity
    }

    @Test
    fun entryShowsItsDetailsAndIsCancelledWithAReason() {
        val id = ServiceApp.book(backend, dcId = 1)
        // the dealer confirmed the visit: status 15 ("visit planned") in the app's numbering, the one that may be cancelled
        backend.users[ServiceApp.PHONE]!!.entries.get(id)!!.addProperty("statusId", 15)
        val activity = entryScreen(id)
        val screen = current(activity)
        assertTrue("entry screen not shown: $screen", screen is ServiceEntryScrollableFragment)
        val view = screen!!.requireView()
        assertEquals("Дилерский центр Север", view.findViewById<TextView>(R.id.textViewDescriptionDC).text.toString())
        assertEquals("Техническое обслуживание", view.findViewById<TextView>(R.id.textViewDescriptionOfService).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.textViewDescriptionOfApplicationNumber).text.contains("R-"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonCancel).visibility)

        view.findViewById<View>(R.id.buttonCancel).performClick()
        idle(2)
        val cancel = current(activity)
        assertTrue("cancel screen not shown: $cancel", cancel is ServiceRequestCancelFragment)
        val cv = cancel!!.requireView()
        assertTrue(!cv.findViewById<View>(R.id.cancelRequest).isEnabled)
        val reasons = cv.findViewById<RecyclerView>(R.id.rvReasons)
        assertTrue(ServiceApp.waitFor { reasons.adapter!!.itemCount == 4 })
        ServiceApp.clickItem(reasons, 2)
        assertTrue(cv.findViewById<View>(R.id.cancelRequest).isEnabled)
        cv.findViewById<View>(R.id.cancelRequest).performClick()
        idle(2)
        val entry = backend.users[ServiceApp.PHONE]!!.entries.get(id)!!
        assertEquals(4, entry.get("statusId").asInt)
        assertEquals(3, entry.get("refusalReasonId").asInt)
        assertNotNull(find<ServiceCancelSuccess>(activity))
    }
}
