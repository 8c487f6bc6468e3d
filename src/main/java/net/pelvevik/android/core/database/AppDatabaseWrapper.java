/*
 * Holds one AppDatabase and forwards each DAO accessor to it unchanged. It also carries a static
 * character-transform helper that the DAO classes call.
 */
package net.pelvevik.android.core.database;

public final class AppDatabaseWrapper {

    /**
     * Set only in the constructor and read by every accessor, so a null database fails on the
     * first DAO call.
     */
    private final AppDatabase database;

    public AppDatabaseWrapper(AppDatabase database) {
        this.database = database;
    }

    // Decodes an obfuscated string by XOR-ing alternate characters, starting from the end
    public static String decodeString(Object encoded) {
        // The cast throws ClassCastException for a non-String, and length() throws
        // NullPointerException for null.
        String str = (String) encoded;
        int len = str.length();
        char[] chars = new char[len];
        int index = len - 1;
        // The loop walks pairs from the end. With length 5, indices 4, 2 and 0 are XORed with 4,
        // and indices 3 and 1 with 0xd. The last character always takes the XOR with 4.
        while (index >= 0) {
            char current = str.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 4);
            if (previous < 0) {
                break;
            }
            // Steps back two places, so each pass handles one pair. The break above ends the loop
            // when only a single leading character remains.
            index = previous - 1;
            chars[previous] = (char) (str.charAt(previous) ^ 0xd);
        }
        return new String(chars);
    }

    public BluetoothObservationDao bluetoothObservationDao () {
        return database.bluetoothObservationDao();
    }
    public StepDao stepDao () {
        return database.stepDao();
    }
    public PositionDao positionDao () {
        return database.positionDao();
    }
    public LogLineDao logLineDao () {
        return database.logLineDao();
    }
    public BeaconDao beaconDao () {
        return database.beaconDao();
    }
    public SettingsDao settingsDao () {
        return database.settingsDao();
    }
    public SurfaceDao surfaceDao () {
        return database.surfaceDao();
    }
    public ZoneDao zoneDao () {
        return database.zoneDao();
    }

}
