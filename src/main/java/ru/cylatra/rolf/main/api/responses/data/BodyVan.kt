/*
 * Defines the predefined body VAN with a display name and 13 model keys. Unlike the other bodies,
 * it mixes two key prefixes: four keys start with LCV and nine with CAR.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyVan : PredefinedBody() {
    /**
     * Each key is kept exactly as written, including its prefix and any trailing characters.
     * Changing one alters which entry it names.
     */
    override fun body() = CatalogueCarBody(
        id = "VAN",
        name = "Фургон",
        models = listOf(
            "LCV/VOLKSWAGEN/TRANSPORTER",
            "CAR/VAZ/LARGUS",
            "CAR/FIAT/DOBLO",
            "CAR/CITROEN/JUMPY",
            "LCV/VOLKSWAGEN/CRAFTER_",
            "CAR/RENAULT/KANGOO",
            "CAR/CITROEN/BERLINGO",
            "CAR/RENAULT/DOKKER",
            "LCV/MERCEDES/VITO",
            "CAR/PEUGEOT/PARTNER",
            "LCV/RENAULT/MASTER",
            "CAR/OPEL/COMBO",
            "CAR/VOLKSWAGEN/CADDY"
        )
    )
}
