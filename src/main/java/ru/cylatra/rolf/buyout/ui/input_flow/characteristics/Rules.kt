/*
 * Builds the validation rule lists for the VIN and registration number fields of the car
 * characteristics form. Each rule pairs a check with a string resource for its error message.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics

import android.content.Context
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.MaxLengthRule
import ru.cylatra.rolf.core.validation.MinLengthRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.Rule

/**
 * The minimum and maximum length are both 17, so only exactly 17 characters pass both. The pattern
 * then allows only uppercase Latin letters and digits, so a 17-character lowercase VIN fails only
 * the format rule.
 */
fun getVinRules(context: Context): List<Rule> = listOf(
    EmptyRule(context, R.string.redesign_service_request_car_add_error_vin),
    MinLengthRule(context, 17, R.string.redesign_service_request_car_add_error_vinGreater17),
    MaxLengthRule(context, 17, R.string.redesign_service_request_car_add_error_vinLess17),
    PatternRule(context, "^[A-Z0-9]{17}$", R.string.redesign_service_request_car_add_error_vinFormat),
)

/**
 * Apart from the empty check, the plate format is decided entirely by LicensePlates.matches, which
 * is passed in as the predicate of a FuncRule.
 */
fun getRegistrationNumberRules(context: Context, licensePlates: LicensePlates): List<Rule> = listOf(
    EmptyRule(context, R.string.redesign_service_request_car_add_error_number),
    FuncRule(
        context,
        R.string.redesign_service_request_car_add_error_numberFormat,
        licensePlates::matches,
    ),
)
