/*
 * Names the four value kinds an attribute can carry, including counters.
 */
package pro.userx.userattributes;

public enum Type {
    STRING,
    NUMBER,
    BOOLEAN,
    COUNTER
}
