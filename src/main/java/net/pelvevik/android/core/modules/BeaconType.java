/*
 * The two beacon advertisement formats: Eddystone and iBeacon.
 */
package net.pelvevik.android.core.modules;

public enum BeaconType {
    EDDYSTONE,
    IBEACON
}
