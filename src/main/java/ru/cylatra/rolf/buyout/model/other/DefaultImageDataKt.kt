/*
 * Builds the exterior and interior photo slot lists over ten positions each. Each position gets
 * its hint drawable (indices 4 to 9 share the fifth) and any photo found at that index. Slots 0 to
 * 4 always appear, while later slots appear only when a photo exists there.
 */
@file:JvmName("DefaultImageDataKt")

package ru.cylatra.rolf.buyout.model.other

import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar

fun getExteriorList(
    remotePhotos: List<FieldsOfPhotoOfCar?>,
    localPhotos: List<ru.cylatra.rolf.buyout.model.other.ImageData>,
): List<ru.cylatra.rolf.buyout.model.other.ImageData> = buildList {
    repeat(10) { position ->
        val getHintImage = when (position) {
            0 -> R.drawable.buyout_photo_example_1
            1 -> R.drawable.buyout_photo_example_2
            2 -> R.drawable.buyout_photo_example_3
            3 -> R.drawable.buyout_photo_example_4
            else -> R.drawable.buyout_photo_example_5
        }
        // Remote and local photos are paired by index alone.
        val remotePath = remotePhotos.getOrNull(position)?.valueName
        val localPath = localPhotos.getOrNull(position)?.photoUri
        // Skipped slots leave no gap: a photo only at index 7 yields six items with that photo
        // sixth, so list position can differ from slot index.
        buildList {
            ru.cylatra.rolf.buyout.model.other.ImageData(
                photoPath = remotePath,
                photoUri = localPath,
                hintImage = getHintImage,
            ).takeIf { remotePath != null || localPath != null || position < 5 }
                ?.let(::add)
        }.forEach(::add)
    }
}

/**
 * Takes remote paths only, so every photoUri is null.
 */
fun getInteriorList(list: List<String>): List<ru.cylatra.rolf.buyout.model.other.ImageData> = buildList {
    repeat(10) { position ->
        val getHintImage = when (position) {
            0 -> R.drawable.buyout_interior_photo_example_1
            1 -> R.drawable.buyout_interior_photo_example_2
            2 -> R.drawable.buyout_interior_photo_example_3
            3 -> R.drawable.buyout_interior_photo_example_4
            else -> R.drawable.buyout_interior_photo_example_5
        }
        val remotePath = list.getOrNull(position)
        buildList {
            ru.cylatra.rolf.buyout.model.other.ImageData(
                photoPath = remotePath,
                photoUri = null,
                hintImage = getHintImage,
            ).takeIf { remotePath != null || position < 5 }
                ?.let(::add)
        }.forEach(::add)
    }
}
