/*
 * Drives the payment-methods screen for an unpaid invoice seeded in the stub, then checks the
 * payment request the app posts back. paymentMethods seeds a closed work order and its invoice,
 * opens the screen as the invoice's notification would, and waits until methods are listed. pay
 * taps R.id.pay on whatever fragment is on top. One test pays with a saved card and checks that
 * the card's id is sent as the binding. The other picks SBP, checks the request's payment type,
 * and checks that the bank chooser opens with three banks.
 */
package ru.cylatra.rolf.garage

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment

/** An invoice paid with a saved card, one paid by SBP through the bank chooser. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GarageBackendJobsTest {
    private val backend = BackendStub()
    /**
     * This is a getter, so the user is looked up on each use; !! fails if the stub has no user
     * under JobKit.PHONE.
     */
    private val user get() = backend.users[JobKit.PHONE]!!

    @After
    fun stop() = backend.stop()

    /** The payment methods of a work order's invoice, as its payment notification opens them; returns the methods list. */
    private fun paymentMethods(activity: LauncherActivity): RecyclerView {
        // The entry is added first because its stub-assigned id becomes the invoice's objectId
        // and, below, the notification's agId.
        val entry = user.entries.add(JsonObject().apply {
            addProperty("entryTypeId", "BS"); addProperty("documentNumber", "R-000778"); addProperty("payAmount", 4500.0)
            addProperty("statusId", 21); addProperty("isClosed", true); addProperty("brandName", "Kia")
        })
        val invoice = user.invoices.add(JsonObject().apply {
            addProperty("objectId", entry.get("id").asString); addProperty("amount", 4500.0); addProperty("isPaid", false)
            addProperty("number", "INV-R-000778"); addProperty("date", "2026-12-01T10:00:00")
        })
        // The NotificationData links the entry id (agId) and the invoice id (paymentId), the same
        // pair that a payment notification carries.
        JobKit.open(activity, Screens.paymentMethodsInvoice(NotificationData(type = 10, agId = entry.get("id").asInt, paymentId = invoice.get("id").asString), PaymentScreenType.DEFAULT))
        val rows = JobKit.waitTop<PaymentMethodsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.paymentMethodsRv)
        // Waits for at least one row, so callers can find a method by its text right away.
        JobKit.waitFor("payment methods") { JobKit.count(rows) > 0 }
        return rows
    }

    /**
     * Needs a fragment on top whose view holds R.id.pay; if top returns null, the !! fails.
     */
    private fun pay(activity: LauncherActivity) = JobKit.click(JobKit.top(activity)!!.requireView().findViewById<View>(R.id.pay))

    @Test
    fun savedCardPaysTheInvoiceByItsBinding() {
        // The card is seeded before the app starts; the assertShows below proves it is listed
        // among the methods.
        val card = user.cards.add(JsonObject().apply {
            addProperty("bankName", "Т-Банк"); addProperty("maskedPan", "**** 4242"); addProperty("paymentSystem", "MIR")
        })
        val activity = JobKit.start(backend, signedIn = true)
        val rows = paymentMethods(activity)
        JobKit.assertShows(rows, activity.getString(R.string.payment_methods_masked_pan, "**** 4242"))
        JobKit.clickText(activity, activity.getString(R.string.payment_methods_masked_pan, "**** 4242"))
        pay(activity)
        JobKit.waitFor("payment requested") { user.sent["payments"] != null }
        // single() also fails if more than one payment request was recorded.
        assertEquals(card.get("id").asString, user.sent["payments"]!!.single().asJsonObject.get("bindingId").asString)
    }

    @Test
    fun sbpPaymentOpensTheBankChooser() {
        val activity = JobKit.start(backend, signedIn = true)
        paymentMethods(activity)
        JobKit.clickText(activity, "СБП")
        pay(activity)
        JobKit.waitFor("bank chooser") { JobKit.all(activity.supportFragmentManager).any { it.tag == "sbp.payments.sdk.presentation.BankListDialogFragment" } }
        // single() fails unless exactly one request was recorded; the type is compared as the
        // number sent.
        assertEquals(2, user.sent["payments"]!!.single().asJsonObject.get("paymentTypeID").asInt)
        // the chooser lists the banks of the members list (the start points the SDK at the backend)
        val sheet = JobKit.all(activity.supportFragmentManager).first { it.tag == "sbp.payments.sdk.presentation.BankListDialogFragment" } as DialogFragment
        // The bank list lives in the dialog's own window, not in the activity's views, so it is
        // found through the dialog's decor view.
        val banks = sheet.requireDialog().window!!.decorView.findViewById<RecyclerView>(sbp.payments.sdk.R.id.banks)
        // Waits for exactly three bank rows.
        JobKit.waitFor("banks listed") { JobKit.count(banks) == 3 }
    }
}
