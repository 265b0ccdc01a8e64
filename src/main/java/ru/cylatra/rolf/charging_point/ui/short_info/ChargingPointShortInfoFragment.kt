/*
 * Shows a bottom sheet that summarizes one charging point passed in through the fragment
 * arguments. It displays the first connector's icon and name with a red "+N" for the rest, the
 * distance, the address, the working hours, and a button that opens the full info screen.
 * newInstance stores the point under a key that the lazy chargingPoint property reads back. All
 * view setup happens in initViews on the binding, while bind does nothing.
 */
package ru.cylatra.rolf.charging_point.ui.short_info

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.span.block
import ru.cylatra.rolf.core.span.buildSpannableText
import ru.cylatra.rolf.core.span.setTextColor
import ru.cylatra.rolf.core.span.space
import ru.cylatra.rolf.databinding.ChargingPointShortInfoFragmentBinding
import ru.cylatra.rolf.main.Screens

class ChargingPointShortInfoFragment :
    BottomSheetFragment(R.layout.charging_point_short_info_fragment) {

    /**
     * Resolved once, on first access. It is null when there are no arguments or nothing stored
     * under the key; the views then show empty text or stay hidden.
     */
    private val chargingPoint: ChargingPoint? by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_entry")
    }

    private val binding: ChargingPointShortInfoFragmentBinding by viewBinding(
        ChargingPointShortInfoFragmentBinding::bind
    )

    override fun bind() {
        // no data to bind
    }

    override fun initViews() = with(binding) {
        val connectors = chargingPoint?.uniqueConnectorTypes.orEmpty()
        val firstConnector = connectors.firstOrNull()
        firstConnector?.let {
            imageViewConnector.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), it.imageRes)
            )
        }
        textViewConnectors.buildSpannableText {
            block(firstConnector?.name.orEmpty())
            space()
            // With three unique connector types this shows the first name followed by "+2" in red;
            // with one type it shows only the name and a trailing space.
            if (connectors.size > 1) {
                block("+${connectors.size - 1}") {
                    setTextColor(requireContext().getColor(R.color.red))
                }
            }
        }

        // Visibility depends only on the distance field, but the text is still assigned from
        // getDistance either way.
        textViewDistance.isVisible = chargingPoint?.distance != null
        textViewDistance.text = chargingPoint?.getDistance(requireContext())

        textViewAddress.buildSpannableText {
            block(requireContext().getString(R.string.charging_point_address)) {
                setTextColor(requireContext().getColor(R.color.aluminium))
            }
            space()
            block(chargingPoint?.address.orEmpty())
        }

        textViewWorkingHours.buildSpannableText {
            block(requireContext().getString(R.string.charging_point_working_hours)) {
                setTextColor(requireContext().getColor(R.color.aluminium))
            }
            space()
            block(chargingPoint?.getWorkingHours(requireContext()).orEmpty())
        }

        val drawableEnd = if (chargingPoint?.openingTimes?.alwaysOpen == true) {
            R.drawable.ic_works_around_the_clock
        } else {
            // A resource id of 0 clears the end drawable, so only always-open points show the
            // icon.
            0
        }
        textViewWorkingHours.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)

        buttonMoreInfo.setThrottleOnClickListener {
            router.navigateTo(Screens.chargingPointInfo(chargingPoint))
        }
    }

    companion object {
        fun newInstance(point: ChargingPoint?): ChargingPointShortInfoFragment {
            return ChargingPointShortInfoFragment().apply {
                // This key must match the one read in chargingPoint, or the sheet opens with no
                // data.
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_entry" to point
                )
            }
        }
    }
}
