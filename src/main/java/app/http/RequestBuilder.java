/*
 * Declares an empty final class RequestBuilder with no fields or methods.
 */
package app.http;

public final class RequestBuilder {}
