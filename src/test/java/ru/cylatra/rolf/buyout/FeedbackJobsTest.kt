/*
 * Walks the feedback form from the profile tab for two topics against a stub backend, checking
 * when send becomes enabled and what the stub receives as dc/feedback. topic() opens the topic
 * list and picks by position, and the form then gates send on its required fields. The app topic
 * needs only a rating and a comment, and offers contact-me only at a high rating; the service
 * topic also needs a workshop type, a brand and a dealer, each picked on its own screen.
 */
package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesFragment
import ru.cylatra.rolf.feedback.ui.FeedbackFragment
import ru.cylatra.rolf.feedback.ui.SuccessFeedbackDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment

/** Feedback to the company: topic, item, brand, dealer, rating and comment (send enabled only when filled), contact-me, send. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Profile → Feedback, then topic [position] of the list. */
    private fun topic(activity: LauncherActivity, position: Int) {
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnFeedBack))
        // Positions count from 0, so 3 is the fourth topic and 1 the second.
        JobKit.clickItem(JobKit.waitTop<ChooseIssueTypesFragment>(activity).requireView().findViewById(R.id.rvIssue), position)
    }

    @Test
    fun appFeedbackNeedsRatingAndCommentThenSends() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        // the fourth topic: the work of the mobile app
        topic(activity, 3)
        val form = JobKit.waitTop<FeedbackFragment>(activity)
        val view = form.requireView()
        val send = view.findViewById<View>(R.id.send)
        val contactMe = view.findViewById<CheckBox>(R.id.contactMe)
        assertFalse(send.isEnabled)

        view.findViewById<EditText>(R.id.comment).setText("Удобное приложение")
        // A short idle lets the form's listeners react before send is read.
        JobKit.idle(0.3)
        assertFalse(send.isEnabled)
        val rating = view.findViewById<RatingBar>(R.id.rating)
        rating.rating = 3f
        JobKit.idle(0.3)
        // Rating 3 with a comment turns send on, but contact-me stays hidden at 3 and appears at
        // 5.
        assertTrue(send.isEnabled)
        assertFalse(contactMe.isShown)
        rating.rating = 5f
        JobKit.idle(0.3)
        assertTrue(contactMe.isShown)
        JobKit.click(contactMe)

        JobKit.click(send)
        assertTrue(JobKit.until { user.sent["dc/feedback"] != null })
        JobKit.idle(1.0)
        val body = user.sent["dc/feedback"]!!.single() as JsonObject
        // Topic position 3 sends requestType 7; position 1 in the next test sends 10.
        assertEquals(7, body.int("requestType"))
        assertEquals(5, body.int("grade"))
        assertEquals("Удобное приложение", body.str("requestText"))
        assertEquals(true, body.bool("contactClient"))
        assertTrue(form.childFragmentManager.fragments.any { it is SuccessFeedbackDialog })
    }

    /** Clicks [text] on the pick screen shown, once it is there. */
    private fun pick(activity: LauncherActivity, text: String) {
        // Checking that the top screen shows the text first keeps the click from landing on the
        // screen underneath.
        JobKit.assertShows(JobKit.top(activity)!!.requireView(), text)
        JobKit.clickText(activity, text)
    }

    @Test
    fun serviceFeedbackNeedsWorkshopBrandAndDealer() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        topic(activity, 1)
        // the form is made anew each time a pick screen closes
        val form = { JobKit.waitTop<FeedbackFragment>(activity).requireView() }
        val view = form()
        view.findViewById<EditText>(R.id.comment).setText("Долго ждал машину")
        view.findViewById<RatingBar>(R.id.rating).rating = 2f
        JobKit.idle(0.3)
        // Rating and comment alone leave send off for this topic.
        assertFalse(view.findViewById<View>(R.id.send).isEnabled)

        JobKit.click(view.findViewById(R.id.selectType))
        JobKit.waitForScreen(activity, "FeedbackSelectItemFragment")
        pick(activity, activity.getString(R.string.feedback_issue_workshop_type_body))
        JobKit.click(form().findViewById(R.id.brand))
        pick(activity, "Kia")
        JobKit.click(form().findViewById(R.id.dealer))
        val dealers = JobKit.waitTop<TestDriveDealerTabFragment>(activity).requireView()
        // The dealer list is laid out before and after the wait so its rows get view holders;
        // clickItem on row 0 needs one bound.
        JobKit.layout(dealers)
        JobKit.idle(2.0)
        val list = JobKit.views(dealers).filterIsInstance<RecyclerView>().first { it.id == R.id.list }
        JobKit.layout(list)
        JobKit.waitFor("dealers") { JobKit.count(list) > 0 }
        JobKit.layout(list)
        JobKit.clickItem(list, 0)
        assertTrue(form().findViewById<View>(R.id.send).isEnabled)

        JobKit.click(form().findViewById(R.id.send))
        JobKit.waitFor("feedback sent") { user.sent["dc/feedback"] != null }
        val body = user.sent["dc/feedback"]!!.single() as JsonObject
        assertEquals(10, body.int("requestType"))
        // The body is the failure message, showing which id was missing.
        assertTrue(body.toString(), body.int("brandId") != null && body.int("dcId") != null)
        // no contact request below 4 stars
        assertTrue(body.get("contactClient")?.isJsonNull ?: true)
    }
}
