/*
 * Holds an optional set of search filter values and moves them across an Android Parcel with
 * hand-written serialization. The values are lists of catalogue entries, from/to ranges, yes/no
 * flags, sort settings and colours. writeToParcel writes every property in declaration order, and
 * the private Parcel constructor reads them back in exactly that order. The nested Creator,
 * exposed as the static CREATOR field, is the entry point the framework calls to rebuild an
 * instance. Because the format has no field names or tags, the writer and the reader must be
 * changed together, at the same position, or every later value is read from the wrong bytes.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a caller can set any subset. Each from/to pair is stored as
 * two independent values, so one end of a range can be present while the other is null.
 */
data class SearchesFilterResponse(
	val cities: List<CatalogueCarCity>? = null,
	val dc: List<CatalogueCarDealer>? = null,
	val brands: List<CatalogueCarBrand>? = null,
	val marks: List<CatalogueCarBrand>? = null,
	val models: List<CatalogueCarModel>? = null,
	val generations: List<CatalogueCarGeneration>? = null,
	val submodels: List<CatalogueCarSubModel>? = null,
	val bodyTypes: List<CatalogueCarBody>? = null,
	val transmissions: List<CatalogueCarTransmission>? = null,
	val wheelDrives: List<CatalogueCarDrive>? = null,
	val engines: List<CatalogueCarEngine>? = null,
	val importerPrograms: List<CatalogueCarImporter>? = null,
	val engineVolumeFrom: Double? = null,
	val engineVolumeTo: Double? = null,
	val enginePowerFrom: Int? = null,
	val enginePowerTo: Int? = null,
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
	val epts: Boolean? = null,
	val colors: List<BodyColor>? = null
) : Parcelable {

	// Every nullable value is preceded by a presence flag; lists are followed by their size
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) {
			// The second int is the element count, and it also sets the list's initial capacity.
			// Exactly that many element payloads follow. For example, cities = [a, b] was written
			// as 1, 2, a, b, and this branch consumes all four before the dealer list starts.
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarCity>(size).also { list ->
					for (i in 0 until size) {
						// Each element reads its own fields from the current parcel position, so
						// element payloads must sit back to back with nothing between them.
						list.add(CatalogueCarCity.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			// A 0 flag means nothing else was written for this list. Reading moves straight on to
			// the next property's flag.
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarDealer>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarDealer.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarBrand>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarBrand.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarBrand>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarBrand.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarModel>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarModel.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarGeneration>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarGeneration.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarSubModel>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarSubModel.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarBody>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarBody.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarTransmission>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarTransmission.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarDrive>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarDrive.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarEngine>(size).also { list ->
					for (i in 0 until size) {
						list.add(CatalogueCarEngine.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			parcel.readInt().let { size ->
				ArrayList<CatalogueCarImporter>(size).also { list ->
					for (i in 0 until size) {
						// Unlike the other lists, this one obtains its element creator through
						// kotlinx.parcelize instead of a CREATOR field on the element class. The
						// byte layout consumed here still has to match what
						// CatalogueCarImporter.writeToParcel produces.
						list.add(parcelableCreator<CatalogueCarImporter>().createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		},
		if (parcel.readInt() != 0) parcel.readDouble() else null,
		if (parcel.readInt() != 0) parcel.readDouble() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readLong() else null,
		if (parcel.readInt() != 0) parcel.readLong() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		parcel.readString(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
		if (parcel.readInt() != 0) {
			// The colour list is the last value in the stream, matching the final block of
			// writeToParcel.
			parcel.readInt().let { size ->
				ArrayList<BodyColor>(size).also { list ->
					for (i in 0 until size) {
						list.add(BodyColor.CREATOR.createFromParcel(parcel))
					}
				}
			}
		} else {
			null
		}
	)

	/**
	 * Writes properties in the same order the private constructor reads them. Nullable scalars
	 * become a 1 or 0 presence int, followed by the value only when present. Lists become a
	 * presence int, then the size, then each element.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// An empty list writes 1 then 0, and it reads back as an empty list rather than null. The
		// parcel therefore keeps the difference between "no list" and "list with no entries".
		if (cities != null) {
			parcel.writeInt(1)
			parcel.writeInt(cities.size)
			// The caller's flags are passed unchanged to every element, so each element's
			// writeToParcel sees the same write context as this object.
			cities.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (dc != null) {
			parcel.writeInt(1)
			parcel.writeInt(dc.size)
			dc.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (brands != null) {
			parcel.writeInt(1)
			parcel.writeInt(brands.size)
			brands.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (marks != null) {
			parcel.writeInt(1)
			parcel.writeInt(marks.size)
			marks.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (models != null) {
			parcel.writeInt(1)
			parcel.writeInt(models.size)
			models.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (generations != null) {
			parcel.writeInt(1)
			parcel.writeInt(generations.size)
			generations.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (submodels != null) {
			parcel.writeInt(1)
			parcel.writeInt(submodels.size)
			submodels.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (bodyTypes != null) {
			parcel.writeInt(1)
			parcel.writeInt(bodyTypes.size)
			bodyTypes.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (transmissions != null) {
			parcel.writeInt(1)
			parcel.writeInt(transmissions.size)
			transmissions.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (wheelDrives != null) {
			parcel.writeInt(1)
			parcel.writeInt(wheelDrives.size)
			wheelDrives.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (engines != null) {
			parcel.writeInt(1)
			parcel.writeInt(engines.size)
			engines.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		if (importerPrograms != null) {
			parcel.writeInt(1)
			parcel.writeInt(importerPrograms.size)
			importerPrograms.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
		// Doubles and longs use their own write calls. The reader must use readDouble and readLong
		// at these positions, not readInt, or the following values shift.
		if (engineVolumeFrom != null) {
			parcel.writeInt(1)
			parcel.writeDouble(engineVolumeFrom)
		} else {
			parcel.writeInt(0)
		}
		if (engineVolumeTo != null) {
			parcel.writeInt(1)
			parcel.writeDouble(engineVolumeTo)
		} else {
			parcel.writeInt(0)
		}
		if (enginePowerFrom != null) {
			parcel.writeInt(1)
			parcel.writeInt(enginePowerFrom)
		} else {
			parcel.writeInt(0)
		}
		if (enginePowerTo != null) {
			parcel.writeInt(1)
			parcel.writeInt(enginePowerTo)
		} else {
			parcel.writeInt(0)
		}
		// A Boolean takes two ints: the presence flag and then 1 or 0. For example,
		// hasSpecialOffer = false writes 1, 0, and the reader gets false because it tests
		// readInt() != 0. Any nonzero value would read as true.
		if (hasSpecialOffer != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (hasSpecialOffer) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (priceFrom != null) {
			parcel.writeInt(1)
			parcel.writeLong(priceFrom)
		} else {
			parcel.writeInt(0)
		}
		if (priceTo != null) {
			parcel.writeInt(1)
			parcel.writeLong(priceTo)
		} else {
			parcel.writeInt(0)
		}
		if (yearFrom != null) {
			parcel.writeInt(1)
			parcel.writeInt(yearFrom)
		} else {
			parcel.writeInt(0)
		}
		if (yearTo != null) {
			parcel.writeInt(1)
			parcel.writeInt(yearTo)
		} else {
			parcel.writeInt(0)
		}
		if (mileageFrom != null) {
			parcel.writeInt(1)
			parcel.writeInt(mileageFrom)
		} else {
			parcel.writeInt(0)
		}
		if (mileageTo != null) {
			parcel.writeInt(1)
			parcel.writeInt(mileageTo)
		} else {
			parcel.writeInt(0)
		}
		// Strings get no separate presence flag. writeString itself records null, and readString
		// on the reading side returns null for it. That is why the constructor reads sortBy with a
		// plain readString call.
		parcel.writeString(sortBy)
		if (sortByAscending != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (sortByAscending) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (catalogType != null) {
			parcel.writeInt(1)
			parcel.writeInt(catalogType)
		} else {
			parcel.writeInt(0)
		}
		if (isPrepayEnabled != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (isPrepayEnabled) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		// Also written without a flag, so it follows the same null handling as sortBy.
		parcel.writeString(carBrandType)
		if (ownersCountFrom != null) {
			parcel.writeInt(1)
			parcel.writeInt(ownersCountFrom)
		} else {
			parcel.writeInt(0)
		}
		if (ownersCountTo != null) {
			parcel.writeInt(1)
			parcel.writeInt(ownersCountTo)
		} else {
			parcel.writeInt(0)
		}
		if (buyInLeasing != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (buyInLeasing) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (onlyOneOwner != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (onlyOneOwner) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (minimalMileage != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (minimalMileage) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (originalPts != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (originalPts) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (lowTransportTax != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (lowTransportTax) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (epts != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (epts) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		// Keep this block last. Any new property must be written at the same relative place where
		// the constructor reads it.
		if (colors != null) {
			parcel.writeInt(1)
			parcel.writeInt(colors.size)
			colors.forEach { it.writeToParcel(parcel, flags) }
		} else {
			parcel.writeInt(0)
		}
	}

	/**
	 * Returns 0, meaning the written contents include no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Delegates to the private constructor, which is only reachable from inside this class, so
	 * parcels are only decoded through this path.
	 */
	class Creator : Parcelable.Creator<SearchesFilterResponse> {
		override fun createFromParcel(parcel: Parcel): SearchesFilterResponse {
			return SearchesFilterResponse(parcel)
		}

		/**
		 * Returns an array of the requested length whose slots are all null. The framework fills
		 * them afterwards.
		 */
		override fun newArray(size: Int): Array<SearchesFilterResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SearchesFilterResponse> = Creator()
	}
}
