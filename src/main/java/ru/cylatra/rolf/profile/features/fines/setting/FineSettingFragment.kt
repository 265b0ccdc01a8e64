/*
 * Shows the fines-monitoring settings as one list built from three adapters: a driver licence row,
 * one row per car with its registration document, and a closing add-vehicle row. bind connects
 * FineSettingViewModel's licence and car streams to the adapters, and every reload scrolls back to
 * the top. When a row's switch is turned on and a document exists, monitoring is enabled through
 * the view model. When the document is null, an analytics event is logged and the document editor
 * opens to add one.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenFineSettingBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CarAndDocument
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.UserDocument
import ru.cylatra.rolf.main.ui.MainViewModel
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class FineSettingFragment : Hilt_FineSettingFragment(R.layout.screen_fine_setting) {

    companion object {
        fun newInstance() =
            FineSettingFragment()
    }

    private val binding by viewBinding(ScreenFineSettingBinding::bind)
    private val viewModel: FineSettingViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * The off callback returns early without calling the view model when the row has no document,
     * so only a stored licence can be switched off.
     */
    private val driverLicenseAdapter by lazy {
        DriverLicenseAdapter(
            ::driverLicenseSwitchOn,
            { viewModel.updateMonitoring(it ?: return@DriverLicenseAdapter, false) }
        )
    }

    /**
     * Both car callbacks ask MainViewModel to refresh its fines state before acting on the row.
     * The off path then skips the update when the car has no document.
     */
    private val autoAdapter by lazy {
        AutoAdapter({
            mainViewModel.updateFinesState()
            autoSwitchOn(it)
        }, {
            mainViewModel.updateFinesState()
            viewModel.updateMonitoring(it.document ?: return@AutoAdapter, false)
        })
    }

    private val addVehicleAdapter by lazy {
        AddVehicleAdapter {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    override val actionTitle: String
        get() = getString(R.string.fine_setting)

    override fun bind() {
        // observeNullable lets a missing licence still produce one row. Its switch passes null to
        // driverLicenseSwitchOn, which opens the editor to add a licence.
        viewModel.documentVu.observeNullable {
            driverLicenseAdapter.submitList(listOf(it))
            binding.settingRecycle.scrollToPosition(0)
        }

        viewModel.carAndDocuments.observe {
            autoAdapter.submitList(it)
            binding.settingRecycle.scrollToPosition(0)
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        // One placeholder item gives the add-vehicle adapter exactly one row.
        addVehicleAdapter.submitList(listOf(""))
        // The ConcatAdapter argument order fixes the screen order: licence first, then cars, then
        // the add button.
        binding.settingRecycle.adapter =
            ConcatAdapter(driverLicenseAdapter, autoAdapter, addVehicleAdapter)
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            // The bottom bar is hidden while this screen is visible and restored when it is not.
            if (isVisible) hideBottomBar() else showBottomBar()
        }
    }

    /**
     * A null document means no licence is stored yet, so a new driver document tagged with the
     * FineSettings source is opened instead of enabling monitoring.
     */
    private fun driverLicenseSwitchOn(document: UserDocument?) {
        document?.let {
            tracker.logEvent(AnalyticsEvent.FineMonitoringOn)
            viewModel.updateMonitoring(document, true)
            showSystemMessage(getString(R.string.monitoring_status_change))
        } ?: run {
            tracker.logEvent(AnalyticsEvent.FinesAddVU)
            router.navigateTo(
                Screens.documentAddEdit(
                    Document(
                        type = DriverDocument,
                        source = DocumentSource.FineSettings
                    )
                )
            )
        }
    }

    /**
     * Without a registration document, the editor opens a new certificate prefilled with this
     * car's id and started in the FromFineSettings state. The id is null if the car is missing.
     */
    private fun autoSwitchOn(carAndDocument: CarAndDocument) {
        carAndDocument.document?.let {
            viewModel.updateMonitoring(it, true)
            showSystemMessage(getString(R.string.monitoring_status_change))
        } ?: run {
            tracker.logEvent(AnalyticsEvent.FinesAddSts)
            router.navigateTo(
                Screens.documentAddEdit(
                    Document(
                        type = VehicleRegisterCertificateDocument,
                        documentData = DocumentData(carId = carAndDocument.car?.carId),
                        source = DocumentSource.FineSettings
                    ),
                    WithoutDocumentState.FromFineSettings
                )
            )
        }
    }
}
