// Stand-in for the stories SDK's com.galvevo.sdk.core.data.IReaderContentSlide (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.core.data;

import java.util.List;
import java.util.Map;

/** One slide as the story reader shows it. */
public interface IReaderContentSlide {
    int index();

    String slidePayload();

    int duration();

    boolean isTimelineHidden();

    String html();

    List<IResource> staticResources();

    List<IResource> vodResources();

    List<String> placeholdersNames();

    Map<String, String> placeholdersMap();

    int shareType();

    String timelineForegroundColor();

    String timelineBackgroundColor();
}
