/*
 * Declares an empty final class TimeoutPolicy with no fields or methods.
 */
package app.http;

public final class TimeoutPolicy {}
