package org.openqa.selenium.devtools.v117.network.model;

import java.util.Objects;

import org.openqa.selenium.Beta;
import org.openqa.selenium.json.JsonInput;

@Beta
public class ReportingApiEndpoint {

  private final String url;  // The URL of the endpoint to which reports may be delivered.
  private final String groupName;  // Name of the endpoint group.
  /**
   * Both values are required. A null for either throws NullPointerException naming that field.
   */
  public ReportingApiEndpoint(String url, String groupName) {
    this.url = Objects.requireNonNull(url, "url is required");
    this.groupName = Objects.requireNonNull(groupName, "groupName is required");
  }

  /**
   * @return The URL of the endpoint to which reports may be delivered.
   */
  public String getUrl() {
    return url;
  }

  /**
   * @return Name of the endpoint group.
   */
  public String getGroupName() {
    return groupName;
  }

  /**
   * Keys may arrive in any order and unknown ones are skipped. If "url" or "groupName" is absent,
   * the constructor call below throws.
   */
  private static ReportingApiEndpoint fromJson(JsonInput input) {
    String url = null;
    String groupName = null;

    input.beginObject();
    while (input.hasNext()) {
      switch (input.nextName()) {
        case "url":
          url = input.nextString();
          break;

        case "groupName":
          groupName = input.nextString();
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();

    return new ReportingApiEndpoint(url, groupName);
  }
}
