package ru.cylatra.rolf.garage

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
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
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        signIn(activity, backend)
        val user = backend.users[SEED_PHONE]!!
        user.notifications.add(notificationRecord(0, "Новости сервиса", "Мы открылись"))
        selectTab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val centre = screen<NotificationsFragment>(activity)
        val list = centre.requireView().findViewById<View>(R.id.list)
        assertShows(list, "Новости сервиса", "Вход в приложение")

        // an Info item: opened, and marked read on the server
        clickText(list, "Новости сервиса")
        assertTrue("marked read", waitFor { user.notifications.list().first { it.get("title").asString == "Новости сервиса" }.get("read").asBoolean })

        // mark all: the confirmation dialog, then every notification is read
        if (topScreen(activity) !is NotificationsFragment) activity.onBackPressed()
        val again = screen<NotificationsFragment>(activity)
        again.requireView().findViewById<View>(R.id.markAll).performClick()
        waitFor { again.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (again.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("all read", waitFor { user.notifications.list().all { it.get("read").asBoolean } })
    }

    @Test
    fun broadcastWhenSignedOut() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        selectTab(activity, 4)
        shadowOf(activity).clickMenuItem(R.id.notifications)
        val news = screen<BroadcastNotificationFragment>(activity)
        val list = news.requireView().findViewById<View>(R.id.list)
        assertShows(list, "Зимний сервис")
        clickText(list, "Зимний сервис")
        val info = screen<NotificationInfoRedesignFragment>(activity)
        assertEquals("Проверьте автомобиль перед морозами", info.requireView().findViewById<android.widget.TextView>(R.id.content).text.toString())
    }
}

/** Clicks the nearest clickable view around the first text that contains [text]. */
fun clickText(root: View, text: String) {
    var v: View? = findText(root, text) ?: throw AssertionError("no view shows \"$text\" in ${texts(root)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: throw AssertionError("nothing clickable around \"$text\"")).performClick()
    LaunchApp.idle(java.time.Duration.ofSeconds(1))
}

fun findText(view: View, text: String): View? = when (view) {
    is android.widget.TextView -> view.takeIf { it.text.toString().contains(text) }
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
