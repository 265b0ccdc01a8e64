/*
 * Shows the details of one purchase entry. The view model's userEntry drives the header colour,
 * status icon and text, and each labelled row, and a row is hidden when its value is missing.
 * While the fragment is started, it hides the host's bottom bar and toolbar and brings them back
 * on stop. The back button leaves the screen, and the dealer pin opens the dealer screen for the
 * entry loaded at that moment.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyEntryBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry

@AndroidEntryPoint
class BuyEntryFragment : Hilt_BuyEntryFragment(R.layout.screen_buy_entry) {
    private val viewModel: BuyEntryViewmodel by viewModels()
    private val binding by viewBinding(ScreenBuyEntryBinding::bind)

    /**
     * The safe casts hide the bottom bar only under LauncherActivity and the toolbar only under a
     * BaseActivity; any other host is left untouched.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
        (activity as? BaseActivity)?.hideToolbar()
    }

    /**
     * Mirrors onStart so the bars come back once this screen stops; changes to one method must be
     * matched in the other.
     */
    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
        (activity as? BaseActivity)?.showToolbar()
    }
    override fun bind() {
        viewModel.userEntry.observeNullable {
            // A null entry returns early, so the views keep whatever they last showed.
            if (it == null) return@observeNullable
            val status = it.saleOfferStatus()

            binding.run {
                header.setBackgroundResource(status.backgrounColorRes())
                icon.setImageResource(status.iconLargeRes())
                statusDescription.text = it.status

                statusDescription.setTextColor(
                    ContextCompat.getColor(requireContext(), status.textColor())
                )

                number.text = it.number()
                date.text = it.whenDateDDMMMM()
                car.text = it.carName()
                dealer.text = it.dealerCenterName
                // payAmount is truncated to Long for the format argument; if it is null the price
                // row is hidden further down.
                price.text = getString(R.string.entries_reserve_payAmount, it.payAmount?.toLong())
                manager.text = it.employee

                // A row's value, label and separator share one flag, so a missing field collapses
                // the whole row.
                val hasDate = it.entryDateTimestamp() != null
                date.isVisible = hasDate
                dateLabel.isVisible = hasDate
                dateSeparator.isVisible = hasDate

                val hasDealer = it.dealerCenterName.isNullOrBlank().not()
                dealer.isVisible = hasDealer
                dealerLabel.isVisible = hasDealer
                dealerPin.isVisible = hasDealer
                dealerSeparator.isVisible = hasDealer

                // The method and comment rows stay hidden for every entry, whatever its data.
                methodLabel.isVisible = false
                method.isVisible = false
                methodSeparator.isVisible = false

                val hasEmployee = it.employee.isNullOrBlank().not()
                manager.isVisible = hasEmployee
                managerLabel.isVisible = hasEmployee
                managerSeparator.isVisible = hasEmployee

                comment.isVisible = false
                commentLabel.isVisible = false
                commentSeparator.isVisible = false

                val hasPrice = it.payAmount != null
                price.isVisible = hasPrice
                priceLabel.isVisible = hasPrice
                priceSeparator.isVisible = hasPrice

                // carName() is used without a null check, so only a blank name hides the car row.
                val hasCar = it.carName().isBlank().not()
                car.isVisible = hasCar
                carLabel.isVisible = hasCar
                carSeparator.isVisible = hasCar

                // The calendar appears only for the Issuance and Ready statuses.
                calendar.isVisible = status is UserEntry.Status.Issuance || status is UserEntry.Status.Ready
            }
        }
        loading(viewModel.loading)
        // Failures from the view model are passed to handleFailure.
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        UserX.addSensitiveView(binding.car)
        binding.run {
            back.setThrottleOnClickListener {
                router.exit()
            }
            dealerPin.setThrottleOnClickListener {
                // The entry is read at click time; if none has loaded yet, the dealer screen gets
                // a DealerInfoData with a null id and name.
                val value = viewModel.userEntry.value
                router.navigateTo(
                    Screens.serviceEntryDealer(
                        DealerInfoData(
                            value?.dealerCenterId,
                            value?.dealerCenterName
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * A null entryId is stored as is in the arguments bundle.
         */
        fun newInstance(entryId: Long?): BuyEntryFragment = BuyEntryFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_id" to entryId)
        }
    }
}
