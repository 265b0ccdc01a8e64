// Stand-in for the UserX SDK (not served): the kinds of stream events (the events themselves are
// in src/main/java/pro/userx/streaming/events).
package pro.userx.streaming.events;

public enum StreamEventType {
    CRASH,
    DEVICE_INFO,
    SCREEN,
    SYSTEM,
    EVENT,
    USER_ID
}
