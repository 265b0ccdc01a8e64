// Stand-in for the stories SDK's com.galvevo.sdk.stories.api.models.SlidePayload (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.api.models;

import com.galvevo.sdk.network.annotations.models.SerializedName;

/** The event payload attached to a slide. */
public class SlidePayload {
    @SerializedName("payload")
    public String payload;

    public String payload() {
        return payload;
    }
}
