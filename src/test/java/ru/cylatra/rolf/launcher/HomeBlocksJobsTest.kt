/*
 * A single Robolectric test reads Home first signed out and then signed in, on the same
 * MainFragment view. Three lambdas re-check visibility each time they are called. The same view
 * and checks therefore give the signed-out state first and the signed-in state after tokens are
 * stored.
 */
package ru.cylatra.rolf.launcher

import android.view.View
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.assertShows
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard

/** Home from the start: the loaded blocks with no error card, the new/used cars, then signed in the garage, the fines card counting the cars, the useful group and the toolbar. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeBlocksJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun homeShowsLoadedBlocksSignedOutThenSignedIn() {
        val activity = JobKit.start(backend)
        val home = JobKit.waitTop<MainFragment>(activity).requireView()
        // The lambdas read the views on each call, so calls made after storeTokens see the
        // signed-in state.
        val shown = { id: Int -> home.findViewById<View>(id).isShown }
        val toolbar = { listOf(R.id.btnLogin, R.id.ivAvatar).map { activity.findViewById<View>(it).isShown } }
        // Error cards are found by walking all views under Home and keeping the shown ErrorCard
        // instances.
        val errorCards = { JobKit.views(home).filter { it is ErrorCard && it.isShown } }
        waitFor("promos") { home.findViewById<View>(R.id.promos_pager).isShown }
        assertShows(home.findViewById(R.id.magazinesView), "Как подготовить автомобиль к зиме")
        assertShows(home.findViewById(R.id.rolfVideosView), "Как записаться на сервис")
        val cars = home.findViewById<View>(R.id.catalogCars)
        assertShows(cars, "Camry")
        // Tab index 1 of the catalogue switches the list, so "Creta" replaces the first tab's
        // "Camry".
        cars.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertShows(cars, "Creta")
        assertEquals(emptyList<View>(), errorCards())
        assertEquals(false, shown(R.id.usefulGroup))
        // The pairs read (login button shown, avatar shown): signed out the login button shows and
        // the avatar is hidden.
        assertEquals(listOf(true, false), toolbar())

        // Tokens are stored without relaunching, so the Home view kept above must update in place.
        JobKit.storeTokens(activity, backend)
        assertShows(home.findViewById(R.id.garageView), "123")
        assertShows(home.findViewById(R.id.finesCard), "Проверяем штрафы по 1 автомобилю")
        waitFor("useful group") { shown(R.id.usefulGroup) }
        assertEquals(emptyList<View>(), errorCards())
        // After sign-in the pair flips: the avatar shows and the login button is hidden.
        assertEquals(listOf(false, true), toolbar())
    }
}
