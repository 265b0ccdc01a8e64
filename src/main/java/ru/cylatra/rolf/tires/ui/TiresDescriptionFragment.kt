/*
 * Shows the details of one tire, disc or wheel listing: an image pager, dealer contacts, a group
 * of characteristics chosen by part type, price and description. The caller builds the fragment
 * with newInstance, and the view model supplies the listing through its tire stream, which the
 * bind observer turns into view text and visibility. The part type picks which characteristics
 * group the collapse arrow controls. The request button either sends a request through the view
 * model or, for a guest, asks the host activity for the login sheet; a successful request result
 * shows a dialog that closes the screen.
 */
package ru.cylatra.rolf.tires.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.tires_catalogue.TireImagesAdapter
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTiresDescriptionBinding
import ru.cylatra.rolf.images.data.ImageInfo
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.Parts
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.tires.ui.dialogs.SendRequestSuccess
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class TiresDescriptionFragment :
    Hilt_TiresDescriptionFragment(R.layout.screen_tires_description) {

    private val viewModel: TiresDescriptionViewModel by viewModels()
    private val binding by viewBinding(ScreenTiresDescriptionBinding::bind)

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * The adapter is created on first use, which happens in initViews, so the activity is already
     * attached when the screen width is read. Tapping an image maps every image of the current
     * listing to an ImageInfo, using an empty path when an image has none and the tire placeholder
     * drawable. It then opens the gallery at the tapped position. If no tire has arrived yet, the
     * tap does nothing.
     */
    private val adapterImage by lazy {
        TireImagesAdapter(requireActivity().getScreenWidth(), imageHelper) { position ->
            viewModel.tire.value?.images?.map { ImageInfo(it.image ?: "", R.drawable.ic_tire_placeholder) }
                ?.let { router.navigateTo(Screens.images(it, position)) }
        }
    }

    companion object {
        /**
         * Stores the listing in the arguments under "argument-tires-description"; the fragment
         * itself never reads this key. bundleOf accepts only types a Bundle can hold, so Tire must
         * be one of them or this call throws.
         */
        fun newInstance(item: Tire): TiresDescriptionFragment {
            val fragment = TiresDescriptionFragment()
            fragment.arguments =
                bundleOf("argument-tires-description" to item)
            return fragment
        }
    }

    override fun initViews(view: View) {
        binding.imagePager.adapter = adapterImage
        // Makes the horizontal image list settle on one image per swipe instead of scrolling
        // freely.
        PagerSnapHelper().attachToRecyclerView(binding.imagePager)

        binding.sendRequest.setThrottleOnClickListener {
            // Authorized users send the request at once. Guests get the login sheet from the host
            // activity, with onLoginDialogDismiss as its dismiss callback. If the host is not a
            // LauncherActivity, the tap does nothing.
            viewModel.isUserAuthorized.value.let {
                if (it)
                    viewModel.sendRequest()
                else
                    (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
            }
        }
        binding.dealer.setThrottleOnClickListener {
            // With no tire loaded, the dealer screen still opens, but with a null dealer id and a
            // null seller.
            viewModel.tire.value.let {
                router.navigateTo(Screens.serviceEntryDealer(DealerInfoData(it?.dcId, it?.seller)))
            }
        }

        binding.dealerPhone.setThrottleOnClickListener {
            // The phone may be null here; it is passed on unchanged.
            val phone = viewModel.tire.value?.phone
            router.navigateTo(RootScreens.phoneCall(phone))
        }
    }

    override fun bind() {
        // Runs on every tire emission and rewrites the whole screen from that one object; a null
        // emission leaves the views as they were.
        observeNullable(viewModel.tire) {
            it?.let { tire ->
                adapterImage.submitList(tire.images)
                with(binding) {
                    // Gives "ID 42" for uid 42 and an empty text when uid is null.
                    uid.text = buildString { tire.uid?.let { append("ID $it") } }
                    // Each emission opens the dealer section again, even if the user had collapsed
                    // it with the arrow.
                    dealerGroup.isVisible = true
                    // zero-width space lets long seller names wrap after hyphens
                    dealer.text = tire.seller?.replace("-", "-\u200B")
                    // Each value view and its label are shown or hidden together, so a missing
                    // field leaves no empty row.
                    dealer.isVisible = !tire.seller.isNullOrBlank()
                    dealerLabel.isVisible = !tire.seller.isNullOrBlank()
                    dealerPhone.text = tire.phone
                    dealerPhone.isVisible = !tire.phone.isNullOrEmpty()
                    dealerPhoneLabel.isVisible = !tire.phone.isNullOrEmpty()

                    // The mapped part type decides which characteristics group is filled. Disc
                    // only shows the disc group. Tire hides the wheel group, and Wheel hides both
                    // of the others. Unknown leaves every group as it was.
                    when (tire.mapToType()) {
                        Parts.Disc -> {
                            diskCharacteristics.visibility = View.VISIBLE
                            type.text = tire.rimType
                            diameterDisc.text = tire.rimDiameter?.toString()
                            // Decimal commas become dots, so a rim width of "6,5" is shown as
                            // "6.5"; the same applies to offset and bolt-circle diameter.
                            rimWidth.text = tire.rimWidth?.replace(",", ".")
                            diskOverhangDisc.text = tire.rimOffset?.replace(",", ".")
                            countHoles.text = tire.rimBolts
                            diameterHoles.text = tire.rimBoltsDiameter?.replace(",", ".")

                            typeLabel.isVisible = !tire.rimType.isNullOrBlank()
                            type.isVisible = !tire.rimType.isNullOrBlank()
                            diameterDisc.isVisible = tire.rimDiameter != null
                            diameterLabelDisc.isVisible = tire.rimDiameter != null
                            rimWidth.isVisible = !tire.rimWidth.isNullOrBlank()
                            rimWidthLabelDisc.isVisible = !tire.rimWidth.isNullOrBlank()
                            diskOverhangDisc.isVisible = !tire.rimOffset.isNullOrBlank()
                            diskOverhangLabelDisc.isVisible = !tire.rimOffset.isNullOrBlank()
                            countHoles.isVisible = !tire.rimBolts.isNullOrBlank()
                            countHolesLabel.isVisible = !tire.rimBolts.isNullOrBlank()
                            diameterHoles.isVisible = !tire.rimBoltsDiameter.isNullOrBlank()
                            diameterHolesLabel.isVisible = !tire.rimBoltsDiameter.isNullOrBlank()
                        }
                        Parts.Tire -> {
                            wheelCharacteristics.visibility = View.GONE
                            tiresCharacteristics.visibility = View.VISIBLE
                            manufacturer.text = tire.manufacturer
                            seasonality.text = tire.tireType
                            diameter.text = tire.rimDiameter?.toString()
                            profileWidth.text = tire.tireSectionWidth?.toString()
                            profileHeight.text = tire.tireAspectRadio?.toString()
                            loadIndex.text = tire.loadIndex?.toString()
                            speedIndex.text = tire.speedIndex
                            // Wearout 30 becomes "30%"; a null wearout gives an empty text, and
                            // the view and its label are then hidden.
                            wearout.text = buildString { tire.wearout?.let { append("$it%") } }

                            manufacturer.isVisible = !tire.manufacturer.isNullOrBlank()
                            manufacturerLabel.isVisible = !tire.manufacturer.isNullOrBlank()
                            seasonality.isVisible = !tire.tireType.isNullOrBlank()
                            seasonalityLabel.isVisible = !tire.tireType.isNullOrBlank()
                            diameter.isVisible = tire.rimDiameter != null
                            diameterLabel.isVisible = tire.rimDiameter != null
                            profileWidth.isVisible = tire.tireSectionWidth != null
                            profileWidthLabel.isVisible = tire.tireSectionWidth != null
                            profileHeight.isVisible = tire.tireAspectRadio != null
                            profileHeightLabel.isVisible = tire.tireAspectRadio != null
                            loadIndexLabel.isVisible = tire.loadIndex != null
                            loadIndex.isVisible = tire.loadIndex != null
                            speedIndex.isVisible = !tire.speedIndex.isNullOrBlank()
                            speedIndexLabel.isVisible = !tire.speedIndex.isNullOrBlank()
                            wearout.isVisible = tire.wearout != null
                            wearoutLabel.isVisible = tire.wearout != null
                        }
                        Parts.Unknown -> {}
                        Parts.Wheel -> {
                            tiresCharacteristics.visibility = View.GONE
                            diskCharacteristics.visibility = View.GONE
                            wheelCharacteristics.visibility = View.VISIBLE
                            seasonalityWheel.text = tire.tireType
                            typeWheel.text = tire.rimType
                            manufacturerWheel.text = tire.manufacturer
                            diameterWheel.text = tire.rimDiameter.toString()
                            profileWidthWheel.text = tire.tireSectionWidth?.toString()
                            profileHeightWheel.text = tire.tireAspectRadio?.toString()
                            rimWidthWheel.text = tire.rimWidth?.replace(",", ".")
                            diskOverhangWheel.text = tire.rimOffset?.replace(",", ".")
                            countHolesWheel.text = tire.rimBolts
                            diameterHolesWheel.text = tire.rimBoltsDiameter?.replace(",", ".")
                            loadIndexWheel.text = tire.loadIndex?.toString()
                            speedIndexWheel.text = tire.speedIndex
                            wearoutWheel.text = buildString { tire.wearout?.let { append("$it%") } }

                            seasonalityWheel.isVisible = !tire.tireType.isNullOrBlank()
                            seasonalityLabelWheel.isVisible = !tire.tireType.isNullOrBlank()
                            typeLabelWheel.isVisible = !tire.rimType.isNullOrBlank()
                            typeWheel.isVisible = !tire.rimType.isNullOrBlank()
                            manufacturerWheel.isVisible = !tire.manufacturer.isNullOrBlank()
                            manufacturerLabelWheel.isVisible = !tire.manufacturer.isNullOrBlank()
                            // The diameter text above has no null check, but when rimDiameter is
                            // null the view is hidden here together with its label.
                            diameterWheel.isVisible = tire.rimDiameter != null
                            diameterLabelWheel.isVisible = tire.rimDiameter != null
                            profileWidthWheel.isVisible = tire.tireSectionWidth != null
                            profileWidthLabelWheel.isVisible = tire.tireSectionWidth != null
                            profileHeightWheel.isVisible = tire.tireAspectRadio != null
                            profileHeightLabelWheel.isVisible = tire.tireAspectRadio != null
                            rimWidthWheel.isVisible = !tire.rimWidth.isNullOrBlank()
                            rimWidthLabelWheel.isVisible = !tire.rimWidth.isNullOrBlank()
                            diskOverhangWheel.isVisible = !tire.rimOffset.isNullOrBlank()
                            diskOverhangLabelWheel.isVisible = !tire.rimOffset.isNullOrBlank()
                            countHolesWheel.isVisible = !tire.rimBolts.isNullOrBlank()
                            countHolesLabelWheel.isVisible = !tire.rimBolts.isNullOrBlank()
                            diameterHolesWheel.isVisible = !tire.rimBoltsDiameter.isNullOrBlank()
                            diameterHolesLabelWheel.isVisible = !tire.rimBoltsDiameter.isNullOrBlank()
                            loadIndexLabelWheel.isVisible = tire.loadIndex != null
                            loadIndexWheel.isVisible = tire.loadIndex != null
                            speedIndexWheel.isVisible = !tire.speedIndex.isNullOrBlank()
                            speedIndexLabelWheel.isVisible = !tire.speedIndex.isNullOrBlank()
                            wearoutWheel.isVisible = tire.wearout != null
                            wearoutLabelWheel.isVisible = tire.wearout != null

                        }
                    }


                    // The title, price and description below are set for every part type,
                    // including Unknown.
                    partsNameAndSize.text = tire.title
                    // The price is turned into a Double and formatted, then placed into the
                    // description_tires_price string. A null price, or a fragment without a
                    // context, leaves the text null.
                    partsCost.text =
                        tire.price?.toDouble()?.toDecimalFormat()
                            ?.let {
                                context?.resources?.getString(
                                    R.string.description_tires_price,
                                    it
                                )
                            }
                    // Each carriage return becomes a line break, so "a\r\nb" becomes "a\n\nb" and
                    // shows as two lines with a blank line between them.
                    description.text = tire.description?.replace("\r", "\n")?.toSpanned()

                    // The whole description section is hidden when the text is null or blank; the
                    // arrow below toggles only the description view inside it.
                    descriptionGroup.isVisible = !tire.description.isNullOrBlank()
                }
            }
        }
        // Only a successful request gets a response here. Null, Error and Loading results are
        // ignored by this observer.
        observeNullable(viewModel.requestResult) {
            if (it == null) return@observeNullable
            if (it is Resource.Error) return@observeNullable
            if (it is Resource.Loading) return@observeNullable
            if (it is Resource.Success) {
                // The success dialog runs its callback to leave the screen through the router. It
                // is attached to the child fragment manager with no tag.
                SendRequestSuccess {
                    router.exit()
                }.show(childFragmentManager, null)
            }
        }
        observe(viewModel.partType) {
            // Until a known part type arrives, the arrows get no click handlers, so tapping them
            // does nothing.
            if (it == Parts.Unknown) return@observe
            // Disc and Wheel use their own groups; Tire, and any other type that is not Unknown,
            // uses the tires group.
            val items = when (it) {
                Parts.Disc -> binding.diskCharacteristics
                Parts.Wheel -> binding.wheelCharacteristics
                else -> binding.tiresCharacteristics
            }

            // The handlers are set again on each part type emission, so the characteristics arrow
            // always controls the group of the latest type. Collapsing sets the rotation to 0 and
            // expanding sets it to 180. A group that is visible collapses on the first tap.
            binding.arrowCharacteristics.setThrottleOnClickListener {
                if (items.visibility == View.VISIBLE) {
                    items.visibility = View.GONE
                    binding.arrowCharacteristics.rotation = 0f
                } else {
                    items.visibility = View.VISIBLE
                    binding.arrowCharacteristics.rotation = 180f
                }
            }
            // Collapses and expands the dealer group with the same rules as the characteristics
            // arrow. The next tire emission opens the group again.
            binding.arrowDealer.setThrottleOnClickListener {
                if (binding.dealerGroup.visibility == View.VISIBLE) {
                    binding.dealerGroup.visibility = View.GONE
                    binding.arrowDealer.rotation = 0f
                } else {
                    binding.dealerGroup.visibility = View.VISIBLE
                    binding.arrowDealer.rotation = 180f
                }
            }
            // Toggles only the description text, not descriptionGroup, so the section header stays
            // visible while the text is collapsed.
            binding.arrowDescription.setThrottleOnClickListener {
                if (binding.description.visibility == View.VISIBLE) {
                    binding.description.visibility = View.GONE
                    binding.arrowDescription.rotation = 0f
                } else {
                    binding.description.visibility = View.VISIBLE
                    binding.arrowDescription.rotation = 180f
                }
            }
        }
        // Passes the view model's loading and failure streams to the base fragment helpers; each
        // failure goes to handleFailure.
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onStart() {
        // Hides the host's bottom bar while this screen is started. onStop shows it again, so the
        // pair must stay balanced.
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        // Shows the bottom bar again when the screen stops, whether it was left or covered.
        // Nothing happens when the host is not a LauncherActivity.
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
