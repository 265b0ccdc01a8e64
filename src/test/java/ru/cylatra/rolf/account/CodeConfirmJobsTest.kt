/*
 * Covers two code confirmations on a signed-in account: accepting the EDM agreement from the
 * Profile tab card, and re-confirming personal-data consent on its code screen. In both flows the
 * app requests a code, and the test reads it from the backend stub once it appears and types it.
 * Each test then checks that the stub's profile changed. The stub is stopped after each test.
 */
package ru.cylatra.rolf.account

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens

/** Confirm the e-signature (EDM) agreement with a code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CodeConfirmJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun confirmEdmAgreementWithCode() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val tab = toProfileTab(activity)
        val profile = tab.requireView()
        // The card is waited on because it only shows once the profile tab has loaded.
        JobKit.waitFor("EDM banner") { profile.findViewById<View>(R.id.edmCard).isShown }
        click(profile.findViewById(R.id.edmCard))
        // The dialog is looked up by tag in the tab's child fragment manager, not the activity's.
        // The cast fails if the click opened anything else under that tag.
        val dialog = (tab.childFragmentManager.findFragmentByTag("registration-dialog") as DialogFragment).requireView()
        JobKit.click(dialog.findViewById<CheckBox>(R.id.checkBoxAccept))
        click(dialog.findViewById(R.id.send))
        JobKit.waitForScreen(activity, "LoginCodeFragment")
        JobKit.waitFor("EDM code") { backend.lastCode(PHONE) != null }
        JobKit.typeCode(JobKit.top(activity)!!.requireView(), backend.lastCode(PHONE)!!)
        JobKit.waitFor("EDM confirmed") { backend.users[PHONE]!!.profile.get("isActiveEDM").asBoolean }
    }

    /** Nothing opens the consent-update screen; its code screen is reached by its Screens route. */
    @Test
    fun reconfirmConsentBySms() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        toProfileTab(activity)
        JobKit.open(activity, Screens.esopdCode(PHONE))
        JobKit.waitForScreen(activity, "EsopdCodeFragment")
        val code = JobKit.top(activity)!!.requireView()
        val resend = code.findViewById<View>(R.id.resend)
        // Advances the clock 61 seconds before waiting for the resend control, which the test
        // expects to stay hidden until then.
        LaunchApp.idle(Duration.ofSeconds(61))
        JobKit.waitFor("resend offered") { resend.isShown }
        click(resend)
        JobKit.waitFor("consent code") { backend.lastCode(PHONE) != null }
        // The agreement date is read after the code arrives but before it is typed, so the final
        // assertion shows that confirming the code, not sending it, changed the date.
        val before = backend.users[PHONE]!!.profile.get("activeProcessingOfPersonalDataAgreementDate").asString
        JobKit.typeCode(code, backend.lastCode(PHONE)!!)
        JobKit.waitForScreen(activity, "MainFragment")
        assertNotEquals(before, backend.users[PHONE]!!.profile.get("activeProcessingOfPersonalDataAgreementDate").asString)
    }
}
