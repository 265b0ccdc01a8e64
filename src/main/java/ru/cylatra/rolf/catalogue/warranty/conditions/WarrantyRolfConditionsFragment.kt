/*
 * Shows one warranty program passed in through the fragment arguments, with its name, image and
 * car count, plus a button that opens the car catalogue filtered to that program. newInstance puts
 * the program into the arguments bundle under a private key, and the lazy property reads it back
 * on first access. The fragment therefore has to be created through newInstance for any view to be
 * filled. With no argument, every warranty lookup yields null, so the texts stay null and the
 * click does nothing.
 */
package ru.cylatra.rolf.catalogue.warranty.conditions

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenWarrantyRolfConditionsBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

@AndroidEntryPoint
class WarrantyRolfConditionsFragment : Hilt_WarrantyRolfConditionsFragment(R.layout.screen_warranty_rolf_conditions) {

    private val binding: ScreenWarrantyRolfConditionsBinding by viewBinding(ScreenWarrantyRolfConditionsBinding::bind)

    @Inject lateinit var imageHelper: ImageHelper

    /**
     * The lazy read happens once, so the arguments set by newInstance are only read after
     * construction.
     */
    private val warranty: CatalogWarranty? by lazy { arguments?.getParcelable(ARG_WARRANTY) }

    override val title: String get() = getString(R.string.warranty_rolf_title)

    override fun initViews(view: View) {
        with(binding) {
            title.text = warranty?.programName
            imageHelper.displayImage(warranty?.imageUrl, 0, icon)
            counter.text = warranty?.carsCount()
            // The button label is the go_to string, a space, and the same count that is shown in
            // counter.
            next.text = "${getString(R.string.go_to)} ${warranty?.carsCount()}"
            next.setThrottleOnClickListener {
                warranty?.let { w ->
                    val id = w.id ?: return@setThrottleOnClickListener
                    val programName = w.programName ?: return@setThrottleOnClickListener
                    router.navigateTo(
                        Screens.catalogCarTab(
                            CatalogueCarFilter(
                                importerProgram = listOf(
                                    CatalogueCarImporter(id, programName, emptyList())
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Left empty, so nothing is observed or bound after initViews.
     */
    override fun bind() {}

    companion object {
        private const val ARG_WARRANTY = "arg-warranty"

        fun newInstance(catalogWarranty: CatalogWarranty) = WarrantyRolfConditionsFragment().apply {
            arguments = bundleOf(ARG_WARRANTY to catalogWarranty)
        }
    }
}
