package ru.cylatra.rolf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

/** Draws a laid-out view into a Bitmap (needs @GraphicsMode(NATIVE)) and writes it as PNG. */
object Screenshots {
    @JvmStatic
    fun save(view: View, name: String): File {
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots")
        dir.mkdirs()
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val f = File(dir, "$name.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${f.absolutePath} (${bmp.width}x${bmp.height})")
        return f
    }
}
