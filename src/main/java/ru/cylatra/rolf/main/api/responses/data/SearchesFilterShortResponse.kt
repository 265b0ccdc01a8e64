/*
 * Holds a set of car-catalogue search filters: lists of selected catalogue items, numeric from/to
 * ranges, yes/no flags and sort settings. It also carries these filters across an Android Parcel
 * by hand. writeToParcel writes every property in declaration order, and the private constructor
 * reads them back in exactly that order. The CREATOR companion hands incoming parcels to that
 * constructor. Because the format is positional, the write side, the read side and the
 * constructor's parameter order must always change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so any subset of filters can be set. A null
 * property is written as a single 0 marker and comes back as null after a parcel round trip.
 */
data class SearchesFilterShortResponse(
	val cities: List<CatalogueCarCity>? = null,
	val dc: List<CatalogueCarDealer>? = null,
	val marks: List<CatalogueCarBrand>? = null,
	val models: List<CatalogueCarModel>? = null,
	val submodels: List<CatalogueCarSubModel>? = null,
	val generations: List<CatalogueCarGeneration>? = null,
	val transmissions: List<CatalogueCarTransmission>? = null,
	val colors: List<BodyColor>? = null,
	val bodyTypes: List<CatalogueCarBody>? = null,
	val wheelDrives: List<CatalogueCarDrive>? = null,
	val engines: List<CatalogueCarEngine>? = null,
	val importerPrograms: List<CatalogueCarImporter>? = null,
	val engineVolumeFrom: Double? = null,
	val engineVolumeTo: Double? = null,
	val enginePowerFrom: Double? = null,
	val enginePowerTo: Double? = null,
	val hasSpecialOffer: Boolean? = null,
	val priceFrom: Long? = null,
	val priceTo: Long? = null,
	val yearFrom: Int? = null,
	val yearTo: Int? = null,
	val mileageFrom: Int? = null,
	val mileageTo: Int? = null,
	val sortBy: String? = null,
	val sortByAscending: Boolean? = null,
	val catalogType: Int? = null,
	val isPrepayEnabled: Boolean? = null,
	val carBrandType: String? = null,
	val ownersCountFrom: Int? = null,
	val ownersCountTo: Int? = null,
	val buyInLeasing: Boolean? = null,
	val onlyOneOwner: Boolean? = null,
	val minimalMileage: Boolean? = null,
	val originalPts: Boolean? = null,
	val lowTransportTax: Boolean? = null,
	val epts: Boolean? = null
) : Parcelable {

	/**
	 * Each argument consumes its own presence marker before its value, so arguments must appear in
	 * the same order as the properties and as the writes in writeToParcel. For a list, the marker
	 * is followed by a count and that many elements: a null list reads as one 0, and an empty list
	 * reads as 1, 0 and comes back as an empty list rather than null.
	 */
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarCity>().apply{
			// Elements are rebuilt through each element type's CREATOR. That CREATOR has to
			// consume exactly what the element's writeToParcel produced, or every later field is
			// read from the wrong position.
			repeat(parcel.readInt()) { add(CatalogueCarCity.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarDealer>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarDealer.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarBrand>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarBrand.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarModel>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarModel.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarSubModel>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarSubModel.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarGeneration>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarGeneration.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarTransmission>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarTransmission.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<BodyColor>().apply{
			repeat(parcel.readInt()) { add(BodyColor.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarBody>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarBody.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarDrive>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarDrive.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarEngine>().apply{
			repeat(parcel.readInt()) { add(CatalogueCarEngine.CREATOR.createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else arrayListOf<CatalogueCarImporter>().apply{
			// This element type gets its creator from kotlinx.parcelize's parcelableCreator
			// instead of a direct CREATOR reference. The bytes it reads still come from the
			// element's own writeToParcel below.
			repeat(parcel.readInt()) { add(parcelableCreator<CatalogueCarImporter>().createFromParcel(parcel)) } },
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	) {
	}

	/**
	 * Every field except the two Strings is written as an int marker: 0 for null, or 1 followed by
	 * the value. Inserting, removing or reordering a line here without the matching change in the
	 * constructor shifts every later read and corrupts the result.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Worked example: cities holding two items writes 1, 2, then each item's own data. A null
		// cities writes only 0.
		if(cities==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(cities.size); cities.forEach{it.writeToParcel(parcel,flags)} }
		if(dc==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(dc.size); dc.forEach{it.writeToParcel(parcel,flags)} }
		if(marks==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(marks.size); marks.forEach{it.writeToParcel(parcel,flags)} }
		if(models==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(models.size); models.forEach{it.writeToParcel(parcel,flags)} }
		if(submodels==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(submodels.size); submodels.forEach{it.writeToParcel(parcel,flags)} }
		if(generations==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(generations.size); generations.forEach{it.writeToParcel(parcel,flags)} }
		if(transmissions==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(transmissions.size); transmissions.forEach{it.writeToParcel(parcel,flags)} }
		if(colors==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(colors.size); colors.forEach{it.writeToParcel(parcel,flags)} }
		if(bodyTypes==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bodyTypes.size); bodyTypes.forEach{it.writeToParcel(parcel,flags)} }
		if(wheelDrives==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(wheelDrives.size); wheelDrives.forEach{it.writeToParcel(parcel,flags)} }
		if(engines==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(engines.size); engines.forEach{it.writeToParcel(parcel,flags)} }
		if(importerPrograms==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(importerPrograms.size); importerPrograms.forEach{it.writeToParcel(parcel,flags)} }
		// Doubles are written with writeDouble and read back with readDouble. Using a different
		// width on either side would misalign all fields after this one.
		if(engineVolumeFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(engineVolumeFrom) }
		if(engineVolumeTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(engineVolumeTo) }
		if(enginePowerFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(enginePowerFrom) }
		if(enginePowerTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(enginePowerTo) }
		// Booleans take two ints when present. True writes 1, 1; false writes 1, 0; null writes
		// just 0. The reader turns the second int back into a Boolean with != 0.
		if(hasSpecialOffer==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(hasSpecialOffer) 1 else 0) }
		// Prices use writeLong, which matches readLong in the constructor, while years, mileage,
		// catalog type and owner counts use plain ints.
		if(priceFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(priceFrom) }
		if(priceTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(priceTo) }
		if(yearFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(yearFrom) }
		if(yearTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(yearTo) }
		if(mileageFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(mileageFrom) }
		if(mileageTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(mileageTo) }
		// No marker is written here because Parcel.writeString records null on its own. The
		// constructor correspondingly calls readString without checking a marker first.
		parcel.writeString(sortBy)
		if(sortByAscending==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(sortByAscending) 1 else 0) }
		if(catalogType==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(catalogType) }
		if(isPrepayEnabled==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(isPrepayEnabled) 1 else 0) }
		// Like sortBy, carBrandType relies on writeString's built-in null handling. It sits
		// between isPrepayEnabled and ownersCountFrom on both the write and read sides.
		parcel.writeString(carBrandType)
		if(ownersCountFrom==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(ownersCountFrom) }
		if(ownersCountTo==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(ownersCountTo) }
		if(buyInLeasing==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(buyInLeasing) 1 else 0) }
		if(onlyOneOwner==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(onlyOneOwner) 1 else 0) }
		if(minimalMileage==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(minimalMileage) 1 else 0) }
		if(originalPts==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(originalPts) 1 else 0) }
		if(lowTransportTax==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(lowTransportTax) 1 else 0) }
		// Epts is written last and read last. New fields can be added after it only if the
		// constructor gains a matching trailing argument.
		if(epts==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(epts) 1 else 0) }
	}

	/**
	 * Returns 0, declaring no special content flags for this object.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion object is named CREATOR so that it fulfils the Parcelable contract for
	 * creating instances from a parcel.
	 */
	companion object CREATOR : Parcelable.Creator<SearchesFilterShortResponse> {

		override fun createFromParcel(parcel: Parcel): SearchesFilterShortResponse {
			// All reading is delegated to the private constructor, so the field order is defined
			// only there and in writeToParcel.
			return SearchesFilterShortResponse(parcel)
		}

		override fun newArray(size: Int): Array<SearchesFilterShortResponse?> {
			// Returns an array of the requested size with every slot null, ready to be filled when
			// an array of these objects is unparcelled.
			return arrayOfNulls(size)
		}
	}
}
