/*
 * Shows the warranty programs from the view model in a list and sends taps either to a conditions
 * screen or to the car catalogue filtered by one program. The adapter is a lazy fragment field,
 * created on first access and reused across view recreations; initViews attaches it and
 * onDestroyView detaches it. bind feeds it each emitted program list and passes the loading and
 * failure state to the base fragment's helpers.
 */
package ru.cylatra.rolf.catalogue.warranty

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenWarrantyProgramsBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

@AndroidEntryPoint
class CatalogueWarrantyProgramsFragment : Hilt_CatalogueWarrantyProgramsFragment(R.layout.screen_warranty_programs) {
    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel by viewModels<CatalogueWarrantyProgramsViewModel>()

    override val title: String
        get() = getString(R.string.catalogue_warranty_programs_title)

    private val binding by viewBinding(ScreenWarrantyProgramsBinding::bind)

    override fun initViews(view: View) {
        binding.list.adapter = adapter
        // With no item animator, list updates from submitList redraw without change animations.
        binding.list.itemAnimator = null
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here lets the destroyed view's
        // RecyclerView be released.
        binding.list.adapter = null
        super.onDestroyView()
    }

    private val adapter by lazy {
        CatalogueWarrantyAdapter(
            imageHelper,
            {
                // The first callback opens the conditions screen for the tapped item.
                router.navigateTo(Screens.catalogWarrantyRolfConditions(it))
            },
            {
                // Opens the car catalogue filtered by the selected warranty program
                val id = it.id ?: return@CatalogueWarrantyAdapter
                val programName = it.programName ?: return@CatalogueWarrantyAdapter
                router.navigateTo(
                    Screens.catalogCarTab(
                        CatalogueCarFilter(
                            importerProgram = listOf(
                                CatalogueCarImporter(
                                    id = id,
                                    name = programName,
                                    models = emptyList()
                                )
                            )
                        )
                    )
                )
            }
        )
    }

    override fun bind() {
        viewModel.warrantyPrograms.observe { adapter.submitList(it) }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }
}
