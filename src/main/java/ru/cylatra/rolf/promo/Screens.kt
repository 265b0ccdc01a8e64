/*
 * Builds navigation targets for the promo flow: two fragment screens that carry a promo or offer
 * id plus a push-launch flag, and three activity screens that start LauncherActivity, two of which
 * add a "screen-name" extra naming a destination.
 */
package ru.cylatra.rolf.promo

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.personal_offer.PersonalOfferFragment
import ru.cylatra.rolf.promo.ui.PromoFragment
import ru.cylatra.rolf.utils.navigation.Destinations

object Screens {

    fun promo(id: Long, fromPush: Boolean) = FragmentScreen {
        PromoFragment.newInstance(PromoFragment.Args(id, fromPush))
    }
    fun personalPromo(id: Long, fromPush: Boolean) = FragmentScreen {
        PersonalOfferFragment.newInstance(PersonalOfferFragment.Args(id, fromPush))
    }
    fun main() = ActivityScreen { context ->
        Intent(context, LauncherActivity::class.java).apply {
            // NEW_TASK lets a non-activity context start it, and REORDER_TO_FRONT brings an
            // existing LauncherActivity forward instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
    fun serviceRequest() = ActivityScreen { context ->
        val screenName = Destinations.ServiceRequest(false)
        Intent(context, LauncherActivity::class.java)
            .putExtra("screen-name", screenName)
    }
    fun chat() = ActivityScreen { context ->
        Intent(context, LauncherActivity::class.java).putExtra("screen-name", Destinations.Chat)
    }
}
