/*
 * Shows the CES rating sheet over the top screen, rates and sends it three times, and checks what
 * the stub backend records as ces and which dialog follows. Each call of rate() shows a new
 * RatingDialog of the Rent type in the top fragment's child manager, so the follow-up dialogs are
 * looked for there.
 */
package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.rating.ui.dialogs.RatingSuccessDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingUpperSuccessDialog

/** The CES score after a successful request: no score asks for one, a score is sent, 4+ gets the store-link dialog. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Shows the CES sheet as the rent request's success dialog does, rates and sends it. */
    private fun rate(activity: LauncherActivity, score: Float): RatingDialog {
        val host = JobKit.top(activity)!!
        val sheet = RatingDialog(RatingProcessType.Rent)
        sheet.show(host.childFragmentManager, null)
        JobKit.idle(1.0)
        val view = sheet.requireView()
        view.findViewById<RatingBar>(R.id.rating).rating = score
        view.findViewById<EditText>(R.id.comment).setText("Всё хорошо")
        JobKit.click(view.findViewById<View>(R.id.estimate_send))
        // Two seconds let the send call finish before the caller reads the stub.
        JobKit.idle(2.0)
        return sheet
    }

    @Test
    fun cesScoreSentAndFollowUpByScore() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        val host = JobKit.top(activity)!!

        // A zero score sends nothing, so the later sizes count only the 5 and the 3.
        rate(activity, 0f)
        assertNull(user.sent["ces"])

        rate(activity, 5f)
        assertTrue(JobKit.until { user.sent["ces"] != null })
        JobKit.idle(1.0)
        val ces = user.sent["ces"]!!.single() as JsonObject
        assertEquals(5, ces.int("score"))
        // cesServiceType carries the categoryType of the process type the sheet was made with.
        assertEquals(RatingProcessType.Rent.categoryType, ces.int("cesServiceType"))
        assertEquals("Всё хорошо", ces.str("comment"))
        // A score of 5 brings RatingUpperSuccessDialog, while 3 brings RatingSuccessDialog below.
        assertTrue(host.childFragmentManager.fragments.any { it is RatingUpperSuccessDialog })

        rate(activity, 3f)
        // The second recorded score, after the skipped 0, is this 3.
        assertTrue(JobKit.until { user.sent["ces"]!!.size == 2 })
        JobKit.idle(1.0)
        assertEquals(3, (user.sent["ces"]!!.last() as JsonObject).int("score"))
        assertTrue(host.childFragmentManager.fragments.any { it is RatingSuccessDialog })
    }
}
