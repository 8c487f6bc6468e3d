/*
 * Room entity for a beacon, keyed by its rfid. Each beacon records the surface it belongs to, an
 * app key, a type, an encrypted string and the length of the value before encryption. Room reads
 * and writes each column through the constructor and the getters and setters. equals and hashCode
 * use all six fields, so two Beacon objects are equal only when every column matches. The static
 * decodeString is a text helper used elsewhere, for example in BluetoothObservation.toString.
 */
package net.pelvevik.android.core.modules;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Entity
final public class Beacon {
    /**
     * Primary key of the table; storing a second Beacon with the same rfid conflicts with the
     * existing row.
     */
    @PrimaryKey
    @NonNull
    private String rfid;

    @ColumnInfo(name = "surfaceId")
    private String surfaceId;

    @ColumnInfo(name = "encryptedString")
    private String encryptedString;

    /**
     * Kept next to encryptedString because the length of the original value cannot be read from
     * the ciphertext itself.
     */
    @ColumnInfo(name = "preEncryptedValueLength")
    private int preEncryptedValueLength;

    @ColumnInfo(name = "appKey")
    private String appKey;

    @ColumnInfo(name = "beaconType")
    private BeaconType beaconType;

    /**
     * The parameter names match the fields, which lets Room build Beacon objects from query rows
     * through this constructor.
     */
    public Beacon(@NonNull String rfid, String surfaceId, String encryptedString,
                  int preEncryptedValueLength, String appKey, BeaconType beaconType) {
        this.rfid = rfid;
        this.surfaceId = surfaceId;
        this.encryptedString = encryptedString;
        this.preEncryptedValueLength = preEncryptedValueLength;
        this.appKey = appKey;
        this.beaconType = beaconType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Beacon beacon = (Beacon) o;
        // The int length is compared first, as the cheapest check, then the three strings and rfid
        // with equals, and beaconType by identity.
        return preEncryptedValueLength == beacon.preEncryptedValueLength
                && rfid.equals(beacon.rfid)
                && surfaceId.equals(beacon.surfaceId)
                && encryptedString.equals(beacon.encryptedString)
                && appKey.equals(beacon.appKey)
                && beaconType == beacon.beaconType;
    }

    public String getAppKey() {
        return appKey;
    }

    public BeaconType getBeaconType() {
        return beaconType;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    public int getPreEncryptedValueLength() {
        return preEncryptedValueLength;
    }

    @NotNull
    public String getRfid() {
        return rfid;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal beacons always produce the
        // same hash code.
        return Objects.hash(rfid, surfaceId, encryptedString,
                preEncryptedValueLength, appKey, beaconType);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBeaconType(BeaconType beaconType) {
        this.beaconType = beaconType;
    }

    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
    }

    public void setPreEncryptedValueLength(int preEncryptedValueLength) {
        this.preEncryptedValueLength = preEncryptedValueLength;
    }

    public void setRfid(@NonNull String rfid) {
        this.rfid = rfid;
    }

    public void setSurfaceId(String surfaceId) {
        this.surfaceId = surfaceId;
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(Object o) {
        // Throws ClassCastException when given anything other than a String.
        String s = (String) o;
        int length = s.length();
        char[] newChars = new char[length];
        // Goes backwards from the end of the string, XORing characters alternately with '_' and
        // '7'; each break stops the loop once the index goes below zero.
        for (int i = length - 1; i >= 0; ) {
            char c1 = s.charAt(i);
            newChars[i] = (char) (c1 ^ '_');
            i--;
            if (i < 0) break;
            char c2 = s.charAt(i);
            newChars[i] = (char) (c2 ^ '7');
            i--;
            if (i < 0) break;
        }
        return new String(newChars);
    }
}
