/*
 * Shows the buyout photo list and routes picked images back into AddPhotoViewModel. The view
 * model's photos and showExtraPhotoBlock states both feed one CompositeAdapter, which adds an
 * extra-image tile at the end when the block is shown and fewer than 10 photos exist. Camera and
 * gallery clicks in either adapter launch ImagePicker, and its callback uses isFromExtra to decide
 * whether the result is an extra photo or fills the slot chosen through setPosition. The Next
 * button starts validation, and the isValidate event either saves the step or shows an error
 * dialog.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.add_photo.ExtraImage
import ru.cylatra.rolf.buyout.model.other.AddPhotoMode
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter.BottomMarginDecoration
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter.ExtraImageAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter.ImageAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.documents.dialog.BuyOutErrorDialog
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.image_loading.ImagePicker
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutAddPhotoBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class AddPhotoFragment : Hilt_AddPhotoFragment(R.layout.screen_buyout_add_photo) {

    @Inject
    lateinit var imageHelper: ImageHelper

    lateinit var imagePicker: ImagePicker

    /**
     * Records which adapter opened the picker, so the shared picker callback can route the
     * returned image. It is saved in instance state because the picker result can arrive after the
     * fragment is recreated.
     */
    private var isFromExtra = false

    private val binding: ScreenBuyoutAddPhotoBinding by viewBinding(ScreenBuyoutAddPhotoBinding::bind)

    private val viewModel: AddPhotoViewModel by viewModels()

    private val imageAdapter by lazy {
        ImageAdapter(imageHelper)
    }

    private val extraImageAdapter by lazy {
        ExtraImageAdapter()
    }

    /**
     * Puts the photo rows and the trailing extra-image tile into one list for the RecyclerView.
     */
    private val imagesAdapter by lazy {
        CompositeAdapter(imageAdapter, extraImageAdapter)
    }

    // Reads the mode from the fragment arguments, falling back to EXTERIOR
    private val mode: AddPhotoMode by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val key = ARG_MODE
        // If there are no arguments or the key is absent, the mode falls back to EXTERIOR. Any
        // other non-AddPhotoMode value throws instead of being cast.
        val value = thisRef.arguments?.get(key) ?: AddPhotoMode.EXTERIOR
        if (value !is AddPhotoMode) {
            throw ClassCastException("Property for $key has different class type")
        }
        value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is restored before the picker is built, so a result delivered after recreation
        // still reaches the right view model method.
        savedInstanceState?.let {
            isFromExtra = it.getBoolean(IS_FROM_EXTRA, false)
        }
        imagePicker = ImagePicker(this.requireContext(), fragment = this) {
            if (isFromExtra) {
                viewModel.addExtraPhoto(it)
            } else viewModel.setPickedImageUri(it)
        }
        // The picker is attached to the fragment lifecycle so it can follow the lifecycle events
        // it observes.
        lifecycle.addObserver(imagePicker)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_FROM_EXTRA, isFromExtra)
    }

    override fun bind() {
        // Both observers rebuild the same list, so the adapter reflects the latest value of photos
        // and of showExtraPhotoBlock, whichever changed last. For example, 9 photos with the block
        // shown give 10 items, with ExtraImage last. With 10 photos, no tile is added.
        observe(viewModel.photos) {
            imagesAdapter.data =
                if (viewModel.showExtraPhotoBlock.value && it.size < 10) {
                    it + listOf(ExtraImage)
                } else it
        }
        observe(viewModel.showExtraPhotoBlock) {
            imagesAdapter.data =
                if (it && viewModel.photos.value.size < 10) {
                    viewModel.photos.value + listOf(ExtraImage)
                } else viewModel.photos.value
        }

        observeEventNullable(viewModel.isValidate) {
            when (it) {
                true -> {
                    viewModel.saveStep()
                }
                false -> {
                    BuyOutErrorDialog { }.show(
                        this.childFragmentManager,
                        null,
                    )
                }
                // A null event needs no UI reaction.
                null -> {
                }
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        // The mode is pushed only on the first view setup, so recreating the view does not reset
        // the view model's mode.
        if (isFirstInit) viewModel.setMode(mode)
        // The clicked item's index in photos becomes the target slot for the picked URI. If the
        // item is not in the list, indexOf passes -1.
        imageAdapter.onAddFromCameraClick = {
            isFromExtra = false
            viewModel.setPosition(viewModel.photos.value.indexOf(it))
            imagePicker.fromCamera()
        }
        imageAdapter.onAddFromGalleryClick = {
            isFromExtra = false
            viewModel.setPosition(viewModel.photos.value.indexOf(it))
            imagePicker.fromGallery()
        }
        imageAdapter.onRemoveClick = {
            viewModel.removePhoto(it)
        }
        // The preview opens only when a remote URL or a local path exists.
        imageAdapter.onImageClick = { fileUrl, filePath ->
            if (fileUrl != null || filePath != null) {
                router.navigateTo(Screens.documentPhoto(fileUrl, filePath))
            }
        }
        // Extra-tile clicks set no position, because their result is appended through
        // addExtraPhoto.
        extraImageAdapter.onAddFromCameraClick = {
            isFromExtra = true
            imagePicker.fromCamera()
        }
        extraImageAdapter.onAddFromGalleryClick = {
            isFromExtra = true
            imagePicker.fromGallery()
        }
        binding.buttonNext.setThrottleOnClickListener {
            viewModel.validationOfFields()
        }
        binding.recyclerViewImages.attachAdapter(imagesAdapter)
        binding.recyclerViewImages.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.recyclerViewImages.addItemDecoration(BottomMarginDecoration(8.getPx()))
        // This flag lives only as long as this fragment instance and is not written to saved
        // state.
        isFirstInit = false
    }

    private var isFirstInit = true

    override val hasBottomBar = false
    override val hasTitle = false

    companion object {
        private const val IS_FROM_EXTRA = "is_from_extra"
        private const val ARG_MODE = "buyout_add_photo_mode"

        /**
         * The mode is stored under ARG_MODE, where the mode delegate reads it back.
         */
        fun newInstance(
            mode: AddPhotoMode,
        ) = AddPhotoFragment().withArgs(
            ARG_MODE to mode,
        )
    }
}

/**
 * These top-level private constants hold the same strings as the companion keys and the value 10
 * used as the photo limit in bind.
 */
private const val KEY_IS_FROM_EXTRA = "is_from_extra"
private const val MAX_IMAGES_COUNT = 10
private const val BUYOUT_ADD_PHOTO_MODE = "buyout_add_photo_mode"
