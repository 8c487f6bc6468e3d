/*
 * Declares an empty final class ResponseCache with no fields or methods.
 */
package app.http;

public final class ResponseCache {}
