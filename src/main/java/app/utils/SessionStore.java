/*
 * Declares an empty final class SessionStore with no fields or methods.
 */
package app.utils;

public final class SessionStore {}
