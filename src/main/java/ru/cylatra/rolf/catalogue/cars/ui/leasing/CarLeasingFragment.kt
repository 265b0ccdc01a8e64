/*
 * Shows one catalogue car on a leasing screen and sends a leasing request built from three seek
 * bars and a comment. The car travels in the fragment arguments under a fixed key: newInstance
 * writes it, and onCreate reads it and hands it to the view model. bind then redraws the card each
 * time the view model's car changes, and opens the success dialog when a request is accepted. The
 * host activity's bottom bar is hidden while the screen is resumed and shown again on pause.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.ui.seekbar.IndicatorSeekBar
import ru.cylatra.rolf.core.ui.seekbar.OnSeekChangeListener
import ru.cylatra.rolf.core.ui.seekbar.SeekParams
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogueCarLeasingBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@AndroidEntryPoint
class CarLeasingFragment :
    Hilt_CarLeasingFragment(R.layout.screen_catalogue_car_leasing) {

    private val binding by viewBinding(ScreenCatalogueCarLeasingBinding::bind)

    override val title: String
        get() = getString(R.string.title_catalogue_leasing)

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var imageHelper: ImageHelper

    override fun initViews(view: View) {

    }

    private val viewModel: CarLeasingViewmodel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one in newInstance; with no arguments or no entry, submitCar
        // receives null.
        viewModel.submitCar(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car"))
    }

    override fun bind() {
        observe(viewModel.requestResult) {
            // Only an accepted request shows the dialog. It gets whatever car is held when the
            // result arrives, so the car may be null.
            if (it) {
                CarLeasingSuccess(viewModel.car.value).show(childFragmentManager, null)
            }
        }
        // A null car skips the update, so the card keeps whatever it showed before.
        observeNullable(viewModel.car) {  car ->
            if (car != null) {
                updateCar(car)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    fun updateCar(car: CatalogueCar) = with(binding) {
        // The image is loaded only when the car has at least one image; otherwise card.image is
        // left untouched.
        car.images?.firstOrNull()?.let {
            car.placeholder().let { placeholder ->
                imageHelper.displayImage(it, placeholder, card.image)
            }
        }
        card.carName.text = car.getNameWithYear()
        card.description.text = car.getDescription()
        card.price.text = car.getPrice(requireContext())
        card.dealer.text = car.dcName
        // The dealer line shows only when both the name and the city are non-blank, so a name with
        // a blank city is hidden.
        val isDealerVisible = !car.dcName.isNullOrBlank() && !car.dcCityName.isNullOrBlank()
        card.dealer.setVisibility(if (isDealerVisible) View.VISIBLE else View.GONE)
        // This class sets the send listener only here, so it is attached only once a non-null car
        // has arrived.
        send.setThrottleOnClickListener {
            onSendClick()
        }

        setOnSeekBar(
            listOf(
                firstPayment,
                loanTermMonths,
                lastPayment
            )
        )
    }

    /**
     * Each bar logs one analytics event when a touch ends; seeking and touch start are ignored.
     */
    private fun setOnSeekBar(seekbar: List<IndicatorSeekBar>) {
        seekbar.forEach {
            it.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {

                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    tracker.logEvent(AnalyticsEvent.TwichingComponents)
                }
            })
        }
    }

    /**
     * The ready event is always logged, but the confirm event only when a car is held. The request
     * gets the bars' raw progress values, and the comment is null when the field's text is null.
     */
    fun onSendClick() = with(binding) {
        tracker.logEvent(AnalyticsEvent.ReadyLeaseApplication)
        viewModel.car.value?.let {
            tracker.logEvent(AnalyticsEvent.CarLeasingConfirm(it))
        }
        viewModel.request(
            firstPayment.progress,
            loanTermMonths.progress,
            lastPayment.progress,
            comment.text?.toString()
        )
    }

    companion object {

        fun newInstance(car: CatalogueCar): CarLeasingFragment {
            return CarLeasingFragment().apply {
                // This key must match the one read in onCreate.
                arguments = bundleOf("ru.cylatra.rolf.argument_catalogue_car" to car)
            }
        }

    }

}
