/*
 * Publishes three dynamic app shortcuts: a service request, help on the road and the catalogue.
 * Each shortcut opens LauncherActivity with an extra under SHORTCUT_KEY. The extra's value is that
 * shortcut's own id, so the activity can tell which shortcut was tapped.
 */
package ru.cylatra.rolf.launcher.ui

import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import javax.inject.Inject

import ru.cylatra.rolf.R

class Shortcuts @Inject constructor(private val context: Context) {

    companion object {
        /**
         * Each id is also the value stored under SHORTCUT_KEY in that shortcut's intent. Renaming
         * an id changes both what the launcher tracks and what the activity receives.
         */
        const val SHORTCUT_SERVICE_REQUEST_ID = "shortcut-service-request-id"
        const val SHORTCUT_HELP_ON_ROAD_ID = "shortcut-help-on-road-id"
        const val SHORTCUT_CATALOG_ID = "shortcut-catalog-id"
        /**
         * The name of the extra that all three shortcut intents share.
         */
        const val SHORTCUT_KEY = "shortcut-key"
    }

    fun setUp() {
        val shortcutServiceRequest = ShortcutInfoCompat.Builder(context, SHORTCUT_SERVICE_REQUEST_ID)
            .setShortLabel(context.getString(R.string.shortcut_service_request))
            .setIcon(
                IconCompat.createWithResource(context, R.mipmap.ic_shortcuts_service)
            ).setIntent(
                Intent(Intent.ACTION_VIEW, null, context, LauncherActivity::class.java)
                    .apply {
                        // With CLEAR_TOP, if LauncherActivity is already in the task, the
                        // activities above it are closed instead of a new copy being stacked on
                        // them.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra(SHORTCUT_KEY, SHORTCUT_SERVICE_REQUEST_ID)
                    }
            ).build()

        val shortcutHelpOnRoad = ShortcutInfoCompat.Builder(context, SHORTCUT_HELP_ON_ROAD_ID)
            .setShortLabel(context.getString(R.string.shortcut_road_on_help))
            .setIcon(
                IconCompat.createWithResource(context, R.mipmap.ic_shortcuts_help_on_road)
            ).setIntent(
                Intent(Intent.ACTION_VIEW, null, context, LauncherActivity::class.java)
                    .apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra(SHORTCUT_KEY, SHORTCUT_HELP_ON_ROAD_ID)
                    }
            ).build()

        val shortCatalog = ShortcutInfoCompat.Builder(context, SHORTCUT_CATALOG_ID)
            .setShortLabel(context.getString(R.string.shortcut_catalog))
            .setIcon(
                IconCompat.createWithResource(context, R.mipmap.ic_shortcuts_catalog)
            ).setIntent(
                Intent(Intent.ACTION_VIEW, null, context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra(SHORTCUT_KEY, SHORTCUT_CATALOG_ID)
                    }
            ).build()

        // A shortcut whose id is already published is updated rather than duplicated, so calling
        // setUp again does not add copies.
        ShortcutManagerCompat.addDynamicShortcuts(
            context,
            listOf(
                shortcutServiceRequest,
                shortcutHelpOnRoad,
                shortCatalog
            )
        )
    }

}
