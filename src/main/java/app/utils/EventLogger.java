/*
 * Declares an empty final class EventLogger with no fields or methods.
 */
package app.utils;

public final class EventLogger {}
