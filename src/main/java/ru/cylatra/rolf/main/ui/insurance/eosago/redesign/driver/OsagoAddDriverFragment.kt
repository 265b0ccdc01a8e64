/*
 * Runs a screen where the user fills in a list of drivers, held by a DriverAdapter and shared with
 * an activity-scoped OsagoShopViewModel. The list starts with one empty driver. Adding a driver
 * appends another empty entry. Pressing next or stopping the fragment pushes the adapter's current
 * values to the view model. When the adapter asks to fill a row from the user profile, the
 * fragment stores the row position and flag, then requests the profile; the profile observer
 * merges the non-null profile fields into that row. Once the list is laid out, an adapter observer
 * scrolls to the last row whenever the adapter reports onChanged.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.driver

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoAddDriverBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.driver.DriverAdapter
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.OsagoParameters
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel

@AndroidEntryPoint
class OsagoAddDriverFragment :
    Hilt_OsagoAddDriverFragment(R.layout.screen_osago_add_driver) {

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var dateUtils: DateUtils

    private val viewModel: OsagoShopViewModel by activityViewModels()

    /**
     * Index of the row waiting for profile data, set by the adapter callback and read when the
     * profile arrives; null means no fill is pending.
     */
    private var positionUpdateDriver: Int? = null

    /**
     * Flag from the same callback, written into the merged row; null counts as false there.
     */
    private var isMyData: Boolean? = null

    /**
     * Kept so onDestroyView can unregister it, because the lazy adapter outlives each view.
     */
    private var scrollObserver: RecyclerView.AdapterDataObserver? = null

    override val title: String
        get() = getString(R.string.osago_add_driver_title)

    override fun bind() {
        // A non-null drivers list from the view model replaces the whole adapter list; null is
        // ignored.
        observeNullable(viewModel.drivers) {
            if (it != null) {
                driversAdapter.submitList(it)
            }
        }
        observeNullable(viewModel.profile) {
            if (it != null) {
                // Starts from the adapter's current values so edits in the other rows are kept.
                val dataMyDriver = driversAdapter.getDriversData().values.toMutableList()
                // The size check skips a stale position, for example position 2 when only two rows
                // exist.
                if (positionUpdateDriver != null && dataMyDriver.size > positionUpdateDriver!!) {
                    val oldMyDriverData = dataMyDriver[positionUpdateDriver!!]
                    // Each profile field wins when it is non-null and otherwise keeps the row's
                    // value; for example, a null lastName keeps the surname already typed.
                    val surname = it.lastName ?: oldMyDriverData.surname
                    val name = it.firstName ?: oldMyDriverData.name
                    val patronymic = it.middleName ?: oldMyDriverData.patronymic
                    // Only the birth date goes through dateUtils parsing; the licence issue date
                    // is used as given.
                    val dateBirth = it.birthDate?.let { birthDate -> dateUtils.parseBackgroundDateString(birthDate) }
                        ?: oldMyDriverData.dateBirth
                    val serialDrivingLicense = it.driverLicenseSeries
                        ?: oldMyDriverData.serialDrivingLicense
                    val numberDrivingLicense = it.driverLicenseNumber
                        ?: oldMyDriverData.numberDrivingLicense
                    val dateIssue = it.driverLicenseIssueDate
                        ?: oldMyDriverData.dateIssue
                    // the fifth field keeps its current value
                    val newMyDriverData = oldMyDriverData.copy(
                        surname,
                        name,
                        patronymic,
                        dateBirth,
                        serialDrivingLicense = serialDrivingLicense,
                        numberDrivingLicense = numberDrivingLicense,
                        dateIssue = dateIssue,
                        isOwner = oldMyDriverData.isOwner,
                        isInsured = oldMyDriverData.isInsured,
                        isMyData = isMyData == true
                    )
                    // The merged row goes back at the same index, so row order does not change.
                    dataMyDriver[positionUpdateDriver!!] = newMyDriverData
                    driversAdapter.submitList(dataMyDriver)
                }
            }
        }
        failure(viewModel.failure, ::handleFailure)
    }

    /**
     * Seeds the list with one empty driver and sets up the scroll-to-end observer.
     */
    override fun initViews(view: View) {
        val binding = this.binding
        binding.driversRecycle.adapter = driversAdapter
        binding.driversRecycle.itemAnimator = null
        driversAdapter.submitList(listOf(OsagoParameters.Driver()))
        // If the list is already laid out, the observer is registered now; otherwise registration
        // waits for the first layout change.
        if (binding.driversRecycle.isLaidOut && !binding.driversRecycle.isLayoutRequested) {
            driversAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Scrolls to itemCount - 1, which is the newest row.
                    binding
                        .driversRecycle
                        .scrollToPosition(driversAdapter.itemCount - 1)
                }
            }.also { scrollObserver = it })
        } else {
            binding.driversRecycle.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes this registration happen only once.
                    v?.removeOnLayoutChangeListener(this)
                    driversAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            binding
                                .driversRecycle
                                .scrollToPosition(driversAdapter.itemCount - 1)
                        }
                    }.also { scrollObserver = it })
                }
            })
        }
    }

    /**
     * The bottom bar stays hidden while this screen is resumed, and onPause shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun onStop() {
        super.onStop()
        // Saves the entries whenever the screen stops, not only when next is pressed.
        viewModel.updateDrivers(driversAdapter.getDriversData().values.toList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer captures this view's binding, so it is dropped together with the view.
        scrollObserver?.let { driversAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        positionUpdateDriver = null
        isMyData = null
    }

    private val binding: ScreenOsagoAddDriverBinding by viewBinding(ScreenOsagoAddDriverBinding::bind)

    /**
     * Built on first use, which needs a context, so this must happen after attach.
     */
    private val driversAdapter: DriverAdapter by lazy {
        DriverAdapter(
            requireContext(),
            maskUtils,
            lifecycle,
            ::addDriver,
            ::next,
            { (position, isMyData) ->
                positionUpdateDriver = position
                this.isMyData = isMyData
                // The result comes back through the viewModel.profile observer in bind.
                viewModel.getProfile()
            }
        )
    }

    /**
     * Appends an empty driver after the current values.
     */
    private fun addDriver() {
        val drivers = driversAdapter.getDriversData().values.toMutableList()
        drivers.add(OsagoParameters.Driver())
        driversAdapter.submitList(drivers)
    }


    private fun next(){
        val drivers = driversAdapter.getDriversData().values.toList()
        viewModel.updateDrivers(drivers)
        // Drivers are saved before moving on to the owner screen.
        router.navigateTo(Screens.eosagoOwner())
    }

}
