/*
 * Room entity for one stored position fix, keyed by its sequence number, which it exposes through
 * SequenceNumbered. A fix is built either from latitude and longitude or from x/y coordinates with
 * a calculation time. Fields the chosen constructor does not take keep Java defaults (0, false or
 * null) until a setter fills them. toString flattens most fields into one delimited line.
 */
package net.pelvevik.android.core;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.modules.Surface;

@Entity
public final class Position implements SequenceNumbered {

    /**
     * No auto-generation is declared, so callers must supply the key. Inserting a sequence number
     * that already exists collides with the stored row.
     */
    @PrimaryKey
    private int sequenceNumber;

    @ColumnInfo(name = "timestamp")
    private long timestamp;
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lng")
    private double lng;

    /**
     * This is the only nullable column. No constructor sets it, so it stays null until setFloor is
     * called.
     */
    @Nullable
    @ColumnInfo(name = "floor")
    private Integer floor;

    @ColumnInfo(name = "surfaceId")
    private String surfaceId;
    @ColumnInfo(name = "calcTime")
    private long calcTime;


    /**
     * Neither constructor sets this field, so it is false until setUtilise is called.
     */
    @ColumnInfo(name = "utilise")
    private boolean utilise;
    @ColumnInfo(name = "positionQuality")
    private int positionQuality;

    @ColumnInfo(name = "x")
    private double x;

    @ColumnInfo(name = "y")
    private double y;

    @ColumnInfo(name = "type")
    private String type;

    @Ignore
    public Position(long timestamp,
            double lat,
            double lng,
            String surfaceId,
            int position_quality,
            int sequence_number,
            String type) {
        this.timestamp = timestamp;
        this.lat = lat;
        this.lng = lng;
        this.surfaceId = surfaceId;
        this.positionQuality = position_quality;
        this.sequenceNumber = sequence_number;
        this.type = type;
    }

    public long getCalcTime() {
        return calcTime;
    }

    public Integer getFloor() {
        return floor;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * This is the only accessor for positionQuality. There is no setter, so the value comes only
     * from a constructor.
     */
    public int getPosition_quality() {
        return positionQuality;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public boolean getUtilise() {
        return utilise;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setCalcTime(long calcTime) {
        this.calcTime = calcTime;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSurfaceId(String surfaceId) {
        this.surfaceId = surfaceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtilise(boolean utilise) {
        this.utilise = utilise;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Fields are written in this order: type, x, y, lat, lng, surfaceId, a utilise marker,
     * calcTime, timestamp, sequenceNumber. Separators alternate between two helper methods.
     * positionQuality and floor are left out.
     */
    @Override
    public String toString() {
        StringBuilder item = new StringBuilder();

        item.append(type);
        item.append(Surface.decode(""));
        item.append(x);
        item.append(ConfigurationBuilder.unscramble(""));

        item.append(y);
        item.append(Surface.decode(""));

        item.append(lat);
        item.append(ConfigurationBuilder.unscramble(""));

        item.append(lng);
        item.append(Surface.decode(""));

        item.append(surfaceId);
        item.append(ConfigurationBuilder.unscramble(""));

        // utilise is written as one of two helper strings, not as the literal true or false.
        item.append(utilise ? Surface.decode("") : ConfigurationBuilder.unscramble(""));

        item.append(calcTime);
        item.append(Surface.decode(""));

        item.append(timestamp);
        item.append(ConfigurationBuilder.unscramble(""));

        item.append(sequenceNumber); // Last one

        return item.toString();
    }


    public Position(long timestamp,
            double x,
            double y,
            String surfaceId,
            int positionQuality,
            long calcTime,
            int sequenceNumber,
            String type) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.surfaceId = surfaceId;
        this.positionQuality = positionQuality;
        this.calcTime = calcTime;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
    }

}
