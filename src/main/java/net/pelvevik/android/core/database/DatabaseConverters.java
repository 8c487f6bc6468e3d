/*
 * Room type converters that store a list of strings as one delimited text column and turn that
 * text back into a list when a row is read.
 */
package net.pelvevik.android.core.database;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelvevik.android.core.StatusRecord;
import net.pelvevik.android.core.modules.Surface;

public final class DatabaseConverters {
    @TypeConverter
    public static String fromArrayList(List<String> beaconIds) {
        if (beaconIds == null || beaconIds.isEmpty()) {
            return "";
        } else {
            StringBuilder csvBeaconIds = new StringBuilder();
            for (String beaconId : beaconIds) {
                csvBeaconIds.append(beaconId).append(StatusRecord.decodeString(""));
            }
            String temp = csvBeaconIds.toString();
            if (temp.length() < 1) {
                return "";
            } else {
                return temp.substring(0, temp.length() - 1);
            }
        }
    }

    @TypeConverter
    public static List<String> fromString(String csvBeaconIds) {
        if (csvBeaconIds == null || csvBeaconIds.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(csvBeaconIds.split(Surface.decode(""))));
        }
    }
}
