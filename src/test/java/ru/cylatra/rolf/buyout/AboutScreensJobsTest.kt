/*
 * Opens About company from the profile tab against a BackendStub and checks that its three social
 * buttons are on screen with a real height. It then follows the warranty card by its label and
 * expects the warranty programme page to list the covered parts.
 */
package ru.cylatra.rolf.buyout

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment

/** About company shows its social buttons and its warranty card, which opens the warranty programme page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutScreensJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun warrantyProgrammePageListsTheCoveredParts() {
        val activity = JobKit.start(backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAboutCompany))
        val company = JobKit.waitTop<AboutCompanyFragment>(activity).requireView()
        // Idling lets layout finish first, because a button that has not been measured yet reports
        // a height of 0.
        JobKit.idle()
        // isShown only checks visibility up the view tree, so height > 0 also rules out a button
        // that is visible but collapsed.
        assertTrue(listOf(R.id.vk, R.id.facebook, R.id.youtube).all { company.findViewById<View>(it).run { isShown && height > 0 } })
        JobKit.clickText(activity, "Программа гарантии")
        JobKit.assertShows(JobKit.waitTop<WarrantyProgramFragment>(activity).requireView(), "Двигатель", "Тормозная система", "Вариатор")
    }
}
