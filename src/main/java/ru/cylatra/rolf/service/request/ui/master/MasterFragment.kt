/*
 * Shows one master's details from the activity-shared ServiceRequestViewmodel: avatar, certificate
 * badge, name, experience, description, rating and a merit list. bind subscribes to
 * viewModel.master and, on each emission, fills the views, passes meritList to MeritAdapter and
 * hides any section that has no data. initViews attaches that adapter to meritList. Each emission
 * also calls invalidateOptionsMenu, so onPrepareOptionsMenu redraws the favorite star from the
 * current isFavorite value. Tapping the star calls viewModel.submitMaster.
 */
package ru.cylatra.rolf.service.request.ui.master

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMasterBinding
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel

@AndroidEntryPoint
class MasterFragment : Hilt_MasterFragment(R.layout.screen_master) {

    /**
     * Scoped to the activity, so this fragment reads the same master as other screens that use the
     * activity's ServiceRequestViewmodel.
     */
    private val viewModel by activityViewModels<ServiceRequestViewmodel>()
    private val binding by viewBinding(ScreenMasterBinding::bind)

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * One adapter serves the whole fragment: initViews attaches it, and bind feeds it new lists.
     */
    private val adapter: MeritAdapter by lazy { MeritAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's options menu callbacks below are never used.
        setHasOptionsMenu(true)
    }

    override fun bind() {
        observeNullable(viewModel.master) {
            // This runs before the null check, so the star also falls back to the border icon when
            // master becomes null.
            @Suppress("DEPRECATION")
            requireActivity().invalidateOptionsMenu()

            it?.apply {
                with(binding) {
                    imageHelper.displayImageCircled(
                        avatarUrl(requireContext()),
                        R.drawable.ic_redesign_master,
                        masterIcon
                    )
                    // A null isCertified counts as not certified.
                    masterCertificate.isVisible = isCertified ?: false
                    masterName.text = fullName
                    experience.text = experience(requireContext())
                    masterDescription.text = addInfo

                    // When averageRating is null, the rating row is hidden, so the "null" text set
                    // below is never shown.
                    masterRating.isVisible = averageRating != null
                    masterRatingValue.text = averageRating.toString()
                    adapter.submitList(it.meritList)

                    // A null or empty value hides the section. For example, startWorkingDate ""
                    // hides experienceLabel, experience and bottomExperience.
                    visibilityExperience(startWorkingDate.isNullOrEmpty().not())
                    visibilityMasterDescription(addInfo.isNullOrEmpty().not())
                    visibilityMerit(it.meritList.isNullOrEmpty().not())
                }
            }
        }

        viewModel.loading.loading()
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        with(binding) {
            meritList.adapter = adapter
        }
    }

    private val visibilityExperience: (Boolean) -> Unit = { visible ->
        with(binding) {
            experienceLabel.isVisible = visible
            experience.isVisible = visible
            bottomExperience.isGone = !visible
        }
    }

    private val visibilityMasterDescription: (Boolean) -> Unit = { visible ->
        with(binding) {
            masterDescriptionLabel.isVisible = visible
            masterDescription.isVisible = visible
            bottomMasterDescription.isGone = !visible
        }
    }

    private val visibilityMerit: (Boolean) -> Unit = { visible ->
        with(binding) {
            meritLabel.isVisible = visible
            meritList.isGone = !visible
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_master_favorite, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.master_favorite -> {
            viewModel.submitMaster()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem returns null if the item is missing, and then the icon step is skipped. A null
        // master, or an isFavorite that is false or null, gives the border star.
        menu.findItem(R.id.master_favorite)?.apply {
            setIcon(
                if (viewModel.master.value?.isFavorite == true)
                    R.drawable.ic_star_mster_yellow
                else
                    R.drawable.ic_star_border_yellow
            )
        }
    }
}
