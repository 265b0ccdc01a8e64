/*
 * Turns a flat list of BuyoutField entries into a Gson-serializable request body describing a
 * vehicle. fromList fills each of twelve properties by asking createStepData for the entry whose
 * BuyoutType matches, copying its valueName and valueId into a TechnicalCharacteristicsStepData
 * pair. The @SerializedName annotations fix the JSON keys independently of the Kotlin property
 * names. A type absent from the list produces a pair of nulls rather than an error.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutType

data class TechnicalCharacteristicsData(
    @SerializedName("vin") val vin: TechnicalCharacteristicsStepData,
    @SerializedName("registrationNumber") val registrationNumber: TechnicalCharacteristicsStepData,
    @SerializedName("vehicleType") val vehicleType: TechnicalCharacteristicsStepData,
    @SerializedName("brand") val brand: TechnicalCharacteristicsStepData,
    @SerializedName("model") val model: TechnicalCharacteristicsStepData,
    @SerializedName("generation") val generation: TechnicalCharacteristicsStepData,
    @SerializedName("yearOfManufacture") val yearOfManufacture: TechnicalCharacteristicsStepData,
    @SerializedName("bodyType") val bodyType: TechnicalCharacteristicsStepData,
    @SerializedName("engineTransmission") val engineTransmission: TechnicalCharacteristicsStepData,
    @SerializedName("bodyColor") val bodyColor: TechnicalCharacteristicsStepData,
    @SerializedName("mileage") val mileage: TechnicalCharacteristicsStepData,
    @SerializedName("comment") val comment: TechnicalCharacteristicsStepData,
) {
    companion object {
        /**
         * Each property triggers its own linear scan, so the list is walked twelve times; an empty
         * list yields an object whose twelve pairs all hold nulls.
         */
        fun fromList(list: List<BuyoutField>): TechnicalCharacteristicsData {
            return TechnicalCharacteristicsData(
                vin = createStepData(list, BuyoutType.Vin),
                registrationNumber = createStepData(list, BuyoutType.RegistrationNumber),
                vehicleType = createStepData(list, BuyoutType.VehicleType),
                brand = createStepData(list, BuyoutType.Brand),
                model = createStepData(list, BuyoutType.Model),
                generation = createStepData(list, BuyoutType.Generation),
                yearOfManufacture = createStepData(list, BuyoutType.YearOfManufacture),
                bodyType = createStepData(list, BuyoutType.BodyType),
                engineTransmission = createStepData(list, BuyoutType.EngineTransmission),
                bodyColor = createStepData(list, BuyoutType.BodyColor),
                mileage = createStepData(list, BuyoutType.Mileage),
                comment = createStepData(list, BuyoutType.Comment),
            )
        }

        private fun createStepData(list: List<BuyoutField>, type: BuyoutType): TechnicalCharacteristicsStepData {
            // firstOrNull makes the earliest entry of a given type win when the list holds
            // duplicates; later entries of that type are ignored.
            val field: BuyoutField? = list.firstOrNull { it.type == type }
            // No match gives both values null, and a matched field can still pass nulls through
            // unchanged.
            return TechnicalCharacteristicsStepData(valueName = field?.valueName, valueId = field?.valueId)
        }
    }
}
