package ru.cylatra.rolf.garage

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Browser
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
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
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment
import ru.cylatra.rolf.service.ServiceKit
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment

/** An invoice opened from its work order is paid by card: the payment asked for is the invoice's own; then the order again, paid. */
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
            addProperty("objectId", id.toString()); addProperty("objectType", "BS"); addProperty("amount", 4500.0); addProperty("isPaid", false)
            addProperty("number", "INV-1"); addProperty("date", "2026-12-01T10:00:00")
        })
        // and one paid before, which reads «Оплачен» on its light strip
        user.invoices.add(JsonObject().apply { addProperty("objectId", id.toString()); addProperty("amount", 1500.0); addProperty("isPaid", true) })
        // and a second one to pay
        user.invoices.add(JsonObject().apply { addProperty("objectId", id.toString()); addProperty("objectType", "BS"); addProperty("amount", 2000.0); addProperty("isPaid", false) })
        // the order has no invoice of the dealer's own: only those billed for it, listed with a payment type
        user.entries.get(id)!!.apply { addProperty("statusId", 21); addProperty("isClosed", true) }
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceOrder(id))
        val order = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        // the order's invoices, unfolded
        fun invoicesOf(order: View) = order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invoices_recycle).also { invoices ->
            JobKit.waitFor("the order's invoices") { JobKit.count(invoices) == 3 }
            if (invoices.visibility != View.VISIBLE) JobKit.click(order.findViewById(R.id.invoices))
        }
        val invoices = invoicesOf(order)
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
        // the bank takes the payment and sends the user back by its return link (the browser adds its id): the app reports it (payments/status)
        fun paidBack() = deliver(activity, Intent(Intent.ACTION_VIEW, Uri.parse("myrolf://payment/result/success?object-type=BS&object-id=$id&payment-type=1"))
            .putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome"))
        paidBack()
        // the second invoice, paid by card in its turn, reads paid too, and so does the order
        val again = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        JobKit.clickItem(invoicesOf(again), 2)
        JobKit.waitTop<ServiceInvoiceFragment>(activity).requireView().let { JobKit.click(it.findViewById(R.id.accept)); JobKit.click(it.findViewById(R.id.pay)) }
        JobKit.waitFor("the second payment requested") { user.sent["payments"]!!.size == 2 }
        JobKit.waitFor("the order again") { (JobKit.top(activity) as? ServiceOrderScrollableFragment)?.view?.let { it !== again } == true }
        paidBack()
        val paidOrder = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        invoicesOf(paidOrder)
        JobKit.waitFor("all three invoices read «Оплачен»") { JobKit.shown(activity, "Оплачен").size == 3 }
        JobKit.assertShows(paidOrder, "Заказ оплачен")
        // the order reads paid in the orders list under it (the appeals' orders tab), and on its page
        JobKit.back(activity)
        JobKit.waitTop<EntriesServiceFragment>(activity).requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        JobKit.waitFor("the orders") { JobKit.find<EntriesServiceOrderFragment>(activity)?.view != null }
        val orders = JobKit.find<EntriesServiceOrderFragment>(activity)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.entries)
        JobKit.assertShows(orders, "Оплачено")
        JobKit.clickItem(orders, 1)
        JobKit.assertShows(JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView(), "Заказ оплачен")
    }

    /** An invoice of less than a rouble reads with its leading zero in the order's invoices: «0,50 ₽». */
    @Test
    fun invoiceBelowOneRoubleReadsWithItsLeadingZero() {
        val id = ServiceKit.book(backend)
        backend.users.getValue(JobKit.PHONE).invoices.add(JsonObject().apply { addProperty("objectId", id.toString()); addProperty("objectType", "BS"); addProperty("amount", 0.5); addProperty("isPaid", true); addProperty("date", "2026-12-01T10:00:00") })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceOrder(id))
        val order = JobKit.waitTop<ServiceOrderScrollableFragment>(activity).requireView()
        val invoices = order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invoices_recycle)
        JobKit.waitFor("the order's invoice") { JobKit.count(invoices) == 1 }
        if (invoices.visibility != View.VISIBLE) JobKit.click(order.findViewById(R.id.invoices))
        JobKit.assertShows(invoices, "0,50 ₽")
    }
}
