/*
 * Declares an empty package-private final class with no members.
 */
package net.pelvevik.android.geo;

final class GeoStateSwitchMap {
}
