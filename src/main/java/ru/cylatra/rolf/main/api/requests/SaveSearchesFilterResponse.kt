/*
 * Carries a saved-search car filter between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits every property in declaration order, and the CREATOR reads
 * them back in that same order, so the two methods form one wire layout and must be changed
 * together. Every nullable property is encoded as a presence int, followed by the value only when
 * present. Only carBrandType is written without a flag, as a plain string at the end.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

/**
 * The first eight list properties and importerPrograms are List<Int>?, and the remaining optional
 * properties are scalars. A property added or reordered here must be added at the same position in
 * both createFromParcel and writeToParcel, or every later field will be read from the wrong
 * offset.
 */
data class SaveSearchesFilterResponse(
        val cities: List<Int>?,
        val dc: List<Int>?,
        val brands: List<Int>?,
        val models: List<Int>?,
        val bodyTypes: List<Int>?,
        val transmissions: List<Int>?,
        val wheelDrives: List<Int>?,
        val engines: List<Int>?,
        val engineVolumeFrom: Double?,
        val engineVolumeTo: Double?,
        val enginePowerFrom: Double?,
        val enginePowerTo: Double?,
        val hasSpecialOffer: Boolean?,
        val priceFrom: Int?,
        val priceTo: Int?,
        val yearFrom: Int?,
        val yearTo: Int?,
        val miliageFrom: Int?,
        val miliageTo: Int?,
        val skip: Int?,
        val orderDirection: Int?,
        val importerPrograms: List<Int>?,
        val carBrandType: String
) : Parcelable {
    companion object {
        // Each nullable value is preceded by a presence flag; lists are then followed by their size.
        @JvmField
        val CREATOR: Parcelable.Creator<SaveSearchesFilterResponse> = object : Parcelable.Creator<SaveSearchesFilterResponse> {
            // Kotlin evaluates constructor arguments left to right, so each readInt below consumes
            // the parcel in exactly the order writeToParcel wrote it. Any flag other than 0 is
            // treated as present, although the writer only ever writes 1.
            override fun createFromParcel(parcel: Parcel): SaveSearchesFilterResponse = SaveSearchesFilterResponse(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // For example, the stream 1, 2, 10, 20 yields cities = [10, 20]. The
                        // stream 1, 0 yields an empty list rather than null, and a lone 0 yields
                        // null without reading a size.
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply repeat@{
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // These four blocks restore engineVolumeFrom, engineVolumeTo,
                        // enginePowerFrom and enginePowerTo, each as a flag followed by a double.
                        parcel.readDouble()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readDouble()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readDouble()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readDouble()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // A Boolean takes two ints: the presence flag, then 1 or 0 for the value.
                        // So 1, 0 restores false, and a lone 0 restores null.
                        parcel.readInt() != 0
                    }, parcel.readInt().takeIf { it != 0 }?.let {
                // This and the following seven blocks restore priceFrom, priceTo, yearFrom,
                // yearTo, miliageFrom, miliageTo, skip and orderDirection in that order. Each is a
                // flag followed by one int.
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            }, parcel.readInt().takeIf { it != 0 }?.let {
                // importerPrograms uses the same flag, size and elements layout as the leading
                // lists. After it, the non-null assertion on readString throws if the string read
                // back is null.
                val size = parcel.readInt()
                ArrayList<Int>(size).apply repeat@{
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            }, parcel.readString()!!)

            // This supplies the typed array that the Parcelable machinery fills when unmarshalling
            // arrays of this class. Slots start as null.
            override fun newArray(size: Int): Array<SaveSearchesFilterResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the marshalled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Each let block ends in a
     * Unit-returning call, so the elvis branch runs only when the property itself is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, cities = [10, 20] writes 1, 2, 10, 20, and cities = null writes only 0.
            // An empty list writes 1, 0, so emptiness and null stay distinct after a round trip.
            cities?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            dc?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            brands?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            models?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            bodyTypes?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            transmissions?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            wheelDrives?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            engines?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            // Each present double costs one flag int plus one double, and each null costs one int.
            // The read side must use readDouble for exactly these four positions.
            engineVolumeFrom?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            engineVolumeTo?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            enginePowerFrom?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            enginePowerTo?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            // The Boolean is stored as an int because the value is written with writeInt. true
            // writes 1, 1, false writes 1, 0, and null writes 0.
            hasSpecialOffer?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            } ?: parcel.writeInt(0)
            priceFrom?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            priceTo?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            yearFrom?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            yearTo?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            miliageFrom?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            miliageTo?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            // skip and orderDirection follow the same flag-then-int pattern as the price, year and
            // mileage bounds above them.
            skip?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            orderDirection?.let { value ->
                parcel.writeInt(1)
                parcel.writeInt(value)
            } ?: parcel.writeInt(0)
            // importerPrograms is the only list written after the scalar fields. Its position must
            // stay just before carBrandType to match the reader.
            importerPrograms?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { elem ->
                    parcel.writeInt(elem)
                }
            } ?: parcel.writeInt(0)
            // carBrandType has a non-null type, so it is written with no presence flag. It comes
            // last, which is why the reader can take it with a single readString after all the
            // flagged fields.
            parcel.writeString(carBrandType)
    }
}
