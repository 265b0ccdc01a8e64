/*
 * Defines the predefined body COUPE with a display name and 21 model keys across several makes.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyCoupe : PredefinedBody() {
    /**
     * A new CatalogueCarBody and a new list are built on each body() call. Keys are matched as
     * plain strings, so the spelling must match the catalogue keys exactly, such as
     * "CAR/MERCEDES/GLE_KLASSE_COUPE".
     */
    override fun body() = CatalogueCarBody(
        id = "COUPE",
        name = "Купе",
        models = listOf(
            "CAR/MERCEDES/E_KLASSE",
            "CAR/MERCEDES/AMG_GT",
            "CAR/BMW/8ER",
            "CAR/KIA/XCEED",
            "CAR/CHEVROLET/CAMARO",
            "CAR/KIA/CERATO",
            "CAR/DODGE/CHALLENGER",
            "CAR/INFINITI/Q60",
            "CAR/TOYOTA/SUPRA",
            "CAR/MERCEDES/CLS_KLASSE",
            "CAR/PORSCHE/CAYENNE_COUPE",
            "CAR/PORSCHE/911",
            "CAR/BMW/4",
            "CAR/MERCEDES/GLE_KLASSE",
            "CAR/MERCEDES/GLC_COUPE",
            "CAR/MERCEDES/GLE_KLASSE_COUPE",
            "CAR/MERCEDES/CLA_KLASSE",
            "CAR/PORSCHE/CAYMAN",
            "CAR/MASERATI/GRAN_TURISMO",
            "CAR/BENTLEY/CONTINENTAL_GT",
            "CAR/BMW/M2"
        )
    )
}
