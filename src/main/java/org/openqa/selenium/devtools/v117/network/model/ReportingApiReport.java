package org.openqa.selenium.devtools.v117.network.model;

import com.google.common.reflect.TypeToken;

import java.util.Map;
import java.util.Objects;

import org.openqa.selenium.Beta;
import org.openqa.selenium.json.JsonInput;

@Beta
public class ReportingApiReport {

  private final ReportId id;
  private final String initiatorUrl;  // The URL of the document that triggered the report.
  private final String destination;  // The name of the endpoint group that should be used to deliver the report.
  private final String type;  // The type of the report (specifies the set of data that is contained in the report body).
  private final TimeSinceEpoch timestamp;  // When the report was generated.
  private final Integer depth;  // How many uploads deep the related request was.
  private final Integer completedAttempts;  // The number of delivery attempts made so far, not including an active attempt.
  private final Map<String, Object> body;
  private final ReportStatus status;

  /**
   * All nine arguments are required and are checked in declaration order, so the
   * NullPointerException names the first null one.
   */
  public ReportingApiReport(ReportId id, String initiatorUrl, String destination, String type, TimeSinceEpoch timestamp, Integer depth, Integer completedAttempts, Map<String, Object> body, ReportStatus status) {
    this.id = Objects.requireNonNull(id, "id is required");
    this.initiatorUrl = Objects.requireNonNull(initiatorUrl, "initiatorUrl is required");
    this.destination = Objects.requireNonNull(destination, "destination is required");
    this.type = Objects.requireNonNull(type, "type is required");
    this.timestamp = Objects.requireNonNull(timestamp, "timestamp is required");
    this.depth = Objects.requireNonNull(depth, "depth is required");
    this.completedAttempts = Objects.requireNonNull(completedAttempts, "completedAttempts is required");
    this.body = Objects.requireNonNull(body, "body is required");
    this.status = Objects.requireNonNull(status, "status is required");
  }

  public ReportId getId() {
    return id;
  }

  /**
   * @return The URL of the document that triggered the report.
   */
  public String getInitiatorUrl() {
    return initiatorUrl;
  }

  /**
   * @return The name of the endpoint group that should be used to deliver the report.
   */
  public String getDestination() {
    return destination;
  }

  /**
   * @return The type of the report (specifies the set of data that is contained in the report body).
   */
  public String getType() {
    return type;
  }

  /**
   * @return When the report was generated.
   */
  public TimeSinceEpoch getTimestamp() {
    return timestamp;
  }

  /**
   * @return How many uploads deep the related request was.
   */
  public Integer getDepth() {
    return depth;
  }

  /**
   * @return The number of delivery attempts made so far, not including an active attempt.
   */
  public Integer getCompletedAttempts() {
    return completedAttempts;
  }

  public Map<String, Object> getBody() {
    return body;
  }

  public ReportStatus getStatus() {
    return status;
  }

  /**
   * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
   * value.
   */
  private static ReportingApiReport fromJson(JsonInput input) {
    ReportId id = null;
    String initiatorUrl = null;
    String destination = null;
    String type = null;
    TimeSinceEpoch timestamp = null;
    // depth and completedAttempts start at 0, so a report lacking these keys still builds. Any
    // other field left null here makes the constructor throw.
    Integer depth = 0;
    Integer completedAttempts = 0;
    Map<String, Object> body = null;
    ReportStatus status = null;

    input.beginObject();
    while (input.hasNext()) {
      switch (input.nextName()) {
        case "id":
          id = input.read(ReportId.class);
          break;

        case "initiatorUrl":
          initiatorUrl = input.nextString();
          break;

        case "destination":
          destination = input.nextString();
          break;

        case "type":
          type = input.nextString();
          break;

        case "timestamp":
          timestamp = input.read(TimeSinceEpoch.class);
          break;

        case "depth":
          // intValue drops any fractional part, and a value outside the int range is narrowed
          // rather than rejected.
          depth = input.nextNumber().intValue();
          break;

        case "completedAttempts":
          completedAttempts = input.nextNumber().intValue();
          break;

        case "body":
          // The TypeToken keeps the Map's key and value types at runtime. The body's contents vary
          // with the report type, so values stay untyped Objects.
          body = input.read(new TypeToken<Map<String, Object>>() {}.getType());
          break;

        case "status":
          status = input.read(ReportStatus.class);
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();

    return new ReportingApiReport(id, initiatorUrl, destination, type, timestamp, depth, completedAttempts, body, status);
  }
}
