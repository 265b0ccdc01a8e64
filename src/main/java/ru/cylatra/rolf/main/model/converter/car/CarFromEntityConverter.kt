/*
 * Rebuilds a Car model from a stored CarEntity by copying every field by name, with no conversion
 * or defaulting. It is the reverse of CarToEntityConverter. Nested values such as brand, carModel
 * and serviceInvitationDetails are already model objects on the entity, so they pass through
 * unchanged. A Car that went out through CarToEntityConverter comes back with the defaults that
 * converter filled in, not with the nulls it started from.
 */
package ru.cylatra.rolf.main.model.converter.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.entitiy.CarEntity
import ru.cylatra.rolf.main.model.Car

/**
 * Has no dependencies, so the injector can build it with the empty constructor. It keeps no state,
 * and one instance can convert any number of entities.
 */
class CarFromEntityConverter @Inject constructor() : BaseDataConverter<CarEntity, Car> {
    /**
     * The argument is a stored CarEntity, not a network response. The method reads each property
     * once and builds one Car.
     */
    override fun convert(response: CarEntity): Car {
        // Named arguments pair each field by name. A field added to both Car and CarEntity is only
        // carried over if it is listed here and in CarToEntityConverter. For example, a Car with
        // isFromRolfData null and confirmed null is stored as false and "A", and this copy then
        // returns false and "A" rather than null.
        return Car(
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
            isFromRolfData = response.isFromRolfData,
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
            confirmed = response.confirmed
        )
    }
}
