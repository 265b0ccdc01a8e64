package ru.cylatra.rolf.garage

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.dealer.adapters.DealerListAdapter
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.personal_offer.PersonalOfferFragment
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersTabFragment
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.promo.ui.PromoActivity
import ru.cylatra.rolf.promo.ui.PromoFragment
import ru.cylatra.rolf.promos.ui.filter.PromoFilterFragment
import ru.cylatra.rolf.promos.ui.PromosTabFragment

/** Promotions (list from Home, category filter, details, like, dealer filter), personal offers (list from Home, details). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun promotionsListFilterDetailsAndLike() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.waitFor("Home promotions") { activity.findViewById<android.view.View>(R.id.promos_more)?.isShown == true }
        JobKit.click(activity.findViewById(R.id.promos_more))
        val tab = JobKit.waitTop<PromosTabFragment>(activity).requireView()
        JobKit.assertShows(tab, "Скидка 15% на ТО", "Зимние шины в подарок")
        assertPicturesRead(tab)
        // a category tab lists only its kind of promotion (eventType 2: service)
        tab.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        JobKit.idle(2.0)
        JobKit.assertShows(tab, "Зимние шины в подарок")
        assertFalse(JobKit.texts(tab).toString(), JobKit.texts(tab).any { it.contains("Trade-in с выгодой") })
        JobKit.clickText(activity, "Зимние шины в подарок")
        val details = JobKit.waitTop<PromoFragment>(activity).requireView()
        JobKit.assertShows(details, "Зимние шины в подарок")
        val like = details.findViewById<CompoundButton>(R.id.iconLike)
        JobKit.waitFor("reactions shown") { like.isShown }
        JobKit.idle(1.0)
        JobKit.click(like)
        JobKit.waitFor("like stored") { backend.users[PHONE]!!.reactions.values.singleOrNull() == 0 }
        JobKit.waitFor("like shown") { like.isChecked }
        // «С пробегом»: the filter's dealer picker lists the dealers; one chosen keeps only its promotions
        JobKit.back(activity)
        val promos = JobKit.waitTop<PromosTabFragment>(activity)
        promos.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.select()
        JobKit.assertShows(promos.requireView(), "Trade-in с выгодой")
        promos.onOptionsItemSelected(RoboMenuItem(R.id.filter))
        JobKit.click(JobKit.waitTop<PromoFilterFragment>(activity).requireView().findViewById(R.id.dcLayout))
        val picker = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView()
        val dealers = picker.findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("the dealers") { JobKit.count(dealers) > 1 }
        val names = (dealers.adapter as DealerListAdapter).currentList.map { it.dealer.displayName }
        JobKit.clickItem(dealers, names.indexOf("Дилерский центр Юг").also { assertTrue(names.toString(), it >= 0) }) // the trade-in is Север's only
        JobKit.clickText(activity, "Выбрать") // the picker's own button (its map holds another by that id)
        val filter = JobKit.waitTop<PromoFilterFragment>(activity).requireView()
        JobKit.assertShows(filter, "Дилерский центр Юг (1)")
        JobKit.click(filter.findViewById(R.id.apply))
        JobKit.waitTop<PromosTabFragment>(activity)
        JobKit.idle(2.0)
        assertFalse(JobKit.texts(promos.requireView()).toString(), JobKit.texts(promos.requireView()).any { it.contains("Trade-in с выгодой") })
        JobKit.assertShows(promos.requireView(), activity.getString(R.string.promos_empty)) // none left: the page says so
        // the filter opened again and cleared: the dealer is gone from the applied filter too
        promos.onOptionsItemSelected(RoboMenuItem(R.id.filter))
        val again = JobKit.waitTop<PromoFilterFragment>(activity).requireView()
        JobKit.click(again.findViewById(R.id.clear))
        JobKit.click(again.findViewById(R.id.apply))
        JobKit.waitTop<PromosTabFragment>(activity)
        JobKit.assertShows(promos.requireView(), "Trade-in с выгодой")
    }

    @Test
    fun personalOffersListAndDetails() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.waitFor("Home personal offers") { activity.findViewById<android.view.View>(R.id.personal_offers_more)?.isShown == true }
        JobKit.click(activity.findViewById(R.id.personal_offers_more))
        val list = JobKit.waitTop<PersonalOffersTabFragment>(activity).requireView()
        JobKit.assertShows(list, "Скидка 10% на запчасти", "Бесплатная мойка")
        // each offer's date reads below its own name, in its card
        val dates = JobKit.views(list).filterIsInstance<TextView>().filter { it.id == R.id.date && it.isShown }.map { it to (it.parent as View).findViewById<View>(R.id.name) }
        assertTrue(dates.map { (d, n) -> "${d.text} ${d.top} / name ${n.bottom}" }.toString(), dates.isNotEmpty() && dates.all { (d, n) -> d.top >= n.bottom })
        assertPicturesRead(list)
        JobKit.clickText(activity, "Бесплатная мойка")
        val details = JobKit.waitTop<PersonalOfferFragment>(activity).requireView()
        JobKit.assertShows(details, "Бесплатная мойка")
        // a category with no offers says so
        JobKit.back(activity)
        val tab = JobKit.waitTop<PersonalOffersTabFragment>(activity).requireView()
        tab.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        JobKit.assertShows(tab, activity.getString(R.string.personal_offers_empty))
    }

    /** The phone turns with the promotions up: the app is built anew from its saved screens, and comes back. */
    @Test
    fun promotionsAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.open(controller.get(), Screens.promos(1))
        JobKit.waitTop<PromosTabFragment>(controller.get())
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** Each list card's picture (laid out in the activity's 320x470dp window) is a picture, card-wide and well above the 24px placeholder, not a strip. */
    private fun assertPicturesRead(list: View) {
        val images = JobKit.views(list).filter { it.id == R.id.image && it.isShown }
        assertTrue(images.map { "${it.width}x${it.height} in ${(it.parent as View).width}" }.toString(), images.isNotEmpty() && images.all { it.height >= 100 * it.resources.displayMetrics.density && it.width == (it.parent as View).width })
    }

    /** Reactions: a second like clears it, a dislike replaces it; the server's state is shown each time. */
    @Test
    fun reactionToggles() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.promoDetails(10))
        val details = JobKit.waitTop<PromoFragment>(activity).requireView()
        val like = details.findViewById<CompoundButton>(R.id.iconLike)
        val dislike = details.findViewById<CompoundButton>(R.id.iconDislike)
        JobKit.waitFor("reactions shown") { like.isShown }
        JobKit.idle(1.0)
        val stored = { backend.users[PHONE]!!.reactions.values.singleOrNull() }
        JobKit.click(like)
        JobKit.waitFor("liked") { stored() == 0 && like.isChecked }
        JobKit.idle(1.0)
        JobKit.click(like)
        JobKit.waitFor("like cleared") { stored() == null && !like.isChecked }
        JobKit.idle(1.0)
        JobKit.click(dislike)
        JobKit.waitFor("disliked") { stored() == 1 && dislike.isChecked && !like.isChecked }
    }

    /** PromoActivity shows a promotion named by a push's data (nothing in the app starts it otherwise). */
    @Test
    fun promoActivityFromPushData() {
        val activity = JobKit.start(backend, signedIn = true)
        val intent = android.content.Intent(activity, PromoActivity::class.java).putExtra("notification-data", NotificationData(type = 2, promoId = "12"))
        val promo = Robolectric.buildActivity(PromoActivity::class.java, intent).setup().get()
        JobKit.waitFor("promotion shown") { promo.supportFragmentManager.fragments.any { it is PromoFragment && it.view != null } }
        JobKit.assertShows(promo.window.decorView, "Бесплатная диагностика подвески")
    }
}
