/*
 * Declares an empty final class EventFilter with no fields or methods.
 */
package app.utils;

public final class EventFilter {}
