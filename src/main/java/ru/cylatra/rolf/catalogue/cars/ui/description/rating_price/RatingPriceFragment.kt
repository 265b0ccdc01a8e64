/*
 * Shows a catalogue car's price, rating badge and optional credit, trade-in and insurance
 * discounts, and lets the user send a purchase request. The car arrives as a Parcelable argument
 * written by newInstance and is handed to the view model in onCreate. bind() then observes the
 * model's car, benefit total and authorization state. Toggling a discount switch reports the
 * choice to the view model, which feeds the recalculated benefit back to the screen.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price

import android.annotation.SuppressLint
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.formatThousands
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenRatingPriceBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@AndroidEntryPoint
class RatingPriceFragment : Hilt_RatingPriceFragment(R.layout.screen_rating_price) {

    private val binding by viewBinding(ScreenRatingPriceBinding::bind)

    override val title: String
        get() = getString(R.string.rating_price_title)

    private val viewModel: RatingPriceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in newInstance; with no arguments, null is passed to
        // updateCar.
        viewModel.updateCar(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car"))
    }

    override fun bind() = with(viewModel) {
        // A null car is skipped, so the views keep their layout defaults until a car is emitted.
        car.observeNullable { car ->
            if (car != null) {
                update(car)
            }
        }
        benefit.observe { totalBenefit ->
            binding.yourBenefit.text = "${if (totalBenefit > 0) "- " else ""}${String.formatThousands(totalBenefit)} ₽"
        }
        isAuthorized.observe { isAuthorized ->
            binding.send.setThrottleOnClickListener {
                car.value?.let { onSendRequest(it, isAuthorized) }
            }
        }
    }

    override fun initViews(view: View) {
        binding.apply {

        }
    }

    @SuppressLint("SetTextI18n")
    private fun update(car: CatalogueCar) = with(binding) {
        // OR-ing keeps the existing paint flags while adding strike-through.
        discountPrice.paintFlags = discountPrice.paintFlags or STRIKE_THRU_TEXT_FLAG

        if (car.specialPrice > 0.0) {
            discountPrice.text = car.getSpecialPriceFormatted()
            discountPrice.isVisible = true
        } else {
            discountPrice.isVisible = false
        }
        price.text = car.getPrice(price.context)
        buyCredit.text = getString(R.string.buy_credit, car.getAnnuitetPayment())
        creditDiscount.text = car.getDiscountCredit()
        tradeInDiscount.text = car.getDiscountTradeIn()
        cascoDiscount.text = car.getDiscountCasco()

        val ratingCost = car.ratingPrice
        // The local ratingCost shadows the binding view of the same name, so the view is reached
        // through this.
        this.ratingCost.isVisible = ratingCost != null
        if (ratingCost != null) {
            this.ratingCost.background = ContextCompat.getDrawable(requireContext(), ratingCost.background())
            this.ratingCost.setTextColor(ContextCompat.getColor(requireContext(), ratingCost.textColor()))
            this.ratingCost.text = getString(ratingCost.ratingPriceText())
            // ratingPrice is only ever made visible here and is never hidden.
            this.ratingPrice.isVisible = true
        }

        // The benefits section shows when at least one of the three discounts is positive.
        benefits.isVisible = car.creditDiscount > 0 || car.tradeinDiscount > 0 || car.insuranceDiscount > 0

        creditGroup.isVisible = car.creditDiscount > 0
        tradeInGroup.isVisible = car.tradeinDiscount > 0
        cascoGroup.isVisible = car.insuranceDiscount > 0
        // Listeners are set on every update, replacing the previous ones.
        isCredit.setOnCheckedChangeListener { _, isCredit -> viewModel.setCreditBenefit(isCredit) }
        isTradeIn.setOnCheckedChangeListener { _, isTradeIn -> viewModel.setTradeinBenefit(isTradeIn) }
        isCasco.setOnCheckedChangeListener { _, isCasco -> viewModel.setCascoBenefit(isCasco) }
    }

    private fun onSendRequest(car: CatalogueCar, isAuthorized: Boolean) {
        tracker.logEvent(AnalyticsEvent.CarOrder(car))

        // Only the credit and trade-in switch states go into the request; the casco switch is not
        // passed.
        if (isAuthorized) {
            router.navigateTo(
                Screens.catalogCarRequest(
                    car,
                    CarRequestFragment.Benefit(binding.isCredit.isChecked, binding.isTradeIn.isChecked)
                )
            )
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    override fun onResume() {
        super.onResume()
        // While this screen is resumed, the bottom bar is hidden and the up icon becomes a close
        // icon. onPause restores both. Nothing happens if the host is not a LauncherActivity.
        with(activity as? LauncherActivity) {
            this?.hideBottomBar()
            this?.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_black)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        with(activity as? LauncherActivity) {
            this?.showBottomBar()
            this?.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_arrow_left)
            )
        }
    }

    companion object {
        fun newInstance(car: CatalogueCar): RatingPriceFragment {
            // The car is stored under the same key that onCreate reads back.
            val fragment = RatingPriceFragment()
            fragment.arguments = bundleOf(
                "ru.cylatra.rolf.argument_catalogue_car" to car
            )
            return fragment
        }
    }
}
