/*
 * Signs in against the stub backend, registers a document whose number is chosen to go with one of
 * the stub's fines, then opens that fine from the profile's fines list. It checks the fine's
 * detail page and its Pay button. The fine's uin is used both to choose the number and to check
 * what the Pay button sent. Dates are compared after the stored ISO dates are reformatted to
 * dd.MM.yyyy.
 */
package ru.cylatra.rolf.garage

import android.view.View
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.profile.features.fines.FineFragment

/** A fine's page shows its resolution, amount and dates under their labels, and its Pay button asks for the payment link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FineScreensJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun fineDetailShowsItsFieldsAndPays() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val fines = backend.data.list("fines")
        // Scans the 101 numbers from 1000000000 upward. For each number it takes the first fine
        // whose uin, appended to the number's text, has a String hash with floorMod 3 equal to 0,
        // and it stops at the first number with such a fine. floorMod keeps negative hashes within
        // 0..2. If no pair exists, firstNotNullOf throws NoSuchElementException.
        val (number, fine) = (1000000000L..1000000100L).firstNotNullOf { n ->
            fines.firstOrNull { Math.floorMod((n.toString() + it.get("uin").asString).hashCode(), 3) == 0 }?.let { n.toString() to it }
        }
        // The !! fails the test with a NullPointerException if the stub has no user under
        // JobKit.PHONE.
        backend.users[JobKit.PHONE]!!.documents.add(JsonObject().apply {
            addProperty("documentTypeId", 3); addProperty("documentNumber", number); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
            addProperty("finesMonitoringEnabled", true); add("files", com.google.gson.JsonArray())
        })

        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById<View>(R.id.btnFines))
        JobKit.waitText(activity, fine.get("description").asString)
        JobKit.clickText(activity, fine.get("description").asString)
        val page = JobKit.waitTop<FineFragment>(activity).requireView()
        val uin = fine.get("uin").asString
        // its dates in the app's form (dd.MM.yyyy), not as the fines service keeps them
        fun shown(k: String) = LocalDate.parse(fine.get(k).asString).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        JobKit.assertShows(page, "Постановление", "№ ${fine.get("resolutionNumber").asString} от ${shown("resolutionDate")}", "Оплатить до", shown("payBeforeDate"), "Скидка действует до", shown("discountBeforeDate"))
        JobKit.click(page.findViewById(R.id.pay))
        // Passes once the fine's uin is among the user's sent paid-fines values; a missing list
        // reads as false rather than failing.
        assertTrue("payment link asked", JobKit.until { backend.users[JobKit.PHONE]!!.sent["paid-fines"]?.any { it.asString == uin } == true })
    }
}
