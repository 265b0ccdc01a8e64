/*
 * Lets the user edit the list of drivers in the prolongation flow, shown through DriverAdapter and
 * backed by the activity-scoped view model. Adapter callbacks append an empty driver, save the
 * list and leave, or ask for the profile so one driver can be prefilled. That request stores the
 * target position and isMyData, and the profile observer later merges the loaded fields into that
 * driver. After the first layout, a data observer scrolls to the last item on every change; it is
 * removed in onDestroyView.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver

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
import ru.cylatra.rolf.main.model.OsagoParameters
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel

@AndroidEntryPoint
class ProlongationEditDriverFragment :
    Hilt_ProlongationEditDriverFragment(R.layout.screen_osago_add_driver) {
    /**
     * Scoped to the activity, so the drivers, profile and failure streams outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<OsagoProlongationViewModel>()
    private val binding by viewBinding(ScreenOsagoAddDriverBinding::bind)

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Set together with isMyData by the adapter's third callback just before getProfile, read when
     * the profile arrives, and cleared in onDestroyView.
     */
    private var positionUpdateDriver: Int? = null
    private var isMyData: Boolean? = null
    private var scrollObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Lazy so that requireContext and the injected maskUtils are only touched on first access,
     * after the fragment is attached and injected; the adapter then lives as long as the fragment,
     * not its view.
     */
    private val driversAdapter by lazy {
        DriverAdapter(requireContext(), maskUtils, lifecycle, {
            addDriver()
        }, {
            next()
        }, {
            positionUpdateDriver = it.first
            isMyData = it.second
            viewModel.getProfile()
        })
    }

    override val title: String get() = getString(R.string.osago_add_driver_title)

    override fun bind() {
        observeNullable(viewModel.drivers) {
            // Null or empty lists are ignored, so the single blank driver placed in initViews
            // stays visible.
            if (!it.isNullOrEmpty()) {
                driversAdapter.submitList(it)
            }
        }

        // Fills the driver selected in the adapter with the loaded profile data
        observeNullable(viewModel.profile) {
            if (it == null) return@observeNullable
            // Positions index into the values of getDriversData in their iteration order.
            val drivers = driversAdapter.getDriversData().values.toMutableList()
            positionUpdateDriver?.let { position ->
                if (drivers.size > position) {
                    val driver = drivers[position]
                    // Each profile field wins only when non-null, otherwise the driver's value is
                    // kept; the birth date is parsed through dateUtils while the issue date is
                    // copied as is, and a null isMyData becomes false.
                    val updatedDriver = driver.copy(
                        surname = it.lastName ?: driver.surname,
                        name = it.firstName ?: driver.name,
                        patronymic = it.middleName ?: driver.patronymic,
                        dateBirth = it.birthDate?.let { date -> dateUtils.parseBackgroundDateString(date) }
                            ?: driver.dateBirth,
                        driver.component5(),
                        serialDrivingLicense = it.driverLicenseSeries
                            ?: driver.serialDrivingLicense,
                        numberDrivingLicense = it.driverLicenseNumber
                            ?: driver.numberDrivingLicense,
                        dateIssue = it.driverLicenseIssueDate ?: driver.dateIssue,
                        isOwner = driver.isOwner,
                        isInsured = driver.isInsured,
                        isMyData == true,
                    )
                    drivers[position] = updatedDriver
                    driversAdapter.submitList(drivers)
                }
            }
        }

        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        binding.driversRecycle.adapter = driversAdapter
        binding.driversRecycle.itemAnimator = null
        // Starts with one empty driver so the form is usable before any drivers arrive.
        driversAdapter.submitList(listOf(OsagoParameters.Driver()))

        with(binding) {
            // Before the first layout, registering the scroll observer is deferred to a one-shot
            // layout listener that removes itself on its first call.
            if (!driversRecycle.isLaidOut || driversRecycle.isLayoutRequested) {
                driversRecycle.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        p0: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        leftWas: Int,
                        topWas: Int,
                        rightWas: Int,
                        bottomWas: Int
                    ) {
                        p0?.removeOnLayoutChangeListener(this)

                        scrollObserver = object :
                            RecyclerView.AdapterDataObserver() {
                            override fun onChanged() {
                                super.onChanged()
                                driversRecycle.scrollToPosition(driversAdapter.itemCount - 1)
                            }
                        }.also { driversAdapter.registerAdapterDataObserver(it) }
                    }
                })
            } else {
                scrollObserver = object :
                    RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        driversRecycle.scrollToPosition(driversAdapter.itemCount - 1)
                    }
                }.also { driversAdapter.registerAdapterDataObserver(it) }
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // Hides the bottom bar while this screen is visible and shows it again when hidden;
        // nothing happens outside LauncherActivity.
        val launcherActivity = activity as? LauncherActivity
        if (isVisible) launcherActivity?.hideBottomBar()
        else launcherActivity?.showBottomBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the observer, which holds the old driversRecycle, must
        // be unregistered here.
        scrollObserver?.let { driversAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        positionUpdateDriver = null
        isMyData = null
    }

    private fun addDriver() {
        // Rebuilds from the adapter's current data, so edits already typed in are kept when the
        // blank driver is appended.
        val drivers = driversAdapter.getDriversData().values.toMutableList()
        drivers.add(OsagoParameters.Driver())
        driversAdapter.submitList(drivers)
    }

    private fun next() {
        // Pushes the current drivers to the view model before leaving the screen.
        viewModel.updateDrivers(driversAdapter.getDriversData().values.toList())
        router.exit()
    }
}
