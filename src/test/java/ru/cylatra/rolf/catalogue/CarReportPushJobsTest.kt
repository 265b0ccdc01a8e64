package ru.cylatra.rolf.catalogue

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.edm.ui.document.PdfViewerFragment
import ru.cylatra.rolf.main.Screens

/** A used car's details open its ready report as a PDF, from the app's backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarReportPushJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun readyReportOpensFromTheBackend() {
        val vin = "XWCRE000000107919"
        // a used car with its e-diagnostics done: the car answer carries its report
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.catalogCarDescription(vin), 3.0)
        val report = JobKit.waitTop<CarDescriptionFragment>(activity).requireView().findViewById<View>(R.id.getReadyReport)
        JobKit.waitFor("report shown") { report.isShown }
        // added to compare, the car is shown again from its answer: the report stays
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.compare))
        JobKit.waitFor("compared") { vin in backend.users[JobKit.PHONE]!!.compare }
        JobKit.idle(2.0)
        assertTrue(report.isShown)
        JobKit.click(report)
        val viewer = JobKit.waitTop<PdfViewerFragment>(activity)
        val url = viewer.requireArguments().getString("arg_pdf_url")!!
        assertTrue(url, url.startsWith(backend.baseUrl + "api/v4/autoteka/pdf/"))
        JobKit.waitForPdfPage(viewer)
    }
}
