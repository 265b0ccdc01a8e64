package ru.cylatra.rolf.garage

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment
import ru.cylatra.rolf.service.ServiceKit
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment

/** B20: an invoice opened from its work order is paid by card: the payment asked for is the invoice's own; then the order again, paid. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured at their real widths
class InvoiceOrderPushJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun payInvoiceFromItsWorkOrder() {
        val id = ServiceKit.book(backend)
        val user = backend.users.getValue(JobKit.PHONE)
        val invoice = user.invoices.add(JsonObject().apply {
            addProperty("objectId", id.toString()); addProperty("amount", 4500.0); addProperty("isPaid", false)
            addProperty("number", "INV-1"); addProperty("date", "2026-12-01T10:00:00")
        })
        // F1: and one paid before, which reads «Оплачен» on its light strip
        user.invoices.add(JsonObject().apply { addProperty("objectId", id.toString()); addProperty("amount", 1500.0); addProperty("isPaid", true) })
        // the order has no invoice of the dealer's own: only those billed for it, listed with a payment type
        user.entries.get(id)!!.apply { addProperty("statusId", 21); addProperty("isClosed", true) }
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceOrder(id))
        val order = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        val invoices = order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invoices_recycle)
        JobKit.waitFor("the order's invoices") { JobKit.count(invoices) == 2 }
        if (invoices.visibility != View.VISIBLE) JobKit.click(order.findViewById(R.id.invoices))
        val paid = JobKit.shown(activity, "Оплачен").single()
        assertTrue("«Оплачен» stands out from its strip", ColorUtils.calculateContrast(paid.currentTextColor, (paid.background as BitmapDrawable).bitmap.getPixel(0, 0)) >= 3)
        JobKit.clickItem(invoices, 0)

        val pay = JobKit.waitTop<ServiceInvoiceFragment>(activity).requireView()
        // both payment ways side by side within the screen's width
        val ways = pay.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_payment_types)
        JobKit.assertShows(ways, "Банковская карта", "СБП")
        assertTrue((0 until ways.childCount).map { ways.getChildAt(it) }.all { IntArray(2).also(it::getLocationOnScreen)[0] + it.width <= activity.resources.displayMetrics.widthPixels })
        JobKit.click(pay.findViewById(R.id.accept))
        assertTrue(pay.findViewById<View>(R.id.pay).isEnabled)
        JobKit.click(pay.findViewById(R.id.pay))
        JobKit.waitFor("payment requested") { user.sent["payments"] != null }
        assertEquals(invoice.get("id").asString, user.sent["payments"]!!.single().asJsonObject.get("paymentid").asString)
        // back from the bank's form, the app reopens the order by its number: it loads
        JobKit.waitFor("the order again") { (JobKit.top(activity) as? ServiceOrderScrollableFragment)?.view?.let { it !== order } == true }
        JobKit.assertShows(JobKit.top(activity)!!.requireView(), "№ " + user.entries.get(id)!!.get("documentNumber").asString.substringAfter("_"))
        // the bank takes the payment: the order reads paid in the orders list under it, and on its page
        invoice.addProperty("isPaid", true)
        JobKit.back(activity)
        JobKit.waitFor("the orders") { JobKit.find<EntriesServiceOrderFragment>(activity)?.view != null }
        val orders = JobKit.find<EntriesServiceOrderFragment>(activity)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.entries)
        JobKit.assertShows(orders, "Оплачено")
        JobKit.clickItem(orders, 1)
        JobKit.assertShows(JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView(), "Заказ оплачен")
    }
}
