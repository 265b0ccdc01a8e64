/*
 * Describes one rule set seen by a page loader: its id, owning loader and source text. It can also
 * hold links to the DOM node, URL and request it came from, plus error details. fromJson reads the
 * JSON object field by field, starting the five optional values as empty and the three required
 * ones as null, and the constructor checks only the required ones. The object cannot change once
 * built, and its getters return the stored values directly.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.devtools.v117.dom.model.BackendNodeId;
import org.openqa.selenium.devtools.v117.network.model.LoaderId;
import org.openqa.selenium.devtools.v117.network.model.RequestId;
import org.openqa.selenium.json.JsonInput;

public class RuleSet {

    private final RuleSetId id;
    private final LoaderId loaderId;
    private final String sourceText;
    /**
     * Each of the five Optional fields is empty when the JSON leaves it out or holds null, and
     * none is null when fromJson builds the object.
     */
    private final Optional<BackendNodeId> backendNodeId;
    private final Optional<String> url;
    private final Optional<RequestId> requestId;
    private final Optional<RuleSetErrorType> errorType;
    private final Optional<String> errorMessage;

    /**
     * id, loaderId and sourceText are required and throw a NullPointerException when null, while
     * the Optional arguments are kept without checks.
     */
    public RuleSet(RuleSetId id, LoaderId loaderId, String sourceText, Optional<BackendNodeId> backendNodeId, Optional<String> url, Optional<RequestId> requestId, Optional<RuleSetErrorType> errorType, Optional<String> errorMessage) {
        this.id = Objects.requireNonNull(id, "id is required");
        this.loaderId = Objects.requireNonNull(loaderId, "loaderId is required");
        this.sourceText = Objects.requireNonNull(sourceText, "sourceText is required");
        this.backendNodeId = backendNodeId;
        this.url = url;
        this.requestId = requestId;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public RuleSetId getId() {
        return id;
    }

    public LoaderId getLoaderId() {
        return loaderId;
    }

    public String getSourceText() {
        return sourceText;
    }

    public Optional<BackendNodeId> getBackendNodeId() {
        return backendNodeId;
    }

    public Optional<String> getUrl() {
        return url;
    }

    public Optional<RequestId> getRequestId() {
        return requestId;
    }

    /**
     * errorType and errorMessage come from separate JSON fields, so either, both or neither may be
     * present.
     */
    public Optional<RuleSetErrorType> getErrorType() {
        return errorType;
    }

    /**
     * Use errorType instead.
     */
    @Deprecated
    public Optional<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * For example, an object with only id, loaderId and sourceText gives a RuleSet whose five
     * optional getters all return empty. Leaving out sourceText makes the constructor throw.
     */
    private static RuleSet fromJson(JsonInput input) {
        RuleSetId id = null;
        LoaderId loaderId = null;
        String sourceText = null;
        Optional<BackendNodeId> backendNodeId = Optional.empty();
        Optional<String> url = Optional.empty();
        Optional<RequestId> requestId = Optional.empty();
        Optional<RuleSetErrorType> errorType = Optional.empty();
        Optional<String> errorMessage = Optional.empty();

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "id":
                    id = input.read(RuleSetId.class);
                    break;

                case "loaderId":
                    loaderId = input.read(LoaderId.class);
                    break;

                case "sourceText":
                    sourceText = input.nextString();
                    break;

                case "backendNodeId":
                    backendNodeId = Optional.ofNullable(input.read(BackendNodeId.class));
                    break;

                case "url":
                    url = Optional.ofNullable(input.nextString());
                    break;

                case "requestId":
                    requestId = Optional.ofNullable(input.read(RequestId.class));
                    break;

                case "errorType":
                    errorType = Optional.ofNullable(input.read(RuleSetErrorType.class));
                    break;

                case "errorMessage":
                    errorMessage = Optional.ofNullable(input.nextString());
                    break;

                // Skipping unknown names keeps the reader lined up for the next field.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new RuleSet(id, loaderId, sourceText, backendNodeId, url, requestId, errorType, errorMessage);
    }
}
