package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.delay
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CalculateEOsago
import ru.cylatra.rolf.main.api.requests.CounterAgent
import ru.cylatra.rolf.main.api.requests.Document
import ru.cylatra.rolf.main.api.requests.DriverLicense
import ru.cylatra.rolf.main.api.requests.InsuranceTerms
import ru.cylatra.rolf.main.api.requests.Passport
import ru.cylatra.rolf.main.api.requests.ProviderInsurance
import ru.cylatra.rolf.main.api.requests.Vehicle
import ru.cylatra.rolf.main.api.requests.VehicleUsagePeriod
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.model.OsagoParameters
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.main.model.converter.osago.EOsagoCalculatedResultResponseConverter
import ru.cylatra.rolf.main.model.converter.status.StatusConverter

/**
 * Builds an e-OSAGO calculation request from OsagoParameters, submits it, then polls for the
 * result. Yields null when the policy start date or the request id is missing.
 */
class CalculateOsagoRepository @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils,
    private val statusConverter: StatusConverter,
    converter: EOsagoCalculatedResultResponseConverter,
) : Repository2<CalculateOsagoRepository.Params, EOsagoCalculatedResultResponse>(converter.nullable()) {

    class Params(val osagoParameters: OsagoParameters)

    override suspend fun run(params: Params) = execute {
        val osagoParameters = params.osagoParameters
        val owner = osagoParameters.drivers?.find { it.isOwner }
        val insured = osagoParameters.drivers?.find { it.isInsured }

        // Without a drivers list the owner and the insurer are compared by passport
        val ownerIsInsured = if (osagoParameters.drivers.isNullOrEmpty())
            osagoParameters.owner?.passport == osagoParameters.insurer?.passport
        else owner == insured
        val driversList = osagoParameters.drivers
            ?.filterNot { it.isOwner }
            ?.filterNot { it.isInsured }
            ?.mapIndexedNotNull { index, it ->
                if (it.surname != null && it.name != null && it.patronymic != null && it.dateBirth != null && it.serialDrivingLicense != null && it.numberDrivingLicense != null && it.dateIssue != null) {
                    CounterAgent(
                        index,
                        0,
                        firstName = it.name,
                        lastName = it.surname,
                        surName = it.patronymic,
                        dateBirth = dateUtils.parseLocalDateString(it.dateBirth),
                        gender = it.gender?.id,
                        driverLicense = DriverLicense(
                            series = it.serialDrivingLicense,
                            number = it.numberDrivingLicense,
                            dateIssue = dateUtils.parseLocalDateString(it.dateIssue)
                        )
                    )
                } else null
            }

        /**
         * Counts only complete drivers that are neither owner nor insured, so it is also the first
         * free index.
         */
        val driversCount = driversList?.size ?: 0

        val ownerPerson = osagoParameters.owner?.passport
        val lastName = ownerPerson?.surname
        val firstName = ownerPerson?.name
        val middlename = ownerPerson?.patronymic
        val dateBirth = ownerPerson?.dateBirth

        /**
         * The owner is sent only when the name and birth date are all present. It takes index
         * driversCount, right after the additional drivers.
         */
        val ownerCounterAgent = if (ownerPerson != null && lastName != null && firstName != null && middlename != null && dateBirth != null)
            CounterAgent(
                driversCount,
                0,
                lastName = lastName,
                firstName = firstName,
                surName = middlename,
                dateBirth = dateBirth.let { dateUtils.parseLocalDateString(it) },
                passport = Passport(
                    serial = ownerPerson.serial,
                    number = ownerPerson.number,
                    dateIssue = ownerPerson.dateIssue?.let { dateUtils.parseLocalDateString(it) }
                ),
                driverLicense = if (owner?.serialDrivingLicense != null && owner.numberDrivingLicense != null && owner.dateIssue != null)
                    DriverLicense(
                        series = owner.serialDrivingLicense,
                        number = owner.numberDrivingLicense,
                        dateIssue = owner.dateIssue.let { dateUtils.parseLocalDateString(it) }
                    )
                else null,
                gender = owner?.gender?.id,
                address = osagoParameters.owner?.addressDetails?.asAddress(),
                mobilePhone = null,
                email = null,
            ) else null

        val driversArrayList = arrayListOf<CounterAgent>()

        driversList?.let { driversArrayList.addAll(it) }
        ownerCounterAgent?.let { driversArrayList.add(it) }

        /**
         * When the owner is insured, the insurer shares the owner's index. Otherwise it starts
         * after every agent added so far. Example: 2 drivers plus the owner gives 2 here when
         * merged, or 3 when not.
         */
        val ownerCount = if (ownerIsInsured) driversCount else driversArrayList.size
        val insurer = osagoParameters.insurer
        val insurerCounterAgent = CounterAgent(
            ownerCount,
            0,
            firstName = insurer?.passport?.name,
            lastName = insurer?.passport?.surname,
            surName = insurer?.passport?.patronymic,
            dateBirth = insurer?.passport?.dateBirth?.let { dateUtils.parseLocalDateString(it) },
            gender = insured?.gender?.id,
            driverLicense = if (insured?.serialDrivingLicense != null && insured.numberDrivingLicense != null && insured.dateIssue != null)
                DriverLicense(
                    series = insured.serialDrivingLicense,
                    number = insured.numberDrivingLicense,
                    dateIssue = insured.dateIssue.let { dateUtils.parseLocalDateString(it) }
                )
            else null,
            address = insurer?.addressDetails?.asAddress(),
            passport = Passport(
                serial = insurer?.passport?.serial,
                number = insurer?.passport?.number,
                dateIssue = insurer?.passport?.dateIssue?.let { dateUtils.parseLocalDateString(it) }
            ),
            mobilePhone = insurer?.phone,
            email = insurer?.mail
        )

        /**
         * Both parties must be flagged the same and have equal passport serial and number before
         * they are merged into one agent.
         */
        val insuredIsOwner = ownerIsInsured && ownerCounterAgent?.passport?.serial == insurerCounterAgent.passport?.serial
                && ownerCounterAgent?.passport?.number == insurerCounterAgent.passport?.number

        if (insuredIsOwner) {
            // The insurer agent replaces the owner agent, keeping the owner's index, so one person
            // is never sent twice.
            ownerCounterAgent?.let { driversArrayList.remove(it) }
            driversArrayList.add(insurerCounterAgent)
        } else {
            // In this branch the index is ownerCount + 1. Example: 2 drivers plus the owner gives
            // an insurer index of 4.
            driversArrayList.add(insurerCounterAgent.copy(index = insurerCounterAgent.index.plus(1)))
        }

        /**
         * When not merged, this is the insurer's position in the list, which can differ from its
         * index field.
         */
        val insuredDriverIndex = if (insuredIsOwner) ownerCounterAgent?.index else driversArrayList.size.minus(1)

        /**
         * Only agents with a driver license are listed as drivers. The fallback "0" is used when a
         * drivers list exists but none of its extra drivers is complete.
         */
        val listDriverIndexes = if (driversList.orEmpty().isNotEmpty() || osagoParameters.drivers.isNullOrEmpty())
            driversArrayList.filter { it.driverLicense != null }.map { it.index.toString() }
        else listOf("0")

        /**
         * A VIN in vehicleData means the vehicle was entered by hand. Otherwise the earlier
         * vehicle lookup result supplies every field.
         */
        val vehicleApiRequest =
            if (osagoParameters.vehicleData.vin != null) Vehicle(
                techCategoryCode = osagoParameters.vehicleData.category?.carType?.toString(),
                brandCode = osagoParameters.vehicleData.brand?.brandCode,
                modelCode = osagoParameters.vehicleData.model?.modelCode,
                enginePower = osagoParameters.vehicleData.enginePower,
                registerNumber = osagoParameters.vehicleData.vin,
                registrationNumber = osagoParameters.vehicleData.registrationNumber,
                constructedDateYear = osagoParameters.vehicleData.year?.toIntOrNull(),
                vehicleDocument = Document(
                    type = osagoParameters.documentTransport?.dictionary?.id,
                    serial = osagoParameters.documentTransport?.series,
                    number = osagoParameters.documentTransport?.number,
                    issueDate = osagoParameters.documentTransport?.dateExtradition?.let { dateUtils.parseLocalDateString(it) }
                ),
                vehicleCategoryCode = osagoParameters.vehicleData.category?.id,
                hasTrailer = osagoParameters.availability?.trailer == true,
                hasTransit = osagoParameters.availability?.transit == true,
                leasing = osagoParameters.availability?.credit == true,
            ) else Vehicle(
                techCategoryCode = osagoParameters.vehicleOsagoResult?.type?.toString(),
                modelCode = osagoParameters.vehicleOsagoResult?.modelCode,
                brandCode = osagoParameters.vehicleOsagoResult?.markCode,
                enginePower = osagoParameters.vehicleOsagoResult?.engineHorsePower?.toString(),
                registerNumber = osagoParameters.vehicleOsagoResult?.vin,
                registrationNumber = osagoParameters.vehicleOsagoResult?.registerNumber,
                constructedDateYear = osagoParameters.vehicleOsagoResult?.constructedDateYear,
                vehicleDocument = Document(
                    type = osagoParameters.vehicleOsagoResult?.document?.type,
                    serial = osagoParameters.vehicleOsagoResult?.document?.serial,
                    number = osagoParameters.vehicleOsagoResult?.document?.number,
                    issueDate = osagoParameters.vehicleOsagoResult?.document?.issueDate
                ),
                vehicleCategoryCode = osagoParameters.vehicleOsagoResult?.category,
                hasTrailer = osagoParameters.vehicleOsagoResult?.hasTrailer == true,
                hasTransit = osagoParameters.vehicleOsagoResult?.hasTransit == true,
                leasing = osagoParameters.vehicleOsagoResult?.hasLease == true,
            )

        /**
         * Only the dictionary ids are sent, and each is null when its condition is not chosen.
         */
        val insuranceTerms = InsuranceTerms(
            kbm = osagoParameters.conditionsInsurance?.riskCategory?.id,
            useCode = osagoParameters.conditionsInsurance?.usageType?.id,
            useTargetCode = osagoParameters.conditionsInsurance?.usageTarget?.id,
        )

        /**
         * A missing policyDate or startDate returns null from execute before any network call is
         * made.
         */
        val requestBody = CalculateEOsago(
            beginDate = (osagoParameters.policyDate ?: return@execute null).startDate.let {
                DateTimeFormat.forPattern("yyyy-MM-dd").print(it ?: return@execute null)
            },
            endDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(osagoParameters.policyDate.endDate),
            counterAgents = driversArrayList,
            vehicle = vehicleApiRequest,
            insuranceTerms = insuranceTerms,
            driversIndexList = listDriverIndexes,
            insuredDriverIndex = insuredDriverIndex.toString(),
            nDrivers = driversCount.toString(),
            vehicleUsagePeriodList = listOf(
                VehicleUsagePeriod(
                    beginDate = (osagoParameters.policyDate.startDate.let {
                        DateTimeFormat.forPattern("yyyy-MM-dd").print(it ?: return@execute null)
                    }),
                    endDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(osagoParameters.policyDate.endDate)
                )
            ),
            insurerList = listOf(ProviderInsurance.IngoSrakh.id, ProviderInsurance.Vsk.id)
        )

        val calculateOsagoResponse = api.calculateOsagoSuspend(requestBody)
        /**
         * With no request id there is nothing to poll, so the calculation ends with null.
         */
        val requestId = calculateOsagoResponse.data?.requestId ?: return@execute null
        var result = api.calculatedOsagoSuspend(requestId).data

        // Re-query the result up to 4 times while the calculation is still processing
        var n = 4
        /**
         * Worst case is 4 × 15000 ms = 60 s of waiting after the first fetch. A result still
         * processing after that is returned as is, not as null.
         */
        while (n > 0 && statusConverter.nullable().convert(result?.requestStatus) == Status.PROCESSING) {
            delay(15000)
            result = api.calculatedOsagoSuspend(requestId).data
            n--
        }
        result
    }
}
