/*
 * Checked exception that signals PositionCalculator construction failed.
 */
package net.pelvevik.android.ips;

final class StartException extends Exception {
}
