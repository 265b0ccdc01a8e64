/*
 * Shows a car's service invitations as a vertical list, or an empty-state view when there are
 * none. initViews sets up the RecyclerView with the shared adapter. bind observes the invites from
 * an activity-scoped view model and pushes each list to that adapter. Tapping an invitation opens
 * the service request screen for that invitation's car.
 */
package ru.cylatra.rolf.profile.features.car_description.invite.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.DescriptionInviteFragmentBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.car_description.ServiceInvitationAdapter
import ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController

@AndroidEntryPoint
class DescriptionInviteFragment :
    Hilt_DescriptionInviteFragment(R.layout.description_invite_fragment) {

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    override val title: CharSequence get() = getString(R.string.profile_car_description_invitations)

    private val binding by viewBinding(DescriptionInviteFragmentBinding::bind)
    /**
     * Being activity-scoped, this view model is shared with other fragments of the same activity,
     * so the invites come from that shared state.
     */
    private val viewModel by activityViewModels<CarDescriptionViewModel>()
    private val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()

    /**
     * The adapter is built lazily on first access, so initViews and bind both use the same
     * instance.
     */
    private val invitationAdapter by lazy {
        ServiceInvitationAdapter { invitation ->
            router.navigateTo(
                Screens.mainRequestService(
                    FastServiceSource.Garage,
                    Car.from(invitation.car)
                )
            )
        }
    }

    override fun bind() {
        observe(viewModel.invites) { list ->
            val isEmptyInvites = list.isEmpty()
            binding.invitations.isVisible = !isEmptyInvites
            binding.emptyInvitations.isVisible = isEmptyInvites
            invitationAdapter.submitList(list)
        }
    }

    override fun initViews(view: View) {
        binding.invitations.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isFocusable = false
            adapter = invitationAdapter
            // A null item animator turns off RecyclerView's item change animations.
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable lookup returns null, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_16)
                    ?.let { setDrawable(it) }
            })
        }
    }

    companion object {
        private const val CAR_ID = "CAR_ID"

        fun newInstance(carId: Int): DescriptionInviteFragment {
            val fragment = DescriptionInviteFragment()
            // The car id goes into the fragment arguments under the CAR_ID key.
            fragment.arguments = bundleOf(CAR_ID to carId)
            return fragment
        }
    }
}
