/*
 * Converts a car API response into the Car model, the same shape that CarFromEntityConverter
 * builds from storage. Most fields are copied as they are. Brand and carModel are run through
 * their own injected converters wrapped by nullable(), and the service invitation list goes
 * through convertList with the details converter. The three nested converters, supplied by the
 * injector through the constructor, are the class's only state.
 */
package ru.cylatra.rolf.main.model.converter.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.brand.BrandResponseConverter
import ru.cylatra.rolf.main.model.converter.service.ServiceInvitationDetailsResponseConverter

/**
 * Each dependency handles one nested object. Swapping one changes how that part of every converted
 * Car looks, while the flat fields stay untouched.
 */
class CarResponseConverter @Inject constructor(
    private val brandResponseConverter: BrandResponseConverter,
    private val carModelResponseConverter: CarModelResponseConverter,
    private val serviceInvitationDetailsResponseConverter: ServiceInvitationDetailsResponseConverter
) : BaseDataConverter<CarResponse, Car> {
    /**
     * Produces one Car per call. The nested conversions run in argument order: brand first, then
     * carModel, then the invitation list.
     */
    override fun convert(response: CarResponse): Car {
        // One source field is renamed: the response's plural freeEvacuations feeds the model's
        // freeEvacuation, while the other evacuation counters keep the same name on both sides.
        // serviceInvitationDetails uses a safe call, so a null list in the response stays null in
        // the Car and convertList is only reached with a list. Brand and carModel are never read
        // directly but always through the nullable() wrappers. The resulting Car can be stored
        // with CarToEntityConverter, which fills a null isFromRolfData and a null confirmed with
        // defaults.
        return Car(
            carId = response.carId,
            brand = brandResponseConverter.nullable().convert(response.brand),
            carType = response.carType,
            carModel = carModelResponseConverter.nullable().convert(response.carModel),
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
            serviceInvitationDetails = response.serviceInvitationDetails?.convertList(
                serviceInvitationDetailsResponseConverter
            ),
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
            freeEvacuation = response.freeEvacuations,
            freeTechEvacuations = response.freeTechEvacuations,
            freeUltEvacuations = response.freeUltEvacuations,
            freeOptiEvacuations  = response.freeOptiEvacuations,
            priceTO = response.priceTO,
            confirmed = response.confirmed
        )
    }
}
