/*
 * Declares an empty final class MetricsSink with no fields or methods.
 */
package app.utils;

public final class MetricsSink {}
