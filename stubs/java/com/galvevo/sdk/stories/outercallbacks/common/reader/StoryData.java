// Stand-in for the stories SDK's com.galvevo.sdk.stories.outercallbacks.common.reader.StoryData (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.outercallbacks.common.reader;

import java.util.List;

/** What the callbacks are told about a story. */
public class StoryData {
    public final int id;
    public final String title;
    public final List<String> tags;
    public final String feed;

    public StoryData(int id, String title, List<String> tags, String feed) {
        this.id = id;
        this.title = title;
        this.tags = tags;
        this.feed = feed;
    }
}
