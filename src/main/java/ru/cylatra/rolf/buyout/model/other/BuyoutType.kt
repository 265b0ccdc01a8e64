/*
 * Lists the buyout form's field keys as singleton subtypes, each holding its string key, and looks
 * up a subtype from a raw key.
 */
package ru.cylatra.rolf.buyout.model.other

sealed class BuyoutType(val key: String) {
    object Vin : BuyoutType("VIN")
    object RegistrationNumber : BuyoutType("registration_number")
    object VehicleType : BuyoutType("vehicle_type")
    object Brand : BuyoutType("brand")
    object Model : BuyoutType("model")
    object Generation : BuyoutType("generation")
    object YearOfManufacture : BuyoutType("year_of_manufacture")
    object BodyType : BuyoutType("body_type")
    object EngineTransmission : BuyoutType("engine_transmission")
    object BodyColor : BuyoutType("body_color")
    object Mileage : BuyoutType("mileage")
    object Comment : BuyoutType("comment")
    object Keys : BuyoutType("keys")
    object Wheels : BuyoutType("wheels")

    companion object {
        /**
         * Returns the first entry whose key equals the given one. A null or unknown key returns
         * null. Matching is case-sensitive, so "vin" finds nothing while "VIN" finds Vin.
         */
        fun fromString(key: String?): BuyoutType? {
            return values.find { it.key == key }
        }

        /**
         * fromString searches only this list, so a new subtype must be added here too.
         */
        val values: List<BuyoutType> = listOf(
            Vin, RegistrationNumber, VehicleType, Brand,
            Model, Generation, YearOfManufacture, BodyType,
            EngineTransmission, BodyColor, Mileage, Comment,
            Keys, Wheels
        )
    }
}
