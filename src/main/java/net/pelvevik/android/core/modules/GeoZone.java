/*
 * Room entity for a geographic zone. It holds an id used as the primary key, an app key, a centre
 * latitude and longitude, and two integer radii. ZoneDao reads zones for one appKey and replaces
 * rows with the same id on insert.
 */
package net.pelvevik.android.core.modules;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
final public class GeoZone {
    @PrimaryKey
    @NonNull
    private String id;

    @ColumnInfo(name = "appKey")
    private String appKey;

    /**
     * Coordinates are stored as given; nothing in this class checks their range.
     */
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lng")
    private double lng;

    @ColumnInfo(name = "radius1")
    private int radius1;

    @ColumnInfo(name = "radius2")
    private int radius2;

    /**
     * The parameter names match the columns, so Room can build GeoZone objects from query results
     * with this constructor.
     */
    public GeoZone(String id, String appKey, double lat, double lng, int radius1, int radius2) {
        this.id = id;
        this.appKey = appKey;
        this.lat = lat;
        this.lng = lng;
        this.radius1 = radius1;
        this.radius2 = radius2;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getRadius1() {
        return radius1;
    }

    public int getRadius2() {
        return radius2;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRadius1(int radius1) {
        this.radius1 = radius1;
    }

    public void setRadius2(int radius2) {
        this.radius2 = radius2;
    }
}
