/*
 * Immutable holder for a feedback message, the sender's name and email, and platform, app, device
 * and OS details. All seven fields are final, are set only in the constructor and have no
 * accessors.
 */
package ru.cylatra.rolf.main.api.requests;

public class SendFeedbackRequest {

    private final String fullName;

    private final String email;

    private final String message;

    private final String platform;

    private final String appVersion;

    private final String device;

    private final String osVersion;

    public SendFeedbackRequest(String fullName, String email, String message, String platform,
                               String appVersion, String device, String osVersion) {

        this.fullName = fullName;
        this.email = email;
        this.message = message;
        this.platform = platform;
        this.appVersion = appVersion;
        this.device = device;
        this.osVersion = osVersion;
    }
}
