/*
 * Launches a picker that offers camera apps alongside image-picking apps, and returns the chosen
 * image Uri, or null. createIntent builds the picker, and while doing so generateFileUri makes a
 * cache file for the camera and keeps its Uri in photoUri. parseResult returns that stored Uri
 * when the result has no data of its own. So the camera case works only if createIntent and
 * parseResult run on the same instance.
 */
package ru.cylatra.rolf.profile.main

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

class TakePictureFromCameraOrGallery : ActivityResultContract<Unit, Uri?>() {

    /**
     * Suffix for camera file names, so each call gets a new file: pickImageResult0.jpeg, then
     * pickImageResult1.jpeg.
     */
    private var index = 0

    /**
     * Camera target from the latest createIntent; parseResult falls back to it.
     */
    private var photoUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        return openImageIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancellation or any other non-OK code yields null.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // A gallery pick returns its Uri in the data; a camera shot was written to photoUri
                if (intent != null && intent.data != null) {
                    intent.data
                } else {
                    photoUri
                }
            }
            else -> null
        }
    }

    private fun openImageIntent(context: Context): Intent {
        val packageManager = context.packageManager
        // Without any camera, only a plain image picker is returned.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The target file Uri is made here, before the user chooses, even if a gallery app is
            // picked later.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, generateFileUri(context))

            val galleryIntent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = MIMETYPE_IMAGES
                }

            val intentList: MutableList<Intent> = mutableListOf()
            // Each camera activity gets its own explicit copy of the intent, so each one is listed
            // as a separate entry.
            packageManager.queryIntentActivities(cameraIntent, 0).forEach { resolveInfo ->
                val intent = Intent(cameraIntent)
                intent.setComponent(
                    ComponentName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                )
                intentList.add(intent)
            }
            // Each gallery app is likewise listed as a separate entry.
            packageManager.queryIntentActivities(galleryIntent, 0).forEach { resolveInfo ->
                val intent = Intent(galleryIntent)
                intent.setComponent(
                    ComponentName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                )
                intentList.add(intent)
            }

            val chooserIntent = Intent.createChooser(galleryIntent, "Выберите фото")
            // Extra choices are shown together with the chooser's own targets for galleryIntent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Intent>())
            return chooserIntent
        } else {
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = MIMETYPE_IMAGES
            }
        }
    }

    private fun generateFileUri(context: Context): Uri {
        // Files live in cacheDir/image, which is created on first use.
        val path = File(context.cacheDir, "image")

        if (!path.exists()) {
            path.mkdirs()
        }

        val file = File(path, "pickImageResult${index++}.jpeg")
        // The authority must match the app's configured FileProvider, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(
            context,
            "ru.cylatra.rolf.provider",
            file
        )
        // Non-null, having just been assigned.
        return photoUri!!
    }

    companion object {
        private const val MIMETYPE_IMAGES = "image/*"
    }
}
