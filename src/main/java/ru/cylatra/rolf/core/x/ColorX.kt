/*
 * Packs and unpacks 0xAARRGGBB colour integers, converting channels between 0–255 integers and 0–1
 * floats, and blends two colours channel by channel.
 */
package ru.cylatra.rolf.core.x

/**
 * Shifts the channel's byte down, masks it and scales it to 0..1; for 0xFF8000, red gives 1.0 and
 * green gives 128/255 ≈ 0.502.
 */
fun Int.red() = (this shr 16 and 0xFF) / 255f
fun Int.green() = (this shr 8 and 0xFF) / 255f
fun Int.blue() = (this shr 0 and 0xFF) / 255f


/**
 * Alpha is always set to 0xFF, so the result is opaque.
 */
fun rgb(red: Int, green: Int, blue: Int): Int =
  red shl 16 or 0xFF000000.toInt() or (green shl 8) or blue

fun rgb(red: Float, green: Float, blue: Float): Int =
  argb(1f, red, green, blue)

fun argb(alpha: Float, red: Float, green: Float, blue: Float): Int =
  (alpha * 255f).toInt() shl 24 or
    ((red * 255f).toInt() shl 16) or
    ((green * 255f).toInt() shl 8) or
    (blue * 255f).toInt().toInt()

fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int =
  alpha shl 24 or (red shl 16) or (green shl 8) or blue


/**
 * Interpolates each channel linearly and always returns an opaque colour, ignoring both inputs'
 * alpha; part 0 gives start, part 1 gives end, and black to white at 0.5 gives 127.5 per channel,
 * truncated to 127.
 */
fun mixColors(startColor: Int, endColor: Int, part: Float) =
  rgb(
    startColor.red() + (endColor.red() - startColor.red()) * part,
    startColor.green() + (endColor.green() - startColor.green()) * part,
    startColor.blue() + (endColor.blue() - startColor.blue()) * part,
  )
