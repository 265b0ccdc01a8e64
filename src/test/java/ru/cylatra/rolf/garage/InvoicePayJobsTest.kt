/*
 * Signs in, then seeds a closed work order, its unpaid invoice and a notification that points at
 * both. It follows the notification through the payment methods to a card payment. It checks the
 * request the stub recorded (the invoice id and payment type 1). It then checks that an activity
 * was started with the stub's pay URL for that invoice, and that the work order screen ends on
 * top.
 */
package ru.cylatra.rolf.garage

import android.view.View
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.notification.ui.NotificationsFragment
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment

/** A payment-invoice notification opens the payment methods; paying by card opens the bank's form, then the order. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InvoicePayJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun payInvoiceFromNotification() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val user = backend.users[JobKit.PHONE]!!
        val entry = user.entries.add(JsonObject().apply {
            addProperty("entryTypeId", "BS"); addProperty("documentNumber", "R-000777"); addProperty("payAmount", 4500.0)
            addProperty("statusId", 3); addProperty("isClosed", true); addProperty("brandName", "Kia")
        })
        val invoice = user.invoices.add(JsonObject().apply {
            addProperty("objectId", entry.get("id").asString); addProperty("amount", 4500.0); addProperty("isPaid", false)
            addProperty("number", "INV-R-000777"); addProperty("date", "2026-12-01T10:00:00")
        })
        // The payload is JSON text with capitalised keys, stored as a string field of the record;
        // it names the same entry and invoice as the record's own fields.
        val data = JsonObject().apply { addProperty("Type", 10); addProperty("AgId", entry.get("id").asInt); addProperty("PaymentId", invoice.get("id").asString) }
        user.notifications.add(notificationRecord(10, "Счёт на оплату", "Заказ-наряд R-000777").apply {
            addProperty("objectId", entry.get("id").asLong); addProperty("data", data.toString()); addProperty("paymentId", invoice.get("id").asString)
        })

        JobKit.tab(activity, 4)
        // The notifications are opened from the activity's options menu through Robolectric's
        // shadow.
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val centre = JobKit.waitTop<NotificationsFragment>(activity)
        val list = centre.requireView().findViewById<View>(R.id.list)
        JobKit.assertShows(list, "Счёт на оплату")
        JobKit.clickText(activity, "Счёт на оплату")

        val methods = JobKit.waitTop<PaymentMethodsFragment>(activity)
        val rows = methods.requireView().findViewById<View>(R.id.paymentMethodsRv)
        JobKit.assertShows(rows, "Банковская карта")
        JobKit.assertShows(methods.requireView(), "Счёт от 01.12.2026") // the invoice's date as the app shows dates
        JobKit.click(methods.requireView().findViewById<View>(R.id.pay))
        // until reports whether the condition came true in time, and assertTrue turns a false into
        // a failure.
        assertTrue("payment requested", JobKit.until { user.sent["payments"] != null })
        val sent = user.sent["payments"]!!.single().asJsonObject
        assertEquals(invoice.get("id").asString, sent.get("paymentid").asString)
        assertEquals(1, sent.get("paymentTypeID").asInt)
        // the bank's form opens outside the app; back in the app, the paid work order is shown
        val opened = mutableListOf<String?>()
        // On each try, this drains every activity started so far and keeps its data URI, because
        // the pay URL need not be the first or the only one started. generateSequence stops at the
        // first null.
        JobKit.until {
            generateSequence { shadowOf(activity).nextStartedActivity }.mapTo(opened) { it.dataString }
            opened.any { it == backend.baseUrl + "pay/" + invoice.get("id").asString }
        }
        // If the pay URL never appeared, the failure message lists every URI collected.
        assertTrue(opened.toString(), opened.any { it == backend.baseUrl + "pay/" + invoice.get("id").asString })
        JobKit.waitTop<ServiceOrderScrollableFragment>(activity)
    }
}
