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
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.account.AccountKit.click
import ru.cylatra.rolf.account.AccountKit.screen
import ru.cylatra.rolf.account.AccountKit.view
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens

/** B3 confirm the e-signature (EDM) agreement with a code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CodeConfirmJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun b3_confirmEdmAgreementWithCode() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        AccountKit.signIn(activity, backend)
        val profile = AccountKit.toProfileTab(activity)
        AccountKit.waitFor("EDM banner") { view<View>(profile, R.id.edmCard).isShown }
        click(view(profile, R.id.edmCard))
        val dialog = profile.childFragmentManager.findFragmentByTag("registration-dialog") as DialogFragment
        val box = dialog.requireView().findViewById<CheckBox>(R.id.checkBoxAccept)
        box.isChecked = true
        click(dialog.requireView().findViewById(R.id.send))
        AccountKit.waitForScreen(activity, "LoginCodeFragment")
        AccountKit.waitFor("EDM code") { backend.lastCode(AccountKit.PHONE) != null }
        AccountKit.typeCode(screen(activity)!!, backend.lastCode(AccountKit.PHONE)!!)
        AccountKit.waitFor("EDM confirmed") { backend.users[AccountKit.PHONE]!!.profile.get("isActiveEDM").asBoolean }
    }

    /** B4: nothing opens the consent-update screen; its code screen is reached by its Screens route. */
    @Test
    fun b4_reconfirmConsentBySms() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        AccountKit.signIn(activity, backend)
        AccountKit.toProfileTab(activity)
        activity.getSelectedTabFragment()!!.router.navigateTo(Screens.esopdCode(AccountKit.PHONE))
        AccountKit.waitForScreen(activity, "EsopdCodeFragment")
        val code = screen(activity)!!
        val resend = view<View>(code, R.id.resend)
        LaunchApp.idle(Duration.ofSeconds(61))
        AccountKit.waitFor("resend offered") { resend.isShown }
        click(resend)
        AccountKit.waitFor("consent code") { backend.lastCode(AccountKit.PHONE) != null }
        val before = backend.users[AccountKit.PHONE]!!.profile.get("activeProcessingOfPersonalDataAgreementDate").asString
        AccountKit.typeCode(code, backend.lastCode(AccountKit.PHONE)!!)
        AccountKit.waitForScreen(activity, "MainFragment")
        assertNotEquals(before, backend.users[AccountKit.PHONE]!!.profile.get("activeProcessingOfPersonalDataAgreementDate").asString)
    }
}
