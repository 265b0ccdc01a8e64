/*
 * Checks the SBP payment library in the running app: the start leaves it a context, a link that is
 * not an SBP link is rejected, and a valid link opens the bank chooser, whose search narrows the
 * list. The bank list is then read straight from the library to check one bank's link.
 */
package ru.cylatra.rolf.buyout

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.backend.BackendStub
import sbp.payments.sdk.SBP
import sbp.payments.sdk.exception.InvalidUrlStringException

/** SBP.init at start, the bank chooser a payment link opens (as the invoice screen calls it), its search. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SbpJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun bankChooserListsAndFiltersBanks() {
        val activity = JobKit.start(backend)
        // A non-null held context is what the test takes as the library's start-up having run.
        assertNotNull(core.ContextHolder.contextRef?.get())

        // a link that is no SBP link is refused before anything is shown
        assertTrue(runCatching { SBP.showBankSelectorBottomSheetDialog(activity.supportFragmentManager, "https://pay.example/1") }
            .exceptionOrNull() is InvalidUrlStringException)

        SBP.showBankSelectorBottomSheetDialog(activity.supportFragmentManager, "https://qr.nspk.ru/AD10000123?type=02")
        JobKit.idle(1.0)
        val sheet = activity.supportFragmentManager.findFragmentByTag("sbp.payments.sdk.presentation.BankListDialogFragment") as DialogFragment
        // The sheet's views live in its dialog window, not in the activity's view tree.
        val root = sheet.requireDialog().window!!.decorView
        val banks = root.findViewById<RecyclerView>(sbp.payments.sdk.R.id.banks)
        // Up to ten seconds for the list to reach three banks; the search then leaves one.
        assertTrue(JobKit.until(10.0) { banks.adapter!!.itemCount == 3 })
        root.findViewById<EditText>(sbp.payments.sdk.R.id.search).setText("альфа")
        JobKit.idle(1.0)
        assertEquals(1, banks.adapter!!.itemCount)
        // the bank link keeps the payment link after the bank's scheme
        val list = runBlocking { SBP.getBankList("https://qr.nspk.ru/AD10000123?type=02").first() }
        assertEquals("bank100000000008://qr.nspk.ru/AD10000123?type=02", list.first { it.bankName == "Альфа-Банк" }.dboLink)
    }
}
