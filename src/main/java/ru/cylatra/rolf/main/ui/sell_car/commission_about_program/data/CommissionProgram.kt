/*
 * Kinds of commission program; UNKNOWN stands for any unrecognised id.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data

enum class CommissionProgram {
    TRUST,
    LOYALTY,
    STANDARD,
    UNKNOWN
}
