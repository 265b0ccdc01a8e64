/*
 * Turns the OSAGO form parameters into an e-OSAGO calculation request, sends it and then polls for
 * the priced result. run puts the extra drivers, the owner and the insurer into one CounterAgent
 * list, and the OwnerRef, InsurantRef and DriverRefs strings point at their Index fields. The
 * vehicle is described either from manually entered vehicleData or from vehicleOsagoResult. The
 * request is posted once, and its requestId is used to fetch the result, which is fetched again
 * while the converted status stays PROCESSING. Missing policy dates, or a missing requestId, end
 * the run with null.
 */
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
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

/**
 * The constructor wraps the response converter with nullable() and passes it to Repository2, which
 * matches the nullable response and model type arguments.
 */
class CalculateOsagoRepository @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils,
    private val statusConverter: StatusConverter,
    converter: EOsagoCalculatedResultResponseConverter,
) : Repository2<EOsagoCalculatedResultResponse?, EOsagoCalculatedResult?, CalculateOsagoRepository.Params>(converter.nullable()) {

    /**
     * Carries the whole form state into run, which only reads it.
     */
    class Params(val osagoParameters: OsagoParameters)

    override suspend fun run(params: Params) = execute {
        val osagoParameters = params.osagoParameters
        /**
         * Owner and insured are found in the drivers list by flag. Either one is null when the
         * list is null or no driver has that flag, and if several drivers share a flag, find takes
         * the first.
         */
        val owner = osagoParameters.drivers?.find { it.isOwner }
        val insured = osagoParameters.drivers?.find { it.isInsured }

        // Without a drivers list the owner and the insurer are compared by passport
        val ownerIsInsured = if (osagoParameters.drivers.isNullOrEmpty())
            /**
             * If either passport is missing, the two count as equal only when both are null. With
             * a drivers list, two null lookups also compare equal.
             */
            osagoParameters.owner?.passport == osagoParameters.insurer?.passport
        else owner == insured
        /**
         * Extra drivers are those flagged neither owner nor insured. A driver missing any name,
         * birth date or license field is dropped, but mapIndexedNotNull keeps the original
         * positions, so [complete, incomplete, complete] gives indices 0 and 2.
         */
        val driversList = osagoParameters.drivers
            ?.filterNot { it.isOwner }
            ?.filterNot { it.isInsured }
            ?.mapIndexedNotNull { index, it ->
                if (it.surname != null && it.name != null && it.patronymic != null && it.dateBirth != null && it.serialDrivingLicense != null && it.numberDrivingLicense != null && it.dateIssue != null) {
                    // The second argument is 0 for every agent built in this method, including the
                    // owner and the insurer.
                    CounterAgent(
                        index,
                        0,
                        FirstName = it.name,
                        LastName = it.surname,
                        MiddleName = it.patronymic,
                        BirthDate = dateUtils.parseLocalDateString(it.dateBirth),
                        Gender = it.gender?.id,
                        DriverLicense = DriverLicense(
                            Serial = it.serialDrivingLicense,
                            Number = it.numberDrivingLicense,
                            DrivingExperienceStartDate = dateUtils.parseLocalDateString(it.dateIssue)
                        )
                    )
                } else null
            }

        /**
         * Counts only the kept drivers, so it is the slot after them; it becomes the owner's index
         * and OwnerRef, and it is 0 without a drivers list.
         */
        val driversCount = driversList?.size ?: 0

        val ownerPerson = osagoParameters.owner?.passport
        val lastName = ownerPerson?.surname
        val firstName = ownerPerson?.name
        val middlename = ownerPerson?.patronymic
        val dateBirth = ownerPerson?.dateBirth

        /**
         * The owner agent is built only when the passport has a surname, name, patronymic and
         * birth date. Its license and gender come from the driver flagged as owner, and the
         * license is set only when its series, number and issue date are all present.
         */
        val ownerCounterAgent = if (ownerPerson != null && lastName != null && firstName != null && middlename != null && dateBirth != null)
            CounterAgent(
                driversCount,
                0,
                LastName = lastName,
                FirstName = firstName,
                MiddleName = middlename,
                BirthDate = dateBirth.let { dateUtils.parseLocalDateString(it) },
                Passport = Passport(
                    Serial = ownerPerson.serial,
                    Number = ownerPerson.number,
                    IssueDate = ownerPerson.dateIssue?.let { dateUtils.parseLocalDateString(it) }
                ),
                DriverLicense = if (owner?.serialDrivingLicense != null && owner.numberDrivingLicense != null && owner.dateIssue != null)
                    DriverLicense(
                        Serial = owner.serialDrivingLicense,
                        Number = owner.numberDrivingLicense,
                        DrivingExperienceStartDate = owner.dateIssue.let { dateUtils.parseLocalDateString(it) }
                    )
                else null,
                Gender = owner?.gender?.id,
                RegistrationAddress = osagoParameters.owner?.addressDetails?.asAddress(),
                MobilePhone = null,
                Email = null,
            ) else null

        /**
         * Holds the agents in index order: kept drivers first, then the owner if built, then the
         * insurer.
         */
        val driversArrayList = arrayListOf<CounterAgent>()

        driversList?.let { driversArrayList.addAll(it) }
        ownerCounterAgent?.let { driversArrayList.add(it) }

        /**
         * Index for the insurer: it shares the owner's slot when the owner is insured and
         * otherwise follows the last agent. Example: 2 kept drivers and a built owner give 2 when
         * they are the same person and 3 otherwise.
         */
        val ownerCount = if (ownerIsInsured) driversCount else driversArrayList.size
        val insurer = osagoParameters.insurer
        /**
         * The insurer agent is built every time, even when insurer is null, in which case most
         * fields are null. Its gender and license come from the driver flagged as insured.
         */
        val insurerCounterAgent = CounterAgent(
            ownerCount,
            0,
            FirstName = insurer?.passport?.name,
            LastName = insurer?.passport?.surname,
            MiddleName = insurer?.passport?.patronymic,
            BirthDate = insurer?.passport?.dateBirth?.let { dateUtils.parseLocalDateString(it) },
            Gender = insured?.gender?.id,
            DriverLicense = if (insured?.serialDrivingLicense != null && insured.numberDrivingLicense != null && insured.dateIssue != null)
                DriverLicense(
                    Serial = insured.serialDrivingLicense,
                    Number = insured.numberDrivingLicense,
                    DrivingExperienceStartDate = insured.dateIssue.let { dateUtils.parseLocalDateString(it) }
                )
            else null,
            RegistrationAddress = insurer?.addressDetails?.asAddress(),
            Passport = Passport(
                Serial = insurer?.passport?.serial,
                Number = insurer?.passport?.number,
                IssueDate = insurer?.passport?.dateIssue?.let { dateUtils.parseLocalDateString(it) }
            ),
            MobilePhone = insurer?.phone,
            Email = insurer?.mail
        )

        /**
         * Merging needs both the earlier owner-is-insured result and matching passport series and
         * number. If the owner agent was not built, its values are null and match only an insurer
         * passport that also lacks them.
         */
        val insuredIsOwner = ownerIsInsured && ownerCounterAgent?.Passport?.Serial == insurerCounterAgent.Passport?.Serial
                && ownerCounterAgent?.Passport?.Number == insurerCounterAgent.Passport?.Number

        if (insuredIsOwner) {
            // The owner entry is replaced by the insurer entry, which already carries the owner's
            // index driversCount.
            ownerCounterAgent?.let { driversArrayList.remove(it) }
            driversArrayList.add(insurerCounterAgent)
        } else {
            // In this branch the index is the insurer's position in the list. Example: 2 drivers
            // plus the owner gives an insurer index of 3.
            driversArrayList.add(insurerCounterAgent.copy(Index = driversArrayList.size))
        }

        /**
         * When not merged, this is the insurer's position in the list, which matches its index
         * field.
         */
        val insuredDriverIndex = if (insuredIsOwner) ownerCounterAgent?.Index else driversArrayList.size.minus(1)

        /**
         * Every agent with a license becomes a driver reference. When a drivers list exists but
         * none of its entries survive as extra drivers, only "0" is sent.
         */
        val listDriverIndexes = if (driversList.orEmpty().isNotEmpty() || osagoParameters.drivers.isNullOrEmpty())
            driversArrayList.filter { it.DriverLicense != null }.map { it.Index.toString() }
        else listOf("0")

        /**
         * A non-null VIN in vehicleData selects the user's own data, with the year converted by
         * toIntOrNull. Otherwise every field comes from vehicleOsagoResult, whose issue date is
         * passed on without parsing. In both branches a missing flag becomes false.
         */
        val vehicleApiRequest =
            if (osagoParameters.vehicleData.vin != null) Vehicle(
                Type = osagoParameters.vehicleData.category?.carType?.toString(),
                MarkCode = osagoParameters.vehicleData.brand?.brandCode,
                ModelCode = osagoParameters.vehicleData.model?.modelCode,
                EngineHorsePower = osagoParameters.vehicleData.enginePower,
                Vin = osagoParameters.vehicleData.vin,
                RegisterNumber = osagoParameters.vehicleData.registrationNumber,
                ConstructedDateYear = osagoParameters.vehicleData.year?.toIntOrNull(),
                Document = Document(
                    Type = osagoParameters.documentTransport?.dictionary?.id,
                    Serial = osagoParameters.documentTransport?.series,
                    Number = osagoParameters.documentTransport?.number,
                    IssueDate = osagoParameters.documentTransport?.dateExtradition?.let { dateUtils.parseLocalDateString(it) }
                ),
                Category = osagoParameters.vehicleData.category?.id,
                HasTrailer = osagoParameters.availability?.trailer == true,
                HasTransit = osagoParameters.availability?.transit == true,
                HasLease = osagoParameters.availability?.credit == true,
            ) else Vehicle(
                Type = osagoParameters.vehicleOsagoResult?.type?.toString(),
                ModelCode = osagoParameters.vehicleOsagoResult?.modelCode,
                MarkCode = osagoParameters.vehicleOsagoResult?.markCode,
                EngineHorsePower = osagoParameters.vehicleOsagoResult?.engineHorsePower?.toString(),
                Vin = osagoParameters.vehicleOsagoResult?.vin,
                RegisterNumber = osagoParameters.vehicleOsagoResult?.registerNumber,
                ConstructedDateYear = osagoParameters.vehicleOsagoResult?.constructedDateYear,
                Document = Document(
                    Type = osagoParameters.vehicleOsagoResult?.document?.type,
                    Serial = osagoParameters.vehicleOsagoResult?.document?.serial,
                    Number = osagoParameters.vehicleOsagoResult?.document?.number,
                    IssueDate = osagoParameters.vehicleOsagoResult?.document?.issueDate
                ),
                Category = osagoParameters.vehicleOsagoResult?.category,
                HasTrailer = osagoParameters.vehicleOsagoResult?.hasTrailer == true,
                HasTransit = osagoParameters.vehicleOsagoResult?.hasTransit == true,
                HasLease = osagoParameters.vehicleOsagoResult?.hasLease == true,
            )

        /**
         * Only the ids of the chosen risk category, usage type and usage target are used; any
         * unset choice becomes null.
         */
        val insuranceTerms = InsuranceTerms(
            RiskCategory = osagoParameters.conditionsInsurance?.riskCategory?.id,
            UsageType = osagoParameters.conditionsInsurance?.usageType?.id,
            UsageTarget = osagoParameters.conditionsInsurance?.usageTarget?.id,
        )

        /**
         * A null policyDate or start date returns null from execute before any network call. Dates
         * are printed as yyyy-MM-dd, and the same period is repeated as the single usage period.
         * OwnerRef is driversCount, which is the insurer's index when the two are merged or no
         * owner agent was built.
         */
        val requestBody = CalculateEOsago(
            PolicyStartDate = (osagoParameters.policyDate ?: return@execute null).startDate.let {
                DateTimeFormat.forPattern("yyyy-MM-dd").print(it ?: return@execute null)
            },
            PolicyEndDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(osagoParameters.policyDate.endDate),
            CounterAgents = driversArrayList,
            Vehicle = vehicleApiRequest,
            InsuranceTerms = insuranceTerms,
            DriverRefs = listDriverIndexes,
            InsurantRef = insuredDriverIndex.toString(),
            OwnerRef = driversCount.toString(),
            VehicleUsagePeriods = listOf(
                VehicleUsagePeriod(
                    StartDate = (osagoParameters.policyDate.startDate.let {
                        // Repeats the start-date null check; policyDate itself is already known
                        // non-null at this point.
                        DateTimeFormat.forPattern("yyyy-MM-dd").print(it ?: return@execute null)
                    }),
                    EndDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(osagoParameters.policyDate.endDate)
                )
            ),
            Providers = listOf(ProviderInsurance.IngoSrakh.id, ProviderInsurance.Vsk.id)
        )

        /**
         * This call only starts the calculation; if its data has no requestId, the run ends with
         * null.
         */
        val calculateOsagoResponse = api.calculateOsagoSuspend(requestBody)
        val requestId = calculateOsagoResponse.data?.requestId ?: return@execute null
        /**
         * The first fetch happens right away, with no delay.
         */
        var result = api.calculatedOsagoSuspend(requestId).data

        // Re-query the result up to 4 times while the calculation is still processing
        var n = 4
        /**
         * Up to 4 more fetches follow, each after 15 seconds, so the added wait is at most 60
         * seconds. Any status other than PROCESSING stops the loop at once.
         */
        while (n > 0 && statusConverter.nullable().convert(result?.requestStatus) == Status.PROCESSING) {
            delay(15000)
            result = api.calculatedOsagoSuspend(requestId).data
            n--
        }
        /**
         * The last fetched data is returned even if it is still processing after the retries, so
         * callers must check its status.
         */
        result
    }
}
