/*
 * Screen that lets the user pick a vehicle type from CarType.list() and returns the choice through
 * the router under a result code. The code comes from the arguments, so the fragment must be built
 * with newInstance. A tap sends the type under that code and then closes the screen. The
 * launcher's bottom bar stays hidden from onStart to onStop.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.cartype

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenCarTypesBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@AndroidEntryPoint
class CarTypesFragment: Hilt_CarTypesFragment(R.layout.screen_car_types) {

    companion object {
        private const val ARG_RESULT_CODE = "arg-result-code"

        fun newInstance(resultCode: String): CarTypesFragment {
            return CarTypesFragment().apply {
                arguments = bundleOf(ARG_RESULT_CODE to resultCode)
            }
        }
    }

    private val binding: ScreenCarTypesBinding by viewBinding(ScreenCarTypesBinding::bind)

    /**
     * This read is lazy. It is null if the key is absent, and requireArguments throws if there are
     * no arguments at all.
     */
    private val code by lazy { requireArguments().getString(ARG_RESULT_CODE) }

    private val adapter by lazy {
        CarTypeAdapter { type ->
            code?.also {
                // With a null code the tap is ignored. Otherwise the result is sent first and then
                // the screen exits.
                router.sendResult(it, type)
                router.exit()
            }
        }
    }

    override val title: String
        get() = getString(R.string.car_types_vehicle_type)

    override fun bind() {
        // do nothing
    }

    override fun initViews(view: View) {
        binding.list.adapter = adapter
        // The fixed list is submitted each time the views are initialized.
        adapter.submitList(CarType.list())
    }

    override fun onStart() {
        // The safe cast makes this a no-op when the host is not LauncherActivity.
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
