/*
 * Shows one document photo full screen, loading it from a remote path with Glide or from a local
 * Uri. Both inputs arrive as fragment arguments built by newInstance and are read lazily on first
 * use. While the screen is visible, it hides the launcher activity's toolbar and bottom bar, and
 * shows them again when it is hidden.
 */
package ru.cylatra.rolf.profile.features.documents.photo

import android.net.Uri
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pro.userx.UserX

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.GlideApp
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenDocumentPhotoBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class DocumentPhotoFragment : Hilt_DocumentPhotoFragment(R.layout.screen_document_photo) {

    @Inject
    lateinit var imageHelper: ImageHelper
    private val binding by viewBinding(ScreenDocumentPhotoBinding::bind)

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    private val glide by lazy { GlideApp.with(requireContext()) }

    private val remotePhoto by lazy { arguments?.getString(PHOTO_PATH) }
    private val localPhoto by lazy { arguments?.getParcelable<Uri>(ARGUMENT_URL_NAME) }

    override fun bind() {

    }

    override fun initViews(view: View) {
        // The remote path wins when present; the local Uri is used only without one, and with
        // neither the image stays empty.
        remotePhoto?.let { setPhotoByPhotoPath(it) } ?: run {
            if (localPhoto != null) {
                binding.image.setImageURI(localPhoto)
            }
        }

        UserX.addSensitiveView(binding.image)

        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
    }

    /**
     * Only a LauncherActivity host has its bars toggled; any other host is left as it is.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            if (isVisible) {
                hideToolbar()
                hideBottomBar()
            } else {
                showToolbar()
                showBottomBar()
            }
        }
    }

    private fun setPhotoByPhotoPath(url: String) {
        glide.load(url).placeholder(R.drawable.placeholder_car)
            .into(binding.image)
    }

    companion object {

        const val PHOTO_PATH = "ru.cylatra.rolf.argument_photo_path"
        const val ARGUMENT_URL_NAME = "ru.cylatra.rolf.argument_url"
        /**
         * Either argument may be null; each is stored under its own key and later read by
         * remotePhoto or localPhoto.
         */
        fun newInstance(uri: Uri?, photoPath: String?) = DocumentPhotoFragment().apply {
            arguments = bundleOf(ARGUMENT_URL_NAME to uri, PHOTO_PATH to photoPath)
        }
    }
}
