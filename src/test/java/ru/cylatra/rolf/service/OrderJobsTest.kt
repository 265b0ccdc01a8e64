/*
 * Drives one closed-visit scenario against the stubbed backend. A booked visit is turned into a
 * closed work order by editing its stored JSON, and then the app is opened on that order. The test
 * checks the order number and the works, opens the single invoice and comes back, then rates the
 * visit through the rating sheet. The stub's per-user entry map serves as both fixture and oracle:
 * edits made before start shape what the screens load, and the rating the app sends is read back
 * from the same entry.
 */
package ru.cylatra.rolf.service

import android.view.View
import android.widget.RatingBar
import com.google.gson.JsonParser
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
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesignNew
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment

/** A finished visit's work order: works, invoices (one opens its payment), rating. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderJobsTest {
    /**
     * A fresh stub for each test instance, shut down after every test by stop().
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun workOrderShowsWorksAndInvoicesAndTakesARating() {
        // ServiceKit.book creates the visit in the stub and returns its id. That id keys the entry
        // edited below and the order screen opened later.
        val id = ServiceKit.book(backend)
        backend.users.getValue(JobKit.PHONE).entries.get(id)!!.apply {
            // These fields are set before JobKit.start, so the first load of the order already
            // sees a closed visit with works and invoices.
            addProperty("statusId", 21); addProperty("isClosed", true); addProperty("mcId", 501)
            add("works", JsonParser.parseString("""[{"work_name":"Замена масла"},{"work_name":"Замена фильтра"}]"""))
            // Only one invoice is added, so the invoice list count asserted below must be exactly
            // 1.
            add("invoices", JsonParser.parseString("""[{"dt":"2026-12-01T10:00:00","amnt":4500.0,"trst_d":"План","TRBCBUHF_d":"Оплата","paymentId":"77"}]"""))
        }
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceOrder(id))
        val order = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        // The expected number is the part of the stub's documentNumber after its first underscore,
        // so a value like A_123 must show as "№ 123".
        JobKit.assertShows(order, "№ " + backend.users.getValue(JobKit.PHONE).entries.get(id)!!.get("documentNumber").asString.substringAfter("_"), "Замена масла", "Замена фильтра")

        // the invoice list opens and closes on its header; an invoice opens its own screen (payment ways, pay)
        val invoices = order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invoices_recycle)
        // The list may start collapsed. The header is clicked only when the list is hidden, so an
        // already open list is not collapsed.
        if (invoices.visibility != View.VISIBLE) JobKit.click(order.findViewById(R.id.invoices))
        assertEquals(1, JobKit.count(invoices))
        JobKit.clickItem(invoices, 0)
        JobKit.waitTop<ServiceInvoiceFragment>(activity)
        // After going back, the order fragment is awaited again and its view is looked up afresh
        // rather than reusing the earlier reference.
        JobKit.back(activity)

        val again = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        assertTrue(again.findViewById<View>(R.id.rate_send).isShown) // not rated yet: the visit has no rating of its own
        JobKit.click(again.findViewById(R.id.rate_send))
        // The rating sheet is a dialog fragment, so the wait is on its dialog showing. Its views
        // are read from the dialog window's decor view, not from a fragment root.
        JobKit.waitFor("rating sheet") { JobKit.find<RatingDialogRedesignNew>(activity)?.dialog?.isShowing == true }
        val sheet = JobKit.find<RatingDialogRedesignNew>(activity)!!.dialog!!.window!!.decorView
        val stars = sheet.findViewById<RatingBar>(R.id.ratingItems)
        // stars tapped, then dragged off the bar to the left: no star, and the sheet stays
        JobKit.tapThenDragOffLeft(stars)
        // The drag off the bar must leave the rating at exactly 0.
        assertEquals(0f, stars.rating, 0f)
        stars.rating = 5f
        // Setting rating alone is a programmatic change. Calling the listener with fromUser set to
        // true makes the sheet take 5 as the user's pick.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true) // as a finger on the fifth star
        JobKit.click(sheet.findViewById(R.id.send_button))
        // Sending is detected by the stub recording a call under service-feedback; only after that
        // is the stored rating checked as 5.0.
        JobKit.waitFor("feedback sent") { backend.users.getValue(JobKit.PHONE).sent["service-feedback"] != null }
        assertEquals(5.0, backend.users.getValue(JobKit.PHONE).entries.get(id)!!.get("rating").asDouble, 0.0)
    }
}
