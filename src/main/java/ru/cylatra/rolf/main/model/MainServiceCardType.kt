/*
 * Names the kinds of cards the main screen can show, covering services, offers, banners, car
 * categories and an EMPTY entry; the enum carries no data of its own.
 */
package ru.cylatra.rolf.main.model

enum class MainServiceCardType {
    FAB_CALL,
    FINES,
    FINES_USEFUL,
    SERVICE,
    TIRE,
    ON_SITE_SERVICE,
    AUTO_GARANT,
    TOW_TRUCK,
    AUTO_RENT,
    INSURANCE,
    TEST_DRIVE,
    BONDS,
    BUYOUT,
    TO_FILL_DATA,
    TO_PRICE_LIST,
    HELP_ON_ROAD,
    NEAR_CARD_BANNER,
    ROLF_KRASNODAR,
    EMPTY,
    ROLF_VIDEOS,
    G_ENERGY_BANNER,
    G_ENERGY_BANNER_SERVICE,
    AUCTION,
    BUYOUT_DEFAULT_BUYOUT,
    BUYOUT_COMMISSION_ROLF,
    BUYOUT_DIGITAL_PLATFORM,
    NEW_CAR,
    USED_CAR,
    ELECTRO_HYBRID,
    MOTO_QUAD,
}
