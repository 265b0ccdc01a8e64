/*
 * Deletes a saved card. Before the app starts, the stub user gets isEkb and one card. The app
 * opens card management from the account menu, and the test taps the card's delete icon and
 * confirms in the delete dialog. It then expects the stub's card list to be empty and the state
 * dialog to be found.
 */
package ru.cylatra.rolf.account

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.payment_management.ui.PaymentManagementFragment
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardDeleteDialog
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardStateDialog

/** A saved card deleted through its confirmation dialog. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavedCardJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun savedCardDeleted() {
        // getValue throws at once if the stub has no user for the default phone.
        val user = backend.users.getValue(JobKit.PHONE)
        user.profile.addProperty("isEkb", 1)
        user.cards.add(JsonObject().apply { addProperty("bankName", "Сбербанк"); addProperty("maskedPan", "**** 1234"); addProperty("paymentSystem", "MIR") })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.click(accountMenu(activity).requireView().findViewById(R.id.btnPaymentManagement))
        val cards = JobKit.waitTop<PaymentManagementFragment>(activity).requireView().findViewById<RecyclerView>(R.id.cardRecycler)
        JobKit.waitFor("the card listed") { JobKit.count(cards) == 1 }
        // Clicks the delete icon inside row 0, not the row itself.
        JobKit.clickItem(cards, 0, R.id.deleteCardImage)
        JobKit.click(JobKit.find<PaymentCardDeleteDialog>(activity)!!.requireView().findViewById(R.id.deleteBtn))
        // The stub's list is polled before the done message, so the deletion is confirmed in the
        // data first.
        JobKit.waitFor("the card deleted") { user.cards.list().isEmpty() }
        JobKit.waitFor("the done message") { JobKit.find<PaymentCardStateDialog>(activity) != null }
    }
}
