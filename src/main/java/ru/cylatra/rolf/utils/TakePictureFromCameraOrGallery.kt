package ru.cylatra.rolf.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

// Контракт получения фото с камеры или из галереи
class TakePictureFromCameraOrGallery : ActivityResultContract<Unit, Uri?>() {
    /**
     * Set while the intent is built and returned when the camera sends back no data. It exists
     * only in this contract instance.
     */
    private var photoUri: Uri? = null
    /**
     * Each capture gets a new file name: pickImageResult0.jpeg, pickImageResult1.jpeg, and so on.
     */
    private var index = 0

    // метод вернет нам Intent с командой на выбор изображения
    override fun createIntent(context: Context, input: Unit): Intent {
        return openImageIntent(context)
    }

    // метод вернет нам Uri выбранного изображения
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled or failed pick returns null, not the prepared photoUri.
        if (resultCode != android.app.Activity.RESULT_OK) return null

        // Если нам вернули не нашу photoUri, а что-то еще,
        // используем то, что вернули
        if (intent?.data != null) return intent.data

        // Если нам вернулось photoUri, то все гуд =)
        return photoUri
    }

    // Метод генерации окна с выбором способа получения изображения
    private fun openImageIntent(context: Context): Intent {
        /*
            Проверка на то, что на устройстве есть камера
          */
        val packageManager = context.packageManager
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val takePictureIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // Camera apps write the picture to this Uri instead of returning it in the
                    // result intent.
                    putExtra(MediaStore.EXTRA_OUTPUT, generateFileUri(context))
                }
            val pickPhotoIntent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = MIMETYPE_IMAGES
                }
            val takePictureIntents: MutableList<Intent> = ArrayList()
            // Each camera activity gets an explicit copy so it shows as its own entry in the
            // chooser.
            val resInfo = packageManager.queryIntentActivities(takePictureIntent, 0)
            for (info in resInfo) {
                val intent = Intent(takePictureIntent).apply {
                    component = ComponentName(
                        info.activityInfo.packageName,
                        info.activityInfo.name
                    )
                }
                takePictureIntents.add(intent)
            }
            val listGallery = packageManager.queryIntentActivities(pickPhotoIntent, 0)
            for (res in listGallery) {
                val intent = Intent(pickPhotoIntent).apply {
                    component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                }
                takePictureIntents.add(intent)
            }
            // The gallery intent is the chooser's main target. Camera and gallery entries found
            // above are added as extra choices.
            val chooserIntent = Intent.createChooser(
                pickPhotoIntent,
                "Выберите фото"
            )
            // Добавляем найденный список intent
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, takePictureIntents.toTypedArray())
            return chooserIntent
        } else {
            // Without a camera only the gallery picker is offered, so the result always comes from
            // intent.data.
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = MIMETYPE_IMAGES
            }
        }
    }

    // Метод создания Uri для фоток из камеры
    private fun generateFileUri(context: Context): Uri {
        val directory = File(context.cacheDir, "image")
        // Only the directory is created here. getUriForFile maps the path, and the camera app
        // writes the file.
        if (!directory.exists()) directory.mkdirs()
        val file = File(
            directory,
            // Обратите внимание, что каждый раз создается новый файл, со счетчиком
            "pickImageResult${index++}.jpeg"
        )
        // The authority must match a FileProvider declared in the manifest, otherwise this call
        // fails.
        return FileProvider.getUriForFile(
            context,
            "ru.cylatra.rolf.provider",
            file
        ).also { photoUri = it }
    }

    companion object {
        private const val MIMETYPE_IMAGES = "image/*"
    }
}
