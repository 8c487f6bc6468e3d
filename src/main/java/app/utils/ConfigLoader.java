/*
 * Declares an empty final class ConfigLoader with no fields or methods.
 */
package app.utils;

public final class ConfigLoader {}
