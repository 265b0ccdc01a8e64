package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

/** E2: a service document signed with the code: its row shows it signed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyoutMendsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun e2_signedDocumentShownSigned() {
        backend.users.getValue(JobKit.PHONE).profile.addProperty("isActiveEDM", true)
        val entry = Gson().fromJson(
            """{"internalUserId":1000,"agId":501,"hid":"H-501","brandId":2,"brandName":"Kia","modelName":"Rio","dcId":2,"dcName":"Дилер",
               "agDateTimeStamp":1765900000,"works":[],"spares":[],"documents":[{"fileId":77,"dcId":2,"fileTypeName":"Заказ-наряд",
               "uploadDate":"2026-12-01","comment":"","fileName":"order-501.pdf","statusCode":1,"statusName":"Ожидает подписи"}]}""",
            ServiceHistoryEntry::class.java
        )
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.edmDocuments(entry), seconds = 3.0)
        val row = { (JobKit.top(activity) as DocumentFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
        JobKit.click(row().findViewById(R.id.textViewSign))
        JobKit.waitFor("the code screen") { JobKit.top(activity) is LoginCodeFragment }
        JobKit.waitFor("the code sent") { backend.lastCode(JobKit.PHONE) != null }
        JobKit.vm<LoginCodeViewmodel>(activity).sendCode(backend.lastCode(JobKit.PHONE))
        JobKit.waitFor("the documents again") { JobKit.top(activity) is DocumentFragment && JobKit.top(activity)!!.view != null }
        JobKit.idle(3.0)
        assertEquals(activity.getString(R.string.edmDocumentSignedAd), row().findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertFalse(row().findViewById<View>(R.id.textViewSign).isShown)
    }
}
