/*
 * Mutable snapshot that gathers monitoring data. It holds beacon last-seen entries, beacon battery
 * readings, the latest latitude and longitude with their timestamp, and a latestBt value. There is
 * no explicit constructor, so both lists start as null and every number starts at zero until a
 * setter runs.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

public final class MonitoringInfo {
    /**
     * Both lists are stored and returned as the same references the caller passed, so the caller
     * and this object share them.
     */
    private List<BeaconLastSeen> beaconsLastSeen;
    private List<BeaconBatteryLevel> beaconBatteryLevels;
    private double latestLat;
    private double latestLng;
    private long latestGeoTimestamp;
    private long latestBt;

    public List<BeaconBatteryLevel> getBeaconBatteryLevels() {
        return beaconBatteryLevels;
    }

    public List<BeaconLastSeen> getBeaconsLastSeen() {
        return beaconsLastSeen;
    }

    public long getLatestBt() {
        return latestBt;
    }

    public long getLatestGeoTimestamp() {
        return latestGeoTimestamp;
    }

    public double getLatestLat() {
        return latestLat;
    }

    public double getLatestLng() {
        return latestLng;
    }

    public void setBeaconBatteryLevels(List<BeaconBatteryLevel> beaconBatteryLevels) {
        this.beaconBatteryLevels = beaconBatteryLevels;
    }

    public void setBeaconsLastSeen(List<BeaconLastSeen> beaconsLastSeen) {
        this.beaconsLastSeen = beaconsLastSeen;
    }

    public void setLatestBt(long latestBt) {
        this.latestBt = latestBt;
    }

    /**
     * Latitude, longitude and their timestamp are only set together here, so they always come from
     * the same call.
     */
    public void setLatestLatLng(double latestLat, double latestLng, long latestGeoTimestamp) {
        this.latestLat = latestLat;
        this.latestLng = latestLng;
        this.latestGeoTimestamp = latestGeoTimestamp;
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(Object o) {
        // A non-String argument makes this cast throw ClassCastException.
        String s = (String) o;
        int length = s.length();
        char[] newChars = new char[length];
        // Walks backwards through the characters, XORing them alternately with 'H' and 'X'; each
        // break leaves the loop once the index passes the first character.
        for (int i = length - 1; i >= 0; ) {
            char c1 = s.charAt(i);
            newChars[i] = (char) (c1 ^ 'H');
            i--;
            if (i < 0) break;
            char c2 = s.charAt(i);
            newChars[i] = (char) (c2 ^ 'X');
            i--;
            if (i < 0) break;
        }
        return new String(newChars);
    }
}
