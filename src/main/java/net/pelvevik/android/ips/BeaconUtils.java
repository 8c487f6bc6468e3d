/*
 * Static helpers for raw BLE scan records and byte conversions. parseIBeacon walks the advertising
 * structures to find an iBeacon block and joins its UUID, major and minor into an id string.
 * readBatteryLevel takes one byte from fixed-length records. The other helpers convert between
 * bytes, hex text, UUIDs and numbers.
 */
package net.pelvevik.android.ips;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

final class BeaconUtils {

    private BeaconUtils() {
    }

    // Builds an id from bytes 2-11 as hex and bytes 12-17 as a number
    public static String formatBeaconId(byte[] beaconBytes) {

        // copyOfRange pads with zeros past the array end, so any input of 12 bytes or more gives a
        // result, with missing bytes read as zero.
        byte[] uuidBytes = Arrays.copyOfRange(beaconBytes, 2, 12);
        byte[] miBytes = Arrays.copyOfRange(beaconBytes, 12, 18);
        byte[] zeroPrefix = {0x00, 0x00};
        byte[] paddedMiBytes = concat(zeroPrefix, miBytes);
        // Two leading zero bytes widen the 6 bytes to the 8 that getLong reads big-endian, so the
        // value stays an unsigned 48-bit number; bytes 00 00 00 00 01 00 give 256.
        long mi = ByteBuffer.wrap(paddedMiBytes).getLong();
        String uuid = bytesToHex(uuidBytes);
        return uuid + PositionProcessor.decode((Object) "") + mi;
    }

    private final static char[] hexArray = PositionProcessor.decode((Object) "").toCharArray();

    /**
     * Writes the high nibble first: 0xA5 gives v=165, so hexArray[10] then hexArray[5]; hexArray
     * must hold at least 16 chars.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static byte[] uuidToBytes(UUID uuid) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return bb.array();
    }

    public static String parseIBeacon(byte[] scanRecord) {
        int startByte = 0;
        boolean patternFound = false;
        try {
            // Each AD structure starts with its length byte. The check looks for type 0xFF with
            // company id bytes 4C 00 and the iBeacon prefix 02 15; otherwise it jumps length+1
            // bytes to the next structure.
            while (!patternFound && ((startByte + 6) < scanRecord.length)) {
                if ((scanRecord[startByte + 1] == (byte) 0xFF)
                        && (scanRecord[startByte + 2] == 0x4c)
                        && (scanRecord[startByte + 3] == 0x00)
                        && (scanRecord[startByte + 4] == 0x02)
                        && (scanRecord[startByte + 5] == 0x15)) {
                    patternFound = true;
                    break;
                }
                startByte += (scanRecord[startByte] & 0xFF) + 1; // length + 1
            }

            if (patternFound) {
                startByte += 6; //length of the bytes should be found + uuid

                byte[] uuidBytes = Arrays.copyOfRange(scanRecord, startByte, startByte + 16);
                // Major and minor are big-endian: bytes 01 02 give 258.
                int majorInt = (scanRecord[startByte + 16] & 0xFF) * 256 +
                        (scanRecord[startByte + 17] & 0xFF);

                int minorInt = (scanRecord[startByte + 18] & 0xFF) * 256 +
                        (scanRecord[startByte + 19] & 0xFF);

                // Parse the UUID
                ByteBuffer bb = ByteBuffer.wrap(uuidBytes);
                long uuid1 = bb.getLong();
                long uuid2 = bb.getLong();
                UUID uuid = new UUID(uuid1, uuid2);

                return uuid.toString() + PositionProcessor.decode((Object) "") + majorInt + PositionProcessor.decode((Object) "") + minorInt;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            PositionProcessor.decode((Object) "");
            PositionProcessor.decode((Object) "");
        }

        return null;
    }

    /**
     * Reads two chars per byte, so an odd length throws StringIndexOutOfBoundsException; "0aFF"
     * gives 0x0A and 0xFF.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Only 31- or 62-byte records are read, at index 30. Values 1 to 100 are returned, and
     * anything else, like 0 or 0xC8 = 200, becomes -1.
     */
    public static int readBatteryLevel(byte[] scanRecords) {
        int batteryLevel = -1;

        switch (scanRecords.length) {
            case 62:
            case 31:
                batteryLevel = scanRecords[30] & 0xFF;
                break;
            default:
                break;
        }

        if (batteryLevel > 0 && batteryLevel <= 100) {
            return batteryLevel;
        } else {
            return -1;
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] combined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, combined, a.length, b.length);
        return combined;
    }
}
