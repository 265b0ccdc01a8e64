package ru.cylatra.rolf.garage

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoRedesignFragment
import ru.cylatra.rolf.notification.ui.features.notifications_broadcast.BroadcastNotificationFragment

/** B21 notification centre (signed in), B22 broadcast news (signed out): the Profile tab's bell. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun centreListsAndMarksRead() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val user = backend.users[JobKit.PHONE]!!
        user.notifications.add(notificationRecord(0, "Новости сервиса", "Мы открылись"))
        for (n in 1..2) user.notifications.add(notificationRecord(0, "Прочитанная новость $n", "Мы переехали").apply { addProperty("read", true) })
        JobKit.tab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val centre = JobKit.waitTop<NotificationsFragment>(activity)
        val list = centre.requireView().findViewById<View>(R.id.list)
        // the read tab holds the read one only, the new tab the unread ones
        centre.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        JobKit.assertShows(list, "Прочитанная новость 1", "Прочитанная новость 2")
        JobKit.layout(list)
        assertFalse(JobKit.texts(list).any { it.contains("Новости сервиса") })
        centre.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        JobKit.assertShows(list, "Новости сервиса", "Вход в приложение")

        // an Info item: opened, and marked read on the server
        JobKit.clickText(activity, "Новости сервиса")
        assertTrue("marked read", JobKit.until { user.notifications.list().first { it.get("title").asString == "Новости сервиса" }.get("read").asBoolean })

        // mark all: the confirmation dialog, then every notification is read
        if (JobKit.top(activity) !is NotificationsFragment) activity.onBackPressed()
        val again = JobKit.waitTop<NotificationsFragment>(activity)
        JobKit.click(again.requireView().findViewById<View>(R.id.markAll))
        JobKit.until { again.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (again.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        JobKit.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("all read", JobKit.until { user.notifications.list().all { it.get("read").asBoolean } })
    }

    @Test
    fun broadcastWhenSignedOut() {
        val activity = JobKit.start(backend)
        JobKit.tab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val news = JobKit.waitTop<BroadcastNotificationFragment>(activity)
        val list = news.requireView().findViewById<View>(R.id.list)
        JobKit.assertShows(list, "Зимний сервис")
        JobKit.clickText(activity, "Зимний сервис")
        val info = JobKit.waitTop<NotificationInfoRedesignFragment>(activity)
        assertEquals("Проверьте автомобиль перед морозами", info.requireView().findViewById<android.widget.TextView>(R.id.content).text.toString())
    }
}
