/*
 * Holds one banner slide read from JSON and exposes it through IReaderContentSlide, with accessors
 * that turn missing fields into defaults. Its resources list is split by purpose into VOD and
 * static resources. Its placeholder list is filtered to "image-placeholder" entries, which are
 * returned either as a list of names or as a key-to-url map. Each of these calls builds a new
 * collection from the stored lists, and a null source list yields an empty result.
 */
package com.galvevo.sdk.core.network.content.models;

import com.galvevo.sdk.core.data.IReaderContentSlide;
import com.galvevo.sdk.core.data.IResource;
import com.galvevo.sdk.core.exceptions.NotImplementedMethodException;
import com.galvevo.sdk.network.annotations.models.SerializedName;
import com.galvevo.sdk.stories.api.models.SlidePayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BannerSlide implements IReaderContentSlide {
    /**
     * The JSON "id" value is stored as the slide's position and is what index() returns.
     */
    @SerializedName("id")
    public int slideIndex;
    @SerializedName("event_payload")
    public SlidePayload slidePayload;

    @Override
    public int index() {
        return slideIndex;
    }

    @SerializedName("duration")
    public int duration;

    @Override
    public String slidePayload() {
        // Null when the JSON had no event_payload; otherwise the payload object's own string.
        return slidePayload != null ? slidePayload.payload() : null;
    }

    @Override
    public int duration() {
        return duration;
    }

    @SerializedName("html")
    public String html;

    @Override
    public boolean isTimelineHidden() {
        throw new NotImplementedMethodException();
    }

    @Override
    public String html() {
        // A missing html field comes back as an empty string, so callers need no null check.
        return html != null ? html : "";
    }

    @SerializedName("resources")
    public List<ContentResource> resources;

    @SerializedName("img_placeholders_resources")
    public List<ContentResource> placeholders;

    @Override
    public List<IResource> staticResources() {
        // A resource counts as static when its purpose is anything other than "vod".
        // ContentResource.getPurpose() turns a null purpose into "", so resources with no purpose
        // end up in this list.
        List<IResource> static_ = new ArrayList<>();
        List<ContentResource> res = new ArrayList<>();
        if (resources != null) {
            res.addAll(resources);
        }
        for (IResource contentResource : res) {
            if (!Objects.equals(ContentResource.VOD, contentResource.getPurpose())) {
                static_.add(contentResource);
            }
        }
        return static_;
    }

    @Override
    public List<IResource> vodResources() {
        List<IResource> static_ = new ArrayList<>();
        List<ContentResource> res = new ArrayList<>();
        if (resources != null) {
            res.addAll(resources);
        }
        for (IResource contentResource : res) {
            // This is an exact, case-sensitive match on "vod". Together with staticResources it
            // places every resource in exactly one of the two lists.
            if (Objects.equals(ContentResource.VOD, contentResource.getPurpose())) {
                static_.add(contentResource);
            }
        }
        return static_;
    }

    @Override
    public List<String> placeholdersNames() {
        List<String> ph = new ArrayList<>();
        List<ContentResource> res = new ArrayList<>();
        if (placeholders != null)
            res.addAll(placeholders);
        for (ContentResource contentResource : res) {
            // Only entries typed "image-placeholder" are kept, and for them the url field is used
            // as the placeholder's name.
            if (contentResource.getType().equals("image-placeholder")) {
                String name = contentResource.getUrl();
                if (name != null) ph.add(name);
            }
        }
        return ph;
    }


    @Override
    public Map<String, String> placeholdersMap() {
        Map<String, String> ph = new HashMap<>();
        List<ContentResource> res = new ArrayList<>();
        if (placeholders != null)
            res.addAll(placeholders);
        for (ContentResource contentResource : res) {
            if (contentResource.getType().equals("image-placeholder")) {
                // Each key maps to its url. If a key appears twice, the later entry wins, because
                // HashMap.put overwrites the earlier value.
                ph.put(contentResource.getKey(), contentResource.getUrl());
            }
        }
        return ph;
    }

    @Override
    public int shareType() {
        throw new NotImplementedMethodException();
    }


    @Override
    public String timelineForegroundColor() {
        throw new NotImplementedMethodException();
    }

    @Override
    public String timelineBackgroundColor() {
        throw new NotImplementedMethodException();
    }

}
