/*
 * Mutable holder for one beacon's battery reading. The beacon id is fixed when the object is
 * built, while level and timestamp are set afterwards through setters. toString joins the three
 * values using separators from two different decoding helpers.
 */
package net.pelvevik.android.core.modules;


public final class BeaconBatteryLevel {
    private final String beaconId;
    /**
     * Both level and timestamp stay 0 until their setters are called, so calling toString earlier
     * prints zeros.
     */
    private int level;
    private long timestamp;

    public BeaconBatteryLevel(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The output order is beacon id, separator, level, separator, timestamp; the first
        // separator comes from this class and the second from Surface.decode.
        return new StringBuilder()
                .append(beaconId)
                .append(BeaconBatteryLevel.decodeString(""))
                .append(level)
                .append(Surface.decode(""))
                .append(timestamp)
                .toString();
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(Object o) {
        String s = (String) o;
        int length = s.length();
        char[] newChars = new char[length];
        // Runs from the last character to the first, XORing characters alternately with '+' and
        // 'G'; a break ends the loop as soon as the index drops below zero.
        for (int i = length - 1; i >= 0; ) {
            char c1 = s.charAt(i);
            newChars[i] = (char) (c1 ^ '+');
            i--;
            if (i < 0) break;
            char c2 = s.charAt(i);
            newChars[i] = (char) (c2 ^ 'G');
            i--;
            if (i < 0) break;
        }
        return new String(newChars);
    }
}
