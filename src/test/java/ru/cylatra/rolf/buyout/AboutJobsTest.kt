package ru.cylatra.rolf.buyout

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import ru.cylatra.rolf.about.ui.AboutAppFragment
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment

/** E5: About app (text from the backend, version, store link) and About company (text, social links, warranty page). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun aboutAppAndCompany() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        Jobs.tab(activity, Jobs.PROFILE_TAB)

        Jobs.open(activity, Screens.about())
        val app = Jobs.top(activity) as AboutAppFragment
        val texts = Jobs.composeTexts(app.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("Приложение для владельцев автомобилей") })
        assertTrue(texts.toString(), texts.any { it.contains("3.0.1.0") })
        Jobs.composeClickAt(app.requireView())
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=ru.cylatra.rolf", store.dataString)

        Jobs.back(activity)
        Jobs.open(activity, Screens.aboutCompany())
        val company = (Jobs.top(activity) as AboutCompanyFragment).requireView()
        assertTrue(company.findViewById<TextView>(R.id.description).text.contains("Сеть дилерских центров"))
        company.findViewById<View>(R.id.vk).performClick()
        Jobs.settle(1.0)
        assertEquals(AboutCompanyFragment.ROLF_VK_URL, shadowOf(activity).nextStartedActivity.dataString)
        company.findViewById<View>(R.id.warrantyProgram).performClick()
        Jobs.settle(1.0)
        assertTrue(Jobs.top(activity) is WarrantyProgramFragment)
    }
}
