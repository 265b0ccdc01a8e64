/*
 * Runs one step of the buyout input flow, where the user builds a list of damage items with
 * photos. The list, the empty-state text and the add button all follow the damageStepItems state
 * of a view model shared with the host activity. Results from other screens arrive through router
 * result listeners and are passed to that view model. Photos go through an ImagePicker that sends
 * the chosen URI to the view model, which needs setPosition to have been called first.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.input_damage.DamageAddNewItem
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.buyout.model.input_damage.DamageWorkItem
import ru.cylatra.rolf.buyout.ui.input_flow.damage.adapter.DamageAddAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.damage.adapter.DamageAddNewAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImagePicker
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutDamageBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import timber.log.Timber
import ru.cylatra.rolf.core.image_loading.ImageHelper

@AndroidEntryPoint
class DamageFragment : Hilt_DamageFragment(R.layout.screen_buyout_damage) {

    companion object {
        fun newInstance() = DamageFragment()

        /**
         * Keys for router.setResultListener in initViews: DamageStepItem results under the first
         * go to addDamageStepItem, DamageWorkItem results under the second go to addWorkItem.
         */
        const val DAMAGE_DETAILS_RESULT_CODE = "DAMAGE_DETAILS_RESULT_CODE"
        const val DAMAGE_WORK_RESULT_CODE = "DAMAGE_WORK_RESULT_CODE"
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    lateinit var imagePicker: ImagePicker

    private val binding by viewBinding(ScreenBuyoutDamageBinding::bind)
    /**
     * Scoped to the activity, so the same view model instance and its damage list outlive this
     * fragment while other screens are open.
     */
    private val viewModel by activityViewModels<DamageViewModel>()

    override val hasBottomBar = false
    override val hasTitle = false

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first read on a
     * button click.
     */
    private val emptyRule by lazy { EmptyRule(requireContext(), R.string.buyoutDamageEmptyRule) }

    private val addDamageAdapter by lazy { DamageAddAdapter(imageHelper) }
    /**
     * The trailing add-new row opens the same damage-type screen as buttonAdd.
     */
    private val damageAddNewAdapter by lazy { DamageAddNewAdapter { openDamageTypeScreen() } }
    private val adapter by lazy {
        CompositeAdapter(
            addDamageAdapter,
            damageAddNewAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker's callback only carries the URI; the target item comes from the position the
        // view model stored before the picker was launched.
        imagePicker = ImagePicker(requireContext(), this) {
            viewModel.setPickedImageUri(it)
        }
        lifecycle.addObserver(imagePicker)
    }

    /**
     * The cast is a safe call, so under any other host activity the bottom bar is left alone.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    override fun bind() {
        observe(viewModel.damageStepItems) {
            // The add-new row is always appended, e.g. two damages give three rows; with zero
            // damages the single row is hidden along with the recycler, and the empty text and
            // buttonAdd show instead.
            val adapterData = mutableListOf<Any>()
            adapterData.addAll(it)
            adapterData += DamageAddNewItem

            val isDamagesEmpty = it.isEmpty()
            binding.apply {
                textViewEmptyDamages.isVisible = isDamagesEmpty
                recyclerView.isVisible = !isDamagesEmpty

                adapter.updateData(adapterData)

                buttonAdd.isVisible = isDamagesEmpty
            }

        }

        loading(viewModel.loading)

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.apply {
            recyclerView.attachAdapter(adapter)

            buttonNext.setThrottleOnClickListener {
                viewModel.validateFields(emptyRule)
            }

            buttonAdd.setThrottleOnClickListener { openDamageTypeScreen() }
        }

        router.setResultListener(DAMAGE_DETAILS_RESULT_CODE) { data ->
            (data as? DamageStepItem)?.let {
                Timber.d("damage step data: $it")
                viewModel.addDamageStepItem(it)
            }
        }

        router.setResultListener(DAMAGE_WORK_RESULT_CODE) { data ->
            (data as? DamageWorkItem)?.let {
                viewModel.addWorkItem(it)
            }
        }

        initAdapterClickListeners()
    }

    private fun initAdapterClickListeners() {
        addDamageAdapter.apply {
            // setPosition must run before the picker opens so the returned image is attached to
            // the tapped item.
            onAddFromCameraClick = {
                viewModel.setPosition(it)
                imagePicker.fromCamera()
            }

            onAddFromGalleryClick = {
                viewModel.setPosition(it)
                imagePicker.fromGallery()
            }

            // Passes the item's typeDamageId and its adapter position to the damage-works screen.
            onAddTypeClick = { damageStepItem, position ->
                router.navigateTo(Screens.buyoutDamageWorks(damageStepItem.typeDamageId, position))
            }

            onImageClick = {
                router.navigateTo(Screens.documentPhoto(it))
            }

            onRemoveClick = { viewModel.removeDamageStepItem(it) }

            onPhotoRemoveClick = { damageStepItem, position ->
                viewModel.removePhoto(damageStepItem, position)
            }
        }
    }

    private fun openDamageTypeScreen() {
        router.navigateTo(Screens.buyoutDamageTypes())
    }

}
