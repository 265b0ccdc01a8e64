/*
 * Maps bottom navigation menu item ids and app destinations to five menu entries, each holding the
 * resource id of its menu action. Both lookups in the companion return Home when nothing matches,
 * so callers always get an entry.
 */
package ru.cylatra.rolf.launcher.states

import ru.cylatra.rolf.R
import ru.cylatra.rolf.utils.navigation.Destinations

sealed class ItemBottomMenu(val itemId: Int) {
    data object Home: ItemBottomMenu(R.id.action_my_rolf)
    data object Catalog: ItemBottomMenu(R.id.action_catalogue)
    data object Chat: ItemBottomMenu(R.id.action_chat)
    data object Profile: ItemBottomMenu(R.id.action_profile)
    data object Service: ItemBottomMenu(R.id.action_service)

    companion object {
        /**
         * The reverse of itemId for the five entries. Any other id, such as one from an unrelated
         * menu, yields Home instead of failing.
         */
        fun getItemBottomMenuById(itemId: Int) = when(itemId) {
            R.id.action_my_rolf -> Home
            R.id.action_catalogue -> Catalog
            R.id.action_chat -> Chat
            R.id.action_profile -> Profile
            R.id.action_service -> Service
            else -> Home
        }

        /**
         * Branches are tried from top to bottom. An `is` check matches every instance of a
         * destination type whatever its arguments, while == matches a single object. Null or
         * unlisted destinations select Home.
         */
        fun getItemBottomMenuByDestination(screen: Destinations?): ItemBottomMenu = when {
            screen == Destinations.Insurance || screen == Destinations.AdditionalEquipment || screen is Destinations.ServiceRequest || screen == Destinations.TestDrive || screen == Destinations.BuyOsago || screen is Destinations.Kasko || screen is Destinations.ServiceEntry || screen is Destinations.OsagoAutoEntry -> Service
            screen is Destinations.ElectroCarsFilter || screen is Destinations.UsedCarsFilter || screen == Destinations.WheelCatalog -> Catalog
            screen == Destinations.Main || screen == Destinations.TireServiceRequest || screen is Destinations.CatalogCarDescription || screen is Destinations.MainPageServiceEntry || screen is Destinations.MainPageServiceRequest || screen is Destinations.ProfileCarFromMain || screen is Destinations.ServiceNewFlow -> Home
            screen == Destinations.Chat -> Chat
            screen == Destinations.Profile || screen is Destinations.CarCostEntry -> Profile
            else -> ItemBottomMenu.Home
        }
    }
}
