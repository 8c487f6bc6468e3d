/*
 * Declares an empty final class SessionTracker with no fields or methods.
 */
package app.utils;

public final class SessionTracker {}
