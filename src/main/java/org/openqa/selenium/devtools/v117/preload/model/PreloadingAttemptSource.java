/*
 * Links one preloading attempt key to the rule sets and DOM backend nodes it came from. fromJson
 * reads the object, decodes both lists with their full element types, and the constructor requires
 * all three values. The lists are stored and returned as given, without copying.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

import org.openqa.selenium.devtools.v117.dom.model.BackendNodeId;
import org.openqa.selenium.json.JsonInput;

public class PreloadingAttemptSource {

    private final PreloadingAttemptKey key;
    private final List<RuleSetId> ruleSetIds;
    private final List<BackendNodeId> nodeIds;

    public PreloadingAttemptSource(PreloadingAttemptKey key, List<RuleSetId> ruleSetIds, List<BackendNodeId> nodeIds) {
        this.key = Objects.requireNonNull(key, "key is required");
        this.ruleSetIds = Objects.requireNonNull(ruleSetIds, "ruleSetIds is required");
        this.nodeIds = Objects.requireNonNull(nodeIds, "nodeIds is required");
    }

    public PreloadingAttemptKey getKey() {
        return key;
    }

    public List<RuleSetId> getRuleSetIds() {
        return ruleSetIds;
    }

    public List<BackendNodeId> getNodeIds() {
        return nodeIds;
    }

    /**
     * If the key, ruleSetIds or nodeIds field is missing, its local stays null and the constructor
     * throws.
     */
    private static PreloadingAttemptSource fromJson(JsonInput input) {
        PreloadingAttemptKey key = null;
        List<RuleSetId> ruleSetIds = null;
        List<BackendNodeId> nodeIds = null;

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "key":
                    key = input.read(PreloadingAttemptKey.class);
                    break;

                case "ruleSetIds":
                    // The anonymous TypeToken subclass keeps the element type RuleSetId at
                    // runtime, which a plain List.class would lose, so each entry is decoded as a
                    // RuleSetId.
                    ruleSetIds = input.read(new TypeToken<List<RuleSetId>>() {}.getType());
                    break;

                case "nodeIds":
                    nodeIds = input.read(new TypeToken<List<BackendNodeId>>() {}.getType());
                    break;

                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PreloadingAttemptSource(key, ruleSetIds, nodeIds);
    }
}
