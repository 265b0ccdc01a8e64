/*
 * Buys an e-OSAGO policy through the native flow against a BackendStub. A calculation is first
 * made directly on the stub with JobKit.call, and its requestId opens the results screen. The
 * first offer's Buy leads to the SMS-code screen, where a wrong code and then the stub's real code
 * sign the agreement. The signed dialog's positive button goes on to the payment details, which
 * must match the single policy the stub stored.
 */
package ru.cylatra.rolf.roadside

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.insurance.eosago.ui.redesign.buy.OsagoBuyDetailFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodeFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedFragment
import ru.cylatra.rolf.main.Screens

/** Buy e-OSAGO natively: an insurer's offer, the agreement signed with the SMS code, the policy to pay. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoadsideBackendJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun offerAgreementSignedWithCodeLeadsToPayment() {
        // The POST answer's requestId is what the results screen loads, so no UI step is needed to
        // make the calculation.
        val calc = JobKit.call(backend, "POST", "insurance/osago", """{"PolicyStartDate":"2027-01-10","PolicyEndDate":"2028-01-09","DriverRefs":["1"],"CounterAgents":[],
            "Vehicle":{"MarkCode":"KIA","ModelCode":"SPORTAGE","RegisterNumber":"А123ВС777","EngineHorsePower":"150"}}""").asJsonObject.get("requestId").asString
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.eosagoCalculateResult(calc))
        val offers = JobKit.waitTop<OsagoCalculatedFragment>(activity).requireView().findViewById<RecyclerView>(R.id.policy_recycle)
        // This stubbed request must yield exactly three insurer offers.
        JobKit.waitFor("insurers' offers") { JobKit.count(offers) == 3 }
        JobKit.clickItem(offers, 0, R.id.buy)
        // the agreement is made and waits for the code sent by SMS
        val code = JobKit.waitTop<OsagoCodeFragment>(activity, 20.0).requireView()
        // lastCode reads the code the stub issued for the phone, and !! fails the test if none was
        // issued.
        val right = backend.lastCode(JobKit.PHONE)!!
        // a wrong code is answered with the hint on the screen, and the code is typed again
        JobKit.typeCode(code, right.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        JobKit.waitFor("the wrong code hint") { code.findViewById<View>(R.id.error_hint).isShown }
        // Clearing the input field empties the rejected code before the right one is typed.
        code.findViewById<EditText>(R.id.code_focus).text.clear()
        JobKit.typeCode(code, right)
        // Exactly one stored policy shows that the right code was accepted.
        JobKit.waitFor("policy signed") { backend.users[JobKit.PHONE]!!.policies.list().size == 1 }
        // The signed dialog appears only after the signing answer, so the latest dialog is polled
        // until it is showing.
        JobKit.waitFor("signed dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        JobKit.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val buy = JobKit.waitTop<OsagoBuyDetailFragment>(activity).requireView()
        // single() requires exactly one stored policy, and its insuranceCompany must be the
        // company shown on the buy screen.
        val insurer = backend.users[JobKit.PHONE]!!.policies.list().single().get("insuranceCompany").asString
        assertEquals(insurer, buy.findViewById<TextView>(R.id.company).text.toString())
        assertTrue(buy.findViewById<TextView>(R.id.number).text.startsWith("ХХХ ")) // the series in Cyrillic
    }
}
