/*
 * Registers activity-result launchers on a fragment when its lifecycle reaches onCreate, and
 * unregisters them in onDestroy, so an instance must be added as that lifecycle's observer before
 * any public launch method is called. The public methods start a gallery pick, a camera capture, a
 * camera-or-gallery chooser or a document pick, and each result goes to callback, which is only
 * ever called with a non-null Uri. For the camera, generateFileUri makes an empty cache file and
 * stores its FileProvider uri both in a companion field and in SharedPreferences. The TakePicture
 * result then reads it back through getFileUri, which still works after process death has cleared
 * the field.
 */
package ru.cylatra.rolf.core.image_loading

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cylatra.rolf.chat.ui.dialogs.AttachmentChoice
import ru.cylatra.rolf.utils.checkCameraPermission

class ImagePicker(
    private val context: Context,
    private val fragment: Fragment,
    private val callback: (Uri?) -> Unit
) : DefaultLifecycleObserver {

    companion object {
        private const val MIMETYPE_IMAGES = "image/*"
        private const val PREFS_NAME = "image_picker_prefs"
        private const val KEY_PENDING_CAMERA_URI = "pending_camera_uri"
        private const val KEY_FILE_URI = "image_picker_file_uri"

        /**
         * Lives in the companion, so every ImagePicker instance shares this one pending camera
         * uri.
         */
        private var savedFileUri: Uri? = null
    }

    /**
     * The memory copy comes first and SharedPreferences is the fallback; any exception while
     * reading counts as no pending uri.
     */
    private fun getFileUri(): Uri? {
        savedFileUri?.let { return it }
        return try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            prefs.getString(KEY_PENDING_CAMERA_URI, null)?.let { Uri.parse(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null value removes the key instead of storing it. apply() writes to disk asynchronously,
     * while the memory copy changes at once.
     */
    private fun setFileUri(value: Uri?) {
        savedFileUri = value
        try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (value != null) {
                prefs.edit().putString(KEY_PENDING_CAMERA_URI, value.toString()).apply()
            } else {
                prefs.edit().remove(KEY_PENDING_CAMERA_URI).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each launcher is assigned only in onCreate, so using one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var getContent: ActivityResultLauncher<String>
    private lateinit var pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takeCameraOrGallery: ActivityResultLauncher<Unit>
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var openDocument: ActivityResultLauncher<Array<String>>
    private lateinit var pickContent: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        cameraPermissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // Only a grant re-enters fromCamera, which now passes the permission check. A
                // denial does nothing and callback is not called.
                if (it) fromCamera()

            }
        pickVisualMedia =
            fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                uri?.let { callback(uri) }
            }
        getContent = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { callback(uri) }
        }
        takePicture =
            fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { pictureTaken ->
                // Clear camera in progress flag
                clearCameraInProgress(context)
                // Get the saved file URI from both memory and SharedPreferences
                val uri = getFileUri()
                setFileUri(null)
                
                if (pictureTaken && uri != null) {
                    callback(uri)
                }
            }
        takeCameraOrGallery =
            fragment.registerForActivityResult(TakePicturefromCameraOrGalley(context)) { uri ->
                uri?.let { callback(uri) }
            }
        openDocument =
            fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                uri?.let { callback(uri) }
            }
        pickContent =
            fragment.registerForActivityResult(PickContent()) { uri ->
                uri?.let { callback(uri) }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This relies on onCreate having run, since any launcher left unassigned would throw here.
        cameraPermissionLauncher.unregister()
        openDocument.unregister()
        getContent.unregister()
        takePicture.unregister()
        takeCameraOrGallery.unregister()
        pickContent.unregister()
        pickVisualMedia.unregister()
    }

    /**
     * Video opens pickContent with video and image types, and File opens the document picker with
     * document and audio types. Any other AttachmentChoice launches nothing.
     */
    fun openDocument(type: AttachmentChoice) {
        when (type == AttachmentChoice.Video) {
            true -> {
                pickContent.launch(
                    arrayOf(
                        "video/mp4", "video/quicktime",
                        "image/png", "image/jpg", "image/jpeg"
                    )
                )
            }

            else -> {
                if (type == AttachmentChoice.File) openDocument.launch(
                    arrayOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf",
                        "text/plain",
                        "audio/mp3", "audio/mpeg"
                    )
                )
            }
        }
    }

    fun fromGallery() {
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true -> pickVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )

            else -> getContent.launch(MIMETYPE_IMAGES)
        }
    }

    fun fromCamera() {
        // The permission check uses requireContext(), which throws if the fragment is detached.
        // The file itself is created with the constructor's context.
        val context = fragment.requireContext()
        when (checkCameraPermission(context)) {
            true -> {
                // The uri is created and stored before launch, so the result callback can find it
                // even if the process is recreated meanwhile.
                val uri = generateFileUri(this.context)
                logCameraLaunch(this.context, uri.toString())
                takePicture.launch(uri)
            }

            else -> cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * Writes debug-only values with commit(), which blocks until the write is done. This marks the
     * capture as in progress before the camera app opens.
     */
    private fun logCameraLaunch(context: Context, uri: String) {
        try {
            // Log to SharedPreferences for debugging
            context.getSharedPreferences("camera_debug", Context.MODE_PRIVATE)
                .edit()
                .putString("last_camera_uri", uri)
                .putLong("last_camera_time", System.currentTimeMillis())
                .putString("last_fragment", fragment.javaClass.simpleName)
                .putBoolean("camera_in_progress", true)
                .commit() // Use commit() to ensure it's written immediately
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Runs on every TakePicture result, whether or not a picture was taken, and records when the
     * result arrived.
     */
    private fun clearCameraInProgress(context: Context) {
        try {
            context.getSharedPreferences("camera_debug", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("camera_in_progress", false)
                .putLong("camera_result_time", System.currentTimeMillis())
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun galleryOrCamera() {
        takeCameraOrGallery.launch(Unit)
    }

    /**
     * The name has a one-second resolution. Two launches within the same second reuse the same
     * file, because createNewFile is skipped when the file already exists.
     */
    private fun generateFileUri(context: Context): Uri {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        val storageDir = File(context.cacheDir, "image")
        storageDir.mkdirs()
        val image = File(storageDir, "pickImageResult_${timeStamp}.jpeg")

        try {
            // A failure to create the file is only printed, and the uri is still built and
            // returned.
            if (!image.exists()) image.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        val uri = FileProvider.getUriForFile(
            context,
            "ru.cylatra.rolf.provider", image
        )
        // Save URI to both memory and SharedPreferences
        setFileUri(uri)
        return uri
    }
}
