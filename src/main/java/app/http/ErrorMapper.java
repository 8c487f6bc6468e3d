/*
 * Declares an empty final class ErrorMapper with no fields or methods.
 */
package app.http;

public final class ErrorMapper {}
