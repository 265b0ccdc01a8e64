/*
 * An ActivityResultContract that takes no input and returns a Uri. When the device has any camera
 * it opens a chooser that offers every camera app and every image-content app; otherwise it opens
 * a plain image GET_CONTENT. Every launch on a camera device first creates a cache file and stores
 * its FileProvider uri in the companion and in SharedPreferences. parseResult then returns the
 * picked uri, or the stored camera uri when the result intent carries no data. It clears the
 * stored uri on every result.
 */
package ru.cylatra.rolf.core.image_loading

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

class TakePicturefromCameraOrGalley(context: Context) : ActivityResultContract<Unit, Uri?>() {

    companion object {
        private const val PREFS_NAME = "image_picker_prefs"
        private const val KEY_CHOOSER_CAMERA_URI = "chooser_camera_uri"
        private const val MIMETYPE_IMAGES = "image/*"

        /**
         * Shared by all instances and reset to 0 on each process start, so file names repeat
         * across runs and an existing file is reused.
         */
        private var index = 0
        private var savedPhotoUri: Uri? = null
        /**
         * Set from the constructor's context, so a result that reaches a new process (the
         * contract registered again, createIntent not run) still reads and clears the stored uri.
         */
        private var appContext: Context? = null
    }

    init {
        appContext = context.applicationContext
    }

    /**
     * Checks memory first and SharedPreferences second. It returns null if appContext was never
     * set or the read throws.
     */
    private fun getPhotoUri(): Uri? {
        savedPhotoUri?.let { return it }
        return try {
            appContext?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)?.let { prefs ->
                prefs.getString(KEY_CHOOSER_CAMERA_URI, null)?.let { Uri.parse(it) }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun setPhotoUri(context: Context, value: Uri?) {
        savedPhotoUri = value
        try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (value != null) {
                prefs.edit().putString(KEY_CHOOSER_CAMERA_URI, value.toString()).apply()
            } else {
                prefs.edit().remove(KEY_CHOOSER_CAMERA_URI).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new intent on every launch, so a camera device gets a new file and stored uri even
     * when the user goes on to pick from the gallery.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        appContext = context.applicationContext
        return openImageIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On cancel or failure the stored uri is cleared and null is returned.
        if (resultCode != Activity.RESULT_OK) {
            appContext?.let { setPhotoUri(it, null) }
            return null
        }

        // A gallery pick returns its uri in data. When data is absent, as when a camera wrote to
        // EXTRA_OUTPUT, the stored uri is used.
        val uri = intent?.data ?: getPhotoUri()

        appContext?.let { setPhotoUri(it, null) }
        return uri
    }

    private fun openImageIntent(context: Context): Intent {
        val packageManager: PackageManager = context.packageManager

        return when (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            true -> {
                val uri = generateFileUri(context)

                val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra("android.intent.extras.CAMERA_FACING", 0)
                    .putExtra("android.intent.extras.LENS_FACING_FRONT", 0)
                    .putExtra("android.intent.extras.LENS_FACING_BACK", 1)
                    .putExtra("android.intent.extra.USE_FRONT_CAMERA", false)

                val intentGallery = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(MIMETYPE_IMAGES)

                val intentList: MutableList<Intent> = mutableListOf()
                // Adds one explicit copy of the camera intent per matching activity, so each
                // camera app appears as its own entry in the chooser.
                packageManager.queryIntentActivities(intentCamera, 0).forEach {
                    intentList += Intent(intentCamera).apply {
                        component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    }
                }
                packageManager.queryIntentActivities(intentGallery, 0).forEach {
                    intentList += Intent(intentGallery).apply {
                        component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    }
                }

                // The chooser wraps the gallery intent, and the explicit camera and gallery copies
                // are added as extra initial entries.
                Intent.createChooser(intentGallery, "Выберите фото")
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            }

            else -> {
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(MIMETYPE_IMAGES)
            }
        }
    }

    private fun generateFileUri(context: Context): Uri {
        val storageDir = File(context.cacheDir, "image")
        storageDir.mkdirs()
        // Post-increment, so the first file is pickImageResult0.jpeg, the next
        // pickImageResult1.jpeg, and so on.
        val image = File(storageDir, "pickImageResult${index++}.jpeg")
        try {
            if (!image.exists()) image.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val uri = FileProvider.getUriForFile(
            context, "ru.cylatra.rolf.provider", image
        )
        // Stored before the intent is returned, so parseResult can fall back to this uri.
        setPhotoUri(context, uri)
        return uri
    }
}
