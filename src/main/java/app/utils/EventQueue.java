/*
 * Declares an empty final class EventQueue with no fields or methods.
 */
package app.utils;

public final class EventQueue {}
