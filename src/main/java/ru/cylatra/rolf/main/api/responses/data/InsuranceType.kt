/*
 * Defines a closed set of singleton insurance kinds, and the companion's from turns a policy's
 * insuranceTypeId into one of them. Any id that is not listed becomes Unknown.
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class InsuranceType {
    object Osago : InsuranceType()
    object Kasko : InsuranceType()
    object MapRAT : InsuranceType()
    object ServicesCard : InsuranceType()
    object KaskoCredit : InsuranceType()
    object TiresWheels : InsuranceType()
    object MapHelpOnRoad : InsuranceType()
    object MIR : InsuranceType()
    object Unknown : InsuranceType()
    object MiniKasko : InsuranceType()

    companion object {

        fun from(insurancePolicy: InsurancePolicy): InsuranceType {
            // The ids do not follow the declaration order: 1 is Kasko and 2 is Osago. For example,
            // 9 maps to MapRAT, while 10 falls to Unknown.
            return when (insurancePolicy.insuranceTypeId) {
                2 -> Osago
                1 -> Kasko
                3 -> KaskoCredit
                9 -> MapRAT
                17 -> TiresWheels
                30 -> MapHelpOnRoad
                37 -> ServicesCard
                27 -> MIR
                28 -> MiniKasko
                else -> Unknown
            }

        }

    }
}
