/*
 * Declares an empty final class MetricsBuffer with no fields or methods.
 */
package app.utils;

public final class MetricsBuffer {}
