/*
 * Robolectric tests of the notification screens reached from the bell menu item, with records
 * seeded into BackendStub through notificationRecord. When signed in, the centre marks rows read
 * by swipe, by opening them and by "mark all". It also splits unread and read rows between two
 * tabs and loads older rows page by page without repeats. A notification of type 19 opens the
 * purchases screen on a tab that lists only the used-car entry. When signed out, a broadcast list
 * opens its item's details. Emptied on the server, that list shows its empty message the next time
 * it is opened.
 */
package ru.cylatra.rolf.garage

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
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
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesBuyingCarFragment
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoRedesignFragment
import ru.cylatra.rolf.notification.ui.features.notifications_broadcast.BroadcastNotificationFragment

/** Notification centre (signed in), broadcast news (signed out): the Profile tab's bell. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun centreListsAndMarksRead() {
        // The app starts signed out and is signed in through the UI, so the notifications are
        // seeded only once the user exists in the stub.
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val user = backend.users[JobKit.PHONE]!!
        // The seeding leaves 21 unread records and 2 read ones, each dated the moment it is
        // created.
        for (n in 1..20) user.notifications.add(notificationRecord(0, "Акция $n", "Скидка $n%"))
        user.notifications.add(notificationRecord(0, "Новости сервиса", "Мы открылись"))
        for (n in 1..2) user.notifications.add(notificationRecord(0, "Прочитанная новость $n", "Мы переехали").apply { addProperty("read", true) })
        JobKit.tab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val centre = JobKit.waitTop<NotificationsFragment>(activity)
        val list = centre.requireView().findViewById<RecyclerView>(R.id.list)
        // on the new tab, as opened, a finger swipes a row to the left (drifting a little down, as fingers do): it is marked read, nothing opens
        JobKit.assertShows(list, "Акция 20")
        // The test requires parent === list so that it takes the row itself, not a view nested
        // inside it that carries the same text.
        val row = JobKit.views(list).first { it.parent === list && "Акция 20" in JobKit.texts(it) }
        val y = row.top + row.height / 2f
        // The gesture goes down 10px from the right edge, moves left while drifting 24px and then
        // 30px downward, and lifts at x=10. It shows that a mostly horizontal drag still counts as
        // a swipe.
        for ((action, x, dy) in listOf(Triple(MotionEvent.ACTION_DOWN, list.width - 10f, 0f), Triple(MotionEvent.ACTION_MOVE, list.width - 60f, 24f), Triple(MotionEvent.ACTION_MOVE, 10f, 30f), Triple(MotionEvent.ACTION_UP, 10f, 30f))) {
            // Each event is dispatched straight to the list and recycled once dispatched.
            val event = MotionEvent.obtain(0, 0, action, x, y + dy, 0); list.dispatchTouchEvent(event); event.recycle()
        }
        assertTrue("swiped read", JobKit.until { user.notifications.list().first { it.get("title").asString == "Акция 20" }.get("read").asBoolean })
        // The swipe must only mark the row read; the centre stays on top, with no details screen
        // pushed.
        assertTrue(JobKit.top(activity) is NotificationsFragment)
        // the read tab holds the read one only, the new tab the unread ones
        centre.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        JobKit.assertShows(list, "Прочитанная новость 1", "Прочитанная новость 2")
        // The list is laid out again first so the check below reads the rows bound for the read
        // tab, not stale ones.
        JobKit.layout(list)
        assertFalse(JobKit.texts(list).any { it.contains("Новости сервиса") })
        centre.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        // the oldest one comes with a later page, loaded as the list is scrolled to its end
        JobKit.waitFor("the first page") { JobKit.count(list) > 10 }
        val first = JobKit.count(list)
        // Every poll scrolls to the current last row, which triggers the next page, until the
        // "Вход в приложение" record appears among the later rows.
        JobKit.waitFor("the sign-in one") { list.scrollToPosition(JobKit.count(list) - 1); JobKit.texts(list).any { it.contains("Вход в приложение") } }
        assertTrue(JobKit.count(list) > first)
        // each unread one once: the pages follow one another with no repeats
        val loaded = ((list.adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>).snapshot().items
        assertEquals(loaded.distinct(), loaded)
        list.scrollToPosition(0)
        JobKit.assertShows(list, "Новости сервиса")

        // an Info item: opened, and marked read on the server
        JobKit.clickText(activity, "Новости сервиса")
        assertTrue("marked read", JobKit.until { user.notifications.list().first { it.get("title").asString == "Новости сервиса" }.get("read").asBoolean })

        // mark all: the confirmation dialog, then every notification is read
        if (JobKit.top(activity) !is NotificationsFragment) activity.onBackPressed()
        val again = JobKit.waitTop<NotificationsFragment>(activity)
        JobKit.click(again.requireView().findViewById<View>(R.id.markAll))
        JobKit.until { again.childFragmentManager.fragments.any { it is DialogFragment } }
        // The confirmation is the first DialogFragment in the centre's child fragments, and first
        // throws if there is none.
        val dialog = (again.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        JobKit.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Every record must be read, the ones already read included.
        assertTrue("all read", JobKit.until { user.notifications.list().all { it.get("read").asBoolean } })
        // the list follows: no new ones left, the read tab holds them
        val shown = again.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("an empty new tab") { JobKit.count(shown) == 0 }
        again.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        JobKit.assertShows(shown, "Прочитанная новость 1")
        // Before mark-all only 3 rows were read (2 seeded, 1 swiped); more than 10 shows the
        // previously unread ones moved to this tab.
        JobKit.waitFor("more than the three read before") { JobKit.count(shown) > 10 }
    }

    @Test
    fun usedCarSaleOpensUsedPurchases() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val user = backend.users[JobKit.PHONE]!!
        // Two open entries are seeded, one of type WLNEW and one of type BFSALE, so the check on
        // the purchases screen can tell which kind it lists.
        for ((type, number) in listOf("WLNEW" to "W-000904", "BFSALE" to "B-000905")) user.entries.add(JsonObject().apply {
            addProperty("internalUserId", 1000); addProperty("entryTypeId", type); addProperty("documentNumber", number)
            addProperty("createDate", "2026-12-10T10:00:00"); addProperty("statusId", 14); addProperty("status", "Создана"); addProperty("isClosed", false)
        })
        user.notifications.add(notificationRecord(19, "Продажа автомобиля", "Заявка принята"))
        JobKit.tab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        JobKit.assertShows(JobKit.waitTop<NotificationsFragment>(activity).requireView(), "Продажа автомобиля")
        JobKit.clickText(activity, "Продажа автомобиля")
        // the used-car sale opens the purchases on their used-car tab, listing the used one only
        val purchases = JobKit.waitTop<EntriesBuyingCarFragment>(activity).requireView()
        JobKit.assertShows(purchases.findViewById(R.id.entries), "B-000905")
        // The tab at position 2 must be the one selected on arrival.
        assertEquals(2, purchases.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        assertFalse(JobKit.texts(purchases).any { it.contains("W-000904") })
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
        // no news on the server: the screen, opened again, says so
        backend.data.put("broadcastNotifications", com.google.gson.JsonArray())
        // Two backs leave the info screen and the broadcast list, so the menu click builds a new
        // list that loads again.
        repeat(2) { JobKit.back(activity) }
        shadowOf(activity).clickMenuItem(R.id.notifications)
        JobKit.assertShows(JobKit.waitTop<BroadcastNotificationFragment>(activity).requireView(), activity.getString(R.string.broadcast_notifications_empty))
    }
}
