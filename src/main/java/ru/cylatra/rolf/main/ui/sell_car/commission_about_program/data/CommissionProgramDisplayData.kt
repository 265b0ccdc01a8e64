/*
 * Carries one commission program's display texts and maps its numeric programId to a program kind,
 * which then picks the icon.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data

import ru.cylatra.rolf.R

data class CommissionProgramDisplayData(
    val programId: Int,
    val programName: String,
    val categoryCar: String,
    val conditionStorage: String,
    val conditionPrice: String
) {
    val icon: Int
        get() {
            // UNKNOWN reuses the trust icon, so a programId of 7 still gives ic_trust.
            val iconResId = when (programType()) {
                CommissionProgram.TRUST -> R.drawable.ic_trust
                CommissionProgram.LOYALTY -> R.drawable.ic_loyalty
                CommissionProgram.STANDARD -> R.drawable.ic_guarantee
                else -> R.drawable.ic_trust
            }
            return iconResId
        }

    fun programType(): CommissionProgram {
        // Any id other than 1, 2 or 3 gives UNKNOWN.
        return when (programId) {
            1 -> CommissionProgram.TRUST
            2 -> CommissionProgram.LOYALTY
            3 -> CommissionProgram.STANDARD
            else -> CommissionProgram.UNKNOWN
        }
    }
}
