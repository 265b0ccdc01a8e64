/*
 * Checks favourite cars and loyalty transactions by filling the user's BackendStub record, then
 * starting a signed-in app. The favourites helper opens the list from the Profile tab and returns
 * the RecyclerView of whichever category page is shown. The favourite tests click row icons and
 * popup items on that list, then check either the backend's favorites and compare lists or the
 * started intents. The loyalty tests seed transactions and a notification. They reach the
 * transactions screen from the notification, or open it directly, to check a single row and
 * paging.
 */
package ru.cylatra.rolf.garage

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.chat.ui.ChatFragment
import ru.cylatra.rolf.favorite.ui.FavoriteFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryFragment
import ru.cylatra.rolf.loyalty.ui.transactions.LoyaltyTransactionFragment
import ru.cylatra.rolf.notification.ui.NotificationsFragment

/** Favourite cars (list, compare, share action, remove, chat about one), loyalty transactions (from a balance notification). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavouritesLoyaltyJobsTest {
    /**
     * A new backend for each test method, as JUnit makes a new instance per test.
     */
    private val backend = BackendStub()

    /**
     * Runs after every test, failed or not.
     */
    @After
    fun stop() = backend.stop()

    /** The favourites screen from the Profile tab: the list of its shown page. */
    private fun favourites(activity: LauncherActivity): RecyclerView {
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnFavorites))
        JobKit.waitTop<FavoriteFragment>(activity)
        // A lambda rather than a value, so each call looks up again the category page that is
        // currently shown. first() throws if no page is shown yet.
        val page = { JobKit.all(activity.supportFragmentManager).filterIsInstance<FavoriteCategoryFragment>().first { it.view?.isShown == true } }
        // The page's list can be read only once its view exists.
        JobKit.waitFor("favourites page") { page().view != null }
        return page().requireView().findViewById(R.id.list)
    }

    @Test
    fun chatAboutAFavourite() {
        // getValue fails at once if the backend has no user for PHONE.
        backend.users.getValue(PHONE).favorites += "XWCAM000000100000"
        val activity = JobKit.start(backend, signedIn = true)
        val list = favourites(activity)
        JobKit.waitFor("the favourite listed") { JobKit.layout(list); JobKit.texts(list).any { "Camry" in it } }
        // Position 0 is the only row, since just one favourite was stored.
        JobKit.clickItem(list, 0, R.id.iconMore)
        clickPopupItem(R.id.chat)
        val chat = JobKit.waitTop<ChatFragment>(activity).requireView()
        // The chat opens with a message about the car already typed in, so the field's text
        // contains the model name.
        JobKit.waitFor("the car in the message field") { chat.findViewById<EditText>(R.id.send_message).text.contains("Camry") }
    }

    @Test
    fun favouritesCompareShareRemove() {
        val user = backend.users[PHONE]!!
        // Two VINs are stored; the models Camry and Creta are then found in the rows by name.
        user.favorites += listOf("XWCAM000000100000", "XWCRE000000107919")
        val activity = JobKit.start(backend, signedIn = true)
        val list = favourites(activity)
        // the window shows one car at a time: the list is laid out taller to bind both
        JobKit.waitFor("both favourites listed") { JobKit.layout(list); JobKit.texts(list).let { t -> t.any { "Camry" in it } && t.any { "Creta" in it } } }
        // Looks up the adapter position of the list's direct child whose text holds the model. The
        // lambda lays out first on every call, because removing a row shifts the positions.
        val row = { model: String -> JobKit.layout(list); list.getChildAdapterPosition(JobKit.views(list).first { it.parent == list && JobKit.texts(it).any { t -> t.contains(model) } }) }
        // each row describes its car (the used one by its mileage first)
        JobKit.assertShows(list.findViewHolderForAdapterPosition(row("Creta"))!!.itemView.findViewById(R.id.description), "21137 км, ")
        JobKit.clickItem(list, row("Camry"), R.id.iconCompare)
        // The compare click shows up as the VIN in the user's compare list on the backend.
        JobKit.waitFor("Camry compared") { "XWCAM000000100000" in user.compare }
        JobKit.clickItem(list, row("Creta"), R.id.iconMore)
        clickPopupItem(R.id.share)
        // Share starts an ACTION_SEND intent, read as the next activity the shadow recorded.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity?.action)
        JobKit.clickItem(list, row("Creta"), R.id.iconFavorite)
        // Comparing toList() with a one-item list checks that Creta is gone and Camry alone is
        // left.
        JobKit.waitFor("Creta removed") { user.favorites.toList() == listOf("XWCAM000000100000") }
        JobKit.waitFor("list updated") { JobKit.layout(list); JobKit.texts(list).none { it.contains("Creta") } }
        // the last one removed: the page says none are left
        JobKit.clickItem(list, row("Camry"), R.id.iconFavorite)
        // The empty-state text is looked for in the list's parent, because the list itself has no
        // rows left.
        JobKit.assertShows(list.parent as View, activity.getString(R.string.catalog_favorite_empty))
    }

    /** A short favourites list ends with the block of cars the user may like. */
    @Test
    fun favouritesEndWithInterestingCars() {
        backend.users.getValue(PHONE).favorites += "XWCAM000000100000"
        val activity = JobKit.start(backend, signedIn = true)
        val list = favourites(activity)
        JobKit.waitFor("the favourite listed") { JobKit.layout(list); JobKit.texts(list).any { "Camry" in it } }
        // The block is a view inside the list with its own id, so it is found by findViewById once
        // the list is laid out.
        JobKit.waitFor("the interesting cars after it") { JobKit.layout(list); list.findViewById<View>(R.id.interesting_list)?.isShown == true }
    }

    @Test
    fun loyaltyTransactionsFromBalanceNotification() {
        val user = backend.users[PHONE]!!
        // One transaction of 350 is seeded, so the screen can show it formatted as "+350".
        user.loyalty.add("transactions", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", 1); addProperty("transactionType", "Начисление за ТО"); addProperty("department", "Сервис")
                addProperty("internalUserId", 1000); addProperty("transactionDateTimeStamp", 1765900000L); addProperty("transactionSum", 350f)
            })
        })
        // A balance-change notification whose click leads to the transactions screen.
        user.notifications.add(notificationRecord(1, "Баланс баллов изменился", "Начислено 350 баллов"))
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // The notifications menu item is clicked through the activity's shadow rather than through
        // a view.
        shadowOf(activity).clickMenuItem(R.id.notifications)
        JobKit.waitTop<NotificationsFragment>(activity)
        JobKit.waitText(activity, "Баланс баллов изменился")
        JobKit.clickText(activity, "Баланс баллов изменился")
        val screen = JobKit.waitTop<LoyaltyTransactionFragment>(activity).requireView()
        // The price string resource is formatted with "+350", the seeded transactionSum of 350
        // with a plus sign.
        JobKit.assertShows(screen, "Начисление за ТО", activity.getString(R.string.loyalty_transaction_price, "+350"))
    }

    /** Transactions come ten a page: a full page offers "show more", which loads the rest and ends paging. */
    @Test
    fun transactionsPaging() {
        // Twelve transactions are seeded: sums 10 to 120, and timestamps one minute apart that
        // fall as i grows.
        backend.users[PHONE]!!.loyalty.add("transactions", JsonArray().apply {
            (1..12).forEach { i ->
                add(JsonObject().apply {
                    addProperty("id", i); addProperty("transactionType", "Операция $i"); addProperty("internalUserId", 1000)
                    addProperty("transactionDateTimeStamp", 1765900000L - i * 60); addProperty("transactionSum", 10f * i)
                })
            }
        })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // Opens the transactions screen directly through Screens, with no notification involved.
        JobKit.open(activity, Screens.loyaltyTransactions())
        // The first RecyclerView inside the screen's view is taken as the transactions list.
        val list = JobKit.views(JobKit.waitTop<LoyaltyTransactionFragment>(activity).requireView()).filterIsInstance<RecyclerView>().first()
        val more = activity.getString(R.string.pagination_show_more)
        JobKit.waitFor("first page") { JobKit.layout(list); JobKit.texts(list).let { "Операция 10" in it && more in it } }
        // With ten items a page, item 11 must not be on the first page.
        assertFalse(JobKit.texts(list).contains("Операция 11"))
        // The last adapter row is the show-more item, placed after the ten transactions.
        JobKit.clickItem(list, JobKit.count(list) - 1)
        // The second page holds only two items, fewer than ten, so show more is no longer offered.
        JobKit.waitFor("second page") { JobKit.layout(list); JobKit.texts(list).let { "Операция 12" in it && more !in it } }
    }
}
