/*
 * Maps an e-OSAGO calculation response into the EOsagoCalculatedResult model. Results, counter
 * agents, passports, driver licences and insurance terms are built inline. Status, registration
 * address and vehicle go through injected converters. Status conversion is needed both for each
 * result and for the whole request, so one wrapped converter serves both. Optional sections keep
 * their null rather than being replaced by a default.
 */
package ru.cylatra.rolf.main.model.converter.osago

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.model.CounterAgent
import ru.cylatra.rolf.main.model.DriverLicense
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.InsuranceTerms
import ru.cylatra.rolf.main.model.Passport
import ru.cylatra.rolf.main.model.ResultCalculate
import ru.cylatra.rolf.main.model.converter.common.RegistrationAddressResponseConverter
import ru.cylatra.rolf.main.model.converter.status.StatusConverter

class EOsagoCalculatedResultResponseConverter @Inject constructor(
        private val statusConverter: StatusConverter,
        private val registrationAddressConverter: RegistrationAddressResponseConverter,
        private val vehicleOsagoResultConverter: VehicleOsagoResultResponseConverter
) : BaseDataConverter<EOsagoCalculatedResultResponse, EOsagoCalculatedResult> {

    override fun convert(response: EOsagoCalculatedResultResponse): EOsagoCalculatedResult {

        // Wrapped once per call and reused for each result's status and for requestStatus, which
        // are both passed in directly without a null check.
        val safeStatusConverter = statusConverter.nullable()

        return response.run {
            EOsagoCalculatedResult(
                    policyStartDate = policyStartDate,
                    policyEndDate = policyEndDate,
                    results = results?.map { ResultCalculate(status = safeStatusConverter.convert(it.status), calculatedOsagoId = it.calculatedOsagoId,
                            providerName = it.providerName, policyPrice = it.policyPrice, kbm = it.kbm, errorCode = it.errorCode) },
                    counterAgents = counterAgents?.map {
                        CounterAgent(index = it.index, mobilePhone = it.mobilePhone, email = it.email, type = it.type, lastName = it.lastName,
                                firstName = it.firstName, middleName = it.middleName, birthDate = it.birthDate,
                                passport = it.passport?.let { pasport -> Passport(serial = pasport.serial, number = pasport.number, issueDate = pasport.issueDate) },
                                gender = it.gender,
                                driverLicense = it.driverLicense?.let { license -> DriverLicense(serial = license.serial, number = license.number, drivingExperienceStartDate = license.drivingExperienceStartDate) },
                                registrationAddress = registrationAddressConverter.nullable().convert(it.registrationAddress))
                    },
                    vehicle = vehicleOsagoResultConverter.nullable().convert(vehicle),
                    insuranceTerms = insuranceTerms?.let { InsuranceTerms(riskCategory = it.riskCategory, usageType = it.usageType, usageTarget = it.usageTarget) },
                    driverRefs = driverRefs,
                    insurantRef = insurantRef,
                    ownerRef = ownerRef,
                    statusMessage = statusMessage,
                    requestStatus = safeStatusConverter.convert(requestStatus)
            )
        }
    }

}
