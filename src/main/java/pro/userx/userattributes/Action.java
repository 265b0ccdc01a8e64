/*
 * Names the three operations an attribute update applies to its value.
 */
package pro.userx.userattributes;

public enum Action {
    SET,
    INCREMENT,
    DECREMENT
}
