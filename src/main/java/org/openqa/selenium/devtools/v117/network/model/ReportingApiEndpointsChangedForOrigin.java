/*
 * Pairs an origin with the list of reporting endpoints it configured, and builds that pair from a
 * JSON object. fromJson walks the object's members, reads "origin" as a string and "endpoints" as
 * a list of ReportingApiEndpoint, and skips any other member. The constructor rejects a null
 * origin or list, so an object lacking either member fails with a NullPointerException.
 */
package org.openqa.selenium.devtools.v117.network.model;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

import org.openqa.selenium.Beta;
import org.openqa.selenium.json.JsonInput;

@Beta
public class ReportingApiEndpointsChangedForOrigin {

  private final String origin;  // Origin of the document(s) which configured the endpoints.
  private final List<ReportingApiEndpoint> endpoints;

  public ReportingApiEndpointsChangedForOrigin(String origin, List<ReportingApiEndpoint> endpoints) {
    this.origin = Objects.requireNonNull(origin, "origin is required");
    this.endpoints = Objects.requireNonNull(endpoints, "endpoints is required");
  }

  /**
   * @return Origin of the document(s) which configured the endpoints.
   */
  public String getOrigin() {
    return origin;
  }

  public List<ReportingApiEndpoint> getEndpoints() {
    return endpoints;
  }

  private static ReportingApiEndpointsChangedForOrigin fromJson(JsonInput input) {
    String origin = null;
    List<ReportingApiEndpoint> endpoints = null;

    input.beginObject();
    while (input.hasNext()) {
      switch (input.nextName()) {
        case "origin":
          origin = input.nextString();
          break;

        case "endpoints":
          // The anonymous TypeToken subclass keeps the List element type at runtime, which a plain
          // List.class could not carry.
          endpoints = input.read(new TypeToken<List<ReportingApiEndpoint>>() {}.getType());
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();

    return new ReportingApiEndpointsChangedForOrigin(origin, endpoints);
  }
}
