/*
 * Helpers between app types and MapKit: turning a list of Locations into a bounding-box Geometry,
 * moving the camera with or without a short smooth animation, and rendering a Lottie raw resource
 * into a frame-by-frame AnimatedImage. The JvmName annotation fixes the facade class name Java
 * callers see.
 */
@file:JvmName("ExtentionsKt")

package ru.cylatra.rolf.core.maps.yandex

import android.content.Context

import androidx.annotation.RawRes
import androidx.core.graphics.drawable.toBitmap

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.runtime.image.AnimatedImage
import com.yandex.runtime.image.ImageProvider

import kotlin.math.ceil
import kotlin.math.roundToLong

import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.Location.Companion.toPoint

fun List<Location>.bounds(): Geometry {
    val boundingBox = when {
        isEmpty() -> {
            BoundingBox()
        }
        // A single point gives a zero-size box with both corners on that point.
        size == 1 -> {
            BoundingBox(first().toPoint(), first().toPoint())
        }
        else -> {
            // Min is seeded from the first element and max from the last, but the loop visits
            // every element, so the seeds do not change the result. Example: [(55,37), (54,38),
            // (56,36)] gives corners (54,36) and (56,38). Longitudes are compared as plain numbers
            // with no wrap at ±180, in contrast to ViewPortModel.Builder.
            var minLatitude = first().latitude
            var minLongitude = first().longitude
            var maxLatitude = last().latitude
            var maxLongitude = last().longitude
            forEach {
                if (it.latitude < minLatitude) minLatitude = it.latitude
                if (it.longitude < minLongitude) minLongitude = it.longitude
                if (it.latitude > maxLatitude) maxLatitude = it.latitude
                if (it.longitude > maxLongitude) maxLongitude = it.longitude
            }
            BoundingBox(Point(minLatitude, minLongitude), Point(maxLatitude, maxLongitude))
        }
    }
    return Geometry.fromBoundingBox(boundingBox)
}

fun Map.move(
    cameraPosition: CameraPosition,
    isAnimationMove: Boolean,
) {
    // Inside this extension both calls resolve to Map's own member move, since members take
    // precedence over extensions, so this does not recurse. The animated path uses a 0.3 s SMOOTH
    // animation with no completion callback.
    if (isAnimationMove) {
        move(cameraPosition, Animation(Animation.Type.SMOOTH, 0.3f), null)
    } else {
        move(cameraPosition)
    }
}

@Suppress("MagicNumber", "NestedBlockDepth")
fun createAnimatedImage(
    context: Context,
    @RawRes lottieRes: Int,
    duration: Long = 1000,
    frameRate: Int = 60,
    loopCount: Int = 0,
): AnimatedImage {

    // Parses synchronously on the calling thread; value is null when loading fails.
    val composition: LottieComposition? =
        LottieCompositionFactory.fromRawResSync(context, lottieRes).value

    val lottieDrawable = LottieDrawable()

    lottieDrawable.apply {
        setComposition(composition)
    }

    // With the defaults, 1000/60 = 16.67 rounds to 17 ms per frame, and count = ceil(1000/17) =
    // ceil(58.8) = 59. That gives 59 × 17 = 1003 ms in total, slightly over duration.
    val frameTimeMillis: Long = (1.0f * duration / frameRate).roundToLong()
    val count: Int = ceil(1.0f * duration / frameTimeMillis).toInt()

    val animatedImage = AnimatedImage(loopCount)

    repeat(count) {
        // Frame i shows progress i × 17 / 1000 with the defaults, so frame 0 is 0.0 and frame 58
        // is 0.986. Because (count − 1) × frameTime < duration, coerceIn only guards the range.
        val percent = (it * frameTimeMillis / duration.toFloat()).coerceIn(0f, 1f)

        lottieDrawable.progress = percent
        // Each frame rasterises the drawable at its current progress into a new bitmap at the
        // drawable's intrinsic size, so memory grows with the frame count.
        val imageProvider = lottieDrawable.toBitmap()
            .let { ImageProvider.fromBitmap(it) }
        animatedImage.addFrame(imageProvider, frameTimeMillis)
    }

    return animatedImage
}
