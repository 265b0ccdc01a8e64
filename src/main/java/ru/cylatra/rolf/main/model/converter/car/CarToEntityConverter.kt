/*
 * Turns a Car model into a CarEntity for storage, copying every field by name and filling two
 * nullable values with defaults. Nested values such as brand, carModel and
 * serviceInvitationDetails are passed as they are, so the entity holds the same model types the
 * Car does. CarFromEntityConverter reads the entity back field for field, which makes this the
 * write half of a round trip.
 */
package ru.cylatra.rolf.main.model.converter.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.entitiy.CarEntity
import ru.cylatra.rolf.main.model.Car

/**
 * Stateless and built by the injector with no arguments.
 */
class CarToEntityConverter @Inject constructor() :
    BaseDataConverter<Car, CarEntity> {
    /**
     * Takes a Car, despite the parameter name, and returns one new CarEntity per call.
     */
    override fun convert(response: Car): CarEntity {
        // Only isFromRolfData and confirmed are defaulted: a null isFromRolfData is stored as
        // false and a null confirmed as the string "A", while every other null passes through. So
        // a Car with isFromRolfData = null and confirmed = null becomes an entity with false and
        // "A", and reading it back yields those values rather than null. Changing either default
        // changes what cars loaded later report.
        return CarEntity(
            carId = response.carId,
            brand = response.brand,
            carType = response.carType,
            carModel = response.carModel,
            mileage = response.mileage,
            mileageUserLastDateTimeStamp = response.mileageUserLastDateTimeStamp,
            systemCarMileage = response.systemCarMileage,
            mileageLastDateTimeStamp = response.mileageLastDateTimeStamp,
            dcId = response.dcId,
            dcName = response.dcName,
            buyDate = response.buyDate,
            carYear = response.carYear,
            generationId = response.generationId,
            configurationId = response.configurationId,
            techParamsId = response.techParamsId,
            carEngineSize = response.carEngineSize,
            carPower = response.carPower,
            vin = response.vin,
            carRegNumber = response.carRegNumber,
            archived = response.archived,
            sellCarRequestEnabled = response.sellCarRequestEnabled,
            isFromRolfData = response.isFromRolfData ?: false,
            generationName = response.generationName,
            bodyTypeName = response.bodyTypeName,
            techConfigurationName = response.techConfigurationName,
            manufacturerWarrantyEndDate = response.manufacturerWarrantyEndDate,
            warrantyMaxMileage = response.warrantyMaxMileage,
            importerWarrantyName = response.importerWarrantyName,
            importerWarrantyEndDate = response.importerWarrantyEndDate,
            importerWarrantyMaxMileage = response.importerWarrantyMaxMileage,
            warrantyEndDate = response.warrantyEndDate,
            rolfWarrantyLevel = response.rolfWarrantyLevel,
            inspectionServiceWarrantyStatus = response.inspectionServiceWarrantyStatus,
            lastInspectionServiceRequestDate = response.lastInspectionServiceRequestDate,
            isInvitedToService = response.isInvitedToService,
            serviceInvitationDetails = response.serviceInvitationDetails,
            hasRolfWarranty = response.hasRolfWarranty,
            hasManufacturerWarranty = response.hasManufacturerWarranty,
            hasImporterWarranty = response.hasImporterWarranty,
            hasServicePackages = response.hasServicePackages,
            nextMaintenanceDate = response.nextMaintenanceDate,
            isMdsCalculated = response.isMdsCalculated,
            mdsMinPrice = response.mdsMinPrice,
            mdsMaxPrice = response.mdsMaxPrice,
            positionInList = response.positionInList,
            isStsDoc = response.isStsDoc,
            hasBuyoutRequest = response.hasBuyoutRequest,
            isBuyoutRequestSent = response.isBuyoutRequestSent,
            freeEvacuation = response.freeEvacuation,
            freeTechEvacuations = response.freeTechEvacuations,
            freeUltEvacuations = response.freeUltEvacuations,
            freeOptiEvacuations = response.freeOptiEvacuations,
            priceTO = response.priceTO,
            confirmed = response.confirmed ?: "A"
        )
    }
}
