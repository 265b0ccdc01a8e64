/*
 * Holds one resource entry read from JSON. The index and range fields are boxed so that an absent
 * value can be told apart from zero. The getters report an absent index or range as -1 and an
 * absent purpose as "", while the other strings are returned as stored. VOD is the purpose value
 * that BannerSlide compares against to split resources.
 */
package com.galvevo.sdk.core.network.content.models;

import com.galvevo.sdk.core.data.IResource;
import com.galvevo.sdk.network.annotations.models.SerializedName;

public class ContentResource implements IResource {

    public final static String VOD = "vod";
    @SerializedName("filename")
    public String filename;

    @SerializedName("url")
    public String url;

    @SerializedName("key")
    public String key;

    @SerializedName("type")
    public String type;

    @SerializedName("slide_index")
    public Integer index;

    @SerializedName("range_start")
    public Long rangeStart;

    @SerializedName("range_end")
    public Long rangeEnd;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getIndex() {
        // -1 marks a resource whose JSON had no slide_index, so any valid slide index is
        // distinguishable from this case.
        return index != null ? index : -1;
    }

    @Override
    public String getKey() {
        return key;
    }

    @SerializedName("purpose")
    public String purpose;

    @Override
    public String getPurpose() {
        return purpose != null ? purpose : "";
    }

    @Override
    public long getRangeStart() {
        return rangeStart != null ? rangeStart : -1;
    }

    @Override
    public long getRangeEnd() {
        return rangeEnd != null ? rangeEnd : -1;
    }

    @Override
    public String getFileName() {
        return filename;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the url and key hashes, with null counting as 0. Swapping the url
        // and key values therefore gives the same hash.
        int result = url != null ? url.hashCode() : 0;
        result += key != null ? key.hashCode() : 0;
        return result;
    }

}
