package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.feedback.ui.FeedbackFragment
import ru.cylatra.rolf.feedback.ui.SuccessFeedbackDialog
import ru.cylatra.rolf.main.Screens

/** E4: feedback to the company: topic, rating and comment (send enabled only when filled), contact-me, send. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun appFeedbackNeedsRatingAndCommentThenSends() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        val user = Jobs.signIn(backend, activity)
        Jobs.tab(activity, Jobs.PROFILE_TAB)
        Jobs.open(activity, Screens.issueType())
        // the fourth topic: the work of the mobile app
        val topics = Jobs.top(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvIssue)
        topics.scrollToPosition(3)
        assertTrue(Jobs.until { topics.findViewHolderForAdapterPosition(3) != null })
        topics.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Jobs.settle(2.0)
        val form = Jobs.top(activity) as FeedbackFragment
        val view = form.requireView()
        val send = view.findViewById<View>(R.id.send)
        val contactMe = view.findViewById<CheckBox>(R.id.contactMe)
        assertFalse(send.isEnabled)

        view.findViewById<EditText>(R.id.comment).setText("Удобное приложение")
        Jobs.settle(0.3)
        assertFalse(send.isEnabled)
        val rating = view.findViewById<RatingBar>(R.id.rating)
        rating.rating = 3f
        Jobs.settle(0.3)
        assertTrue(send.isEnabled)
        assertFalse(contactMe.isShown)
        rating.rating = 5f
        Jobs.settle(0.3)
        assertTrue(contactMe.isShown)
        contactMe.isChecked = true

        send.performClick()
        assertTrue(Jobs.until { user.sent["dc/feedback"] != null })
        Jobs.settle(1.0)
        val body = user.sent["dc/feedback"]!!.single() as JsonObject
        assertEquals(7, body.int("requestType"))
        assertEquals(5, body.int("grade"))
        assertEquals("Удобное приложение", body.str("requestText"))
        assertEquals(true, body.bool("contactClient"))
        assertTrue(form.childFragmentManager.fragments.any { it is SuccessFeedbackDialog })
    }
}
