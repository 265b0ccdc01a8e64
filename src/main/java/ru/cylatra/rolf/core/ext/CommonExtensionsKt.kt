/*
 * Small standalone helpers: copies of collections with items added or removed, click wrappers for
 * a floating action menu, bar heights and resource lookups, notification and location checks,
 * number and text formatting, and opening links in a custom tab. The two menu helpers keep a flag
 * captured in their own closure, so each call starts with a fresh flag.
 */
@file:JvmName("CommonExtensionsKt")

package ru.cylatra.rolf.core.ext

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.github.clans.fab.FloatingActionMenu
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import java.util.Locale
import java.util.UUID
import org.apache.commons.text.StringEscapeUtils
import ru.cylatra.rolf.core.custom_tabs.CustomTabActivityHelper

/**
 * Returns a new mutable copy with the items appended, so items already in the list appear twice;
 * the receiver is unchanged.
 */
fun <E> List<E>.addAll(items: Set<E>) = toMutableList().apply {
    addAll(items)
}

// Removes only the first occurrence of each item
fun <E> List<E>.delete(items: Set<E>) = toMutableList().apply {
    for (item in items) {
        remove(item)
    }
}

/**
 * Builds a copy without any element found in items and returns it read-only; the receiver is
 * unchanged.
 */
fun <E> Set<E>.delete(items: Set<E>) = toMutableSet().apply {
    removeAll { items.contains(it) }
}.toSet()

/**
 * This sets the menu button's listener, so it replaces any earlier one. func runs only while the
 * captured flag matches the menu's open state, and then the menu toggles with animation and the
 * flag flips.
 */
fun FloatingActionMenu.onClickListener(func: () -> Unit) {
    var opened = false
    setOnMenuButtonClickListener {
        if (opened == isOpened) {
            func()
            toggle(true)
            opened = !opened
        }
    }
}

/**
 * Runs func when the closed menu is clicked and again when the menu later reports it closed. The
 * clicked flag pairs these two calls, so a close with no open click before it runs nothing.
 */
fun FloatingActionMenu.onMenuOpenListener(func: () -> Unit) {
    var clicked = false
    onClickListener {
        if (!isOpened && !clicked) {
            func()
            clicked = true
        }
    }
    setOnMenuToggleListener {
        if (!it && clicked) {
            func()
            clicked = false
        }
    }
}

fun String?.toLowCase(): String = this?.lowercase(Locale.getDefault()) ?: ""

/**
 * getIdentifier returns 0 when the framework has no such dimension, and then 24.px is used.
 */
fun Context.statusBarHeight(): Int {
    val resources: Resources = resources
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 24.px
}

fun Context.navigationBarHeight(): Int {
    val resources: Resources = resources
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 48.px
}

fun Resources.color(@ColorRes colorId: Int) = ResourcesCompat.getColor(this, colorId, null)

fun Resources.generateBitmapFromVectorResource(vectorResourceId: Int): Bitmap? {
    return ResourcesCompat
        .getDrawable(this, vectorResourceId, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }?.let { drawable ->
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.draw(canvas)
            }
        }
}

/**
 * Uses the system display density and truncates, so 10 at density 2.75 gives 27.
 */
fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.areNotificationsEnabled(): Boolean {
    val manager = NotificationManagerCompat.from(this)
    val areNotificationsEnabled = manager.areNotificationsEnabled()

    // Even with app notifications on, a single channel at IMPORTANCE_NONE makes the result false.
    if (areNotificationsEnabled) {
        val channels = manager.notificationChannels
        for (channel in channels) {
            if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
    }

    return areNotificationsEnabled
}

fun Context.isLocationEnabled(): Boolean {
    // API 28 and later ask LocationManager; older versions read the secure location mode and treat
    // a missing value as off.
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.isLocationEnabled
        }
        else -> {
            Settings.Secure.getInt(
                contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }
    }
}

// Groups digits by three, separated by spaces
fun Double.indentString(): String = this.toInt().toString().reversed()
    .foldIndexed(StringBuilder()) { index, acc, char ->
        if (index % 3 == 0) acc.append(' ').append(char)
        else acc.append(char)
    }.reverse().trim().toString()

/**
 * The digits are reversed and a space goes before every third one, so "7654321" folds to " 765 432
 * 1", which reversed and trimmed gives "1 234 567". The Double version first truncates with toInt.
 */
fun Int.indentString(): String = this.toString().reversed()
    .foldIndexed(StringBuilder()) { index, acc, char ->
        if (index % 3 == 0) acc.append(' ').append(char)
        else acc.append(char)
    }.reverse().trim().toString()

fun Long.indentString(): String = this.toString().reversed()
    .foldIndexed(StringBuilder()) { index, acc, char ->
        if (index % 3 == 0) acc.append(' ').append(char)
        else acc.append(char)
    }.reverse().trim().toString()

fun String.Companion.formatThousands(value: Int) = String.format(
    Locale("ru"),
    "%,d",
    value
)

fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * Makes a name-based UUID from the string's bytes in the default charset, so equal strings give
 * equal ids; null gives "".
 */
fun String?.toUUID(): String = this?.toByteArray()?.let {
    UUID.nameUUIDFromBytes(it).toString()
} ?: ""

/**
 * Bracket markup and newlines become HTML tags first. Java escape sequences are decoded
 * afterwards, and the result is then parsed into a Spanned.
 */
fun String.formatChatMessage(): CharSequence = StringEscapeUtils.unescapeJava(
    replace("\n", "<br>")
        .replace("[b]", "<b>")
        .replace("[/b]", "</b>")
        .replace("[i]", "<i>")
        .replace("[/i]", "</i>")
        .replace("[u]", "<u>")
        .replace("[/u]", "</u>")
        .replace("[s]", "<s>")
        .replace("[/s]", "</s>")
).toSpanned()

/**
 * Navigate to the given url using CustomTabs.
 */
fun Activity?.navigateCustomTabs(link: Uri, fallback: () -> Unit) {
    // A null activity does nothing. Launch modes 0 and 1 open a custom tab and pass fallback to
    // the helper as its callback; any other mode calls fallback directly.
    this?.let { navigateCustomTabs ->
        when (TwaProviderPicker.pickProvider(navigateCustomTabs.packageManager).launchMode) {
            0, 1 -> {
                CustomTabActivityHelper.openCustomTab(
                    navigateCustomTabs,
                    CustomTabsIntent.Builder().build(),
                    link
                ) { _, _ ->
                    fallback()
                }
            }
            else -> {
                fallback()
            }
        }
    }
}
