/*
 * Captures tracker events by planting a Timber tree that keeps each log message carrying the event
 * prefix. The test then checks that the first start logs onboarding_skip and that choosing a
 * feedback topic adds topic_appeal to AnalyticsTracker's history list. The tree is planted before
 * the app starts, so startup events are caught, and it is uprooted after the test.
 */
package ru.cylatra.rolf.buyout

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.main.Screens
import timber.log.Timber

/** The events the tracker sends: the tutorial skipped at the first start, a feedback topic chosen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsJobsTest {
    private val backend = BackendStub()
    /**
     * A copy-on-write list lets the tree append while the test maps over the list.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // For example "logging event: onboarding_skip, params …" is stored as
            // "onboarding_skip, params …", and the test cuts it at ", params" to get the name; a
            // message without that part stays whole.
            if (message.startsWith("logging event: ")) events += message.removePrefix("logging event: ")
        }
    }

    @After
    fun stop() {
        // Timber's tree list is global, so the tree is uprooted here or later tests would keep
        // feeding this instance's list.
        Timber.uproot(tree)
        backend.stop()
    }

    @Test
    fun startTopicAndFeedbackEvents() {
        Timber.plant(tree)
        val activity = JobKit.start(backend)
        val names = events.map { it.substringBefore(", params") }
        assertTrue(names.toString(), names.contains("onboarding_skip"))

        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.issueType())
        val topics = JobKit.top(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvIssue)
        // Position 3 is the fourth topic row, the one expected to record topic_appeal.
        JobKit.clickItem(topics, 3)
        JobKit.idle(1.0)
        // This check reads the tracker's own history, not the Timber capture.
        assertTrue(AnalyticsTracker.historyFlowList.contains("topic_appeal"))
    }
}
