/*
 * Holds one stored surface record for Room: an id, a geographic origin, floor, correction and
 * scaling values, and flags. It also turns the origin latitude into metres per degree of latitude
 * and of longitude through two cosine series. Both are computed on the first call of either scale
 * getter and kept in two unstored cache fields. Equality and hashing use the same seven fields, so
 * two surfaces that differ only in type, zoom, bounds or scale values count as equal. A static
 * decode helper rewrites a string by XOR with two alternating keys.
 */
package net.pelvevik.android.core.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public final class Surface {

    /**
     * Constant term of the latitude series; at the equator the four terms sum to about 110574.28
     * metres per degree.
     */
    private static final double LAT_CONST = 111132.95255;
    // Coefficient for cos(2θ)
    private static final double LAT_COS2_COEF = -559.84957;
    // Coefficient for cos(4θ)
    private static final double LAT_COS4_COEF = 1.17514;
    // Coefficient for cos(6θ)
    private static final double LAT_COS6_COEF = -0.0023;

    // Longitude scale conversion coefficients
    // Coefficient for cos(θ)
    private static final double LNG_COS1_COEF = 111412.87733;
    // Coefficient for cos(3θ)
    private static final double LNG_COS3_COEF = -93.50412;
    // Coefficient for cos(5θ)
    private static final double LNG_COS5_COEF = 0.11774;
    // Coefficient for cos(7θ)
    private static final double LNG_COS7_COEF = -0.000165;

    //Primary Key
    @PrimaryKey
    @NonNull
    private String surfaceId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "originLat")
    private double originLat;

    @ColumnInfo(name = "originLng")
    private double originLng;

    @ColumnInfo(name = "appKey")
    private String appKey;

    @ColumnInfo(name = "floor")
    private @Nullable Integer floor;

    @ColumnInfo(name = "geoConversion")
    private boolean geoConversion;

    @ColumnInfo(name = "xCorrectionScale")
    private Double xCorrectionScale;

    @ColumnInfo(name = "yCorrectionScale")
    private Double yCorrectionScale;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "versions")
    private @Nullable Integer versions;

    @ColumnInfo(name = "zoom")
    private @Nullable Integer zoom;

    @ColumnInfo(name = "maxX")
    private @Nullable Double maxX;

    @ColumnInfo(name = "minY")
    private @Nullable Double minY;

    @ColumnInfo(name = "xScalingFactor")
    private @Nullable Double xScalingFactor;

    @ColumnInfo(name = "yScalingFactor")
    private @Nullable Double yScalingFactor;

    /**
     * Cached metres per degree of latitude, null until the first scale getter runs.
     */
    @Ignore
    private Double latScaleCache;
    /**
     * Cached metres per degree of longitude, always filled together with the latitude cache.
     */
    @Ignore
    private Double lngScaleCache;

    /**
     * Assigns every stored field and leaves both caches null, so the scales come from originLat as
     * it is at the first getter call.
     */
    public Surface(@NonNull String surfaceId, String name, double originLat, double originLng, String appKey,
                   @Nullable Integer floor, boolean geoConversion, Double xCorrectionScale, Double yCorrectionScale,
                   String type, @Nullable Integer versions, @Nullable Integer zoom, @Nullable Double maxX,
                   @Nullable Double minY, @Nullable Double xScalingFactor, @Nullable Double yScalingFactor) {
        this.surfaceId = surfaceId;
        this.name = name;
        this.originLat = originLat;
        this.originLng = originLng;
        this.appKey = appKey;
        this.floor = floor;
        this.geoConversion = geoConversion;
        this.xCorrectionScale = xCorrectionScale;
        this.yCorrectionScale = yCorrectionScale;
        this.type = type;
        this.versions = versions;
        this.zoom = zoom;
        this.maxX = maxX;
        this.minY = minY;
        this.xScalingFactor = xScalingFactor;
        this.yScalingFactor = yScalingFactor;
    }

    /**
     * Compares the origin coordinates with Double.compare, so NaN equals NaN and 0.0 differs from
     * -0.0. It then compares the flag, id, name, app key and floor. name and appKey are
     * dereferenced directly, so they must be non-null here, while floor may be null.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Surface surface = (Surface) o;

        return Double.compare(surface.originLat, originLat) == 0 &&
                Double.compare(surface.originLng, originLng) == 0 &&
                geoConversion == surface.geoConversion &&
                surfaceId.equals(surface.surfaceId) &&
                name.equals(surface.name) &&
                appKey.equals(surface.appKey) &&
                Objects.equals(floor, surface.floor);
    }

    public String getAppKey() {
        return appKey;
    }

    @Nullable
    public Integer getFloor() {
        return floor;
    }

    /**
     * Fills both caches whenever either is null, so the first call to this or getLngScale pays for
     * both series and later calls reuse them. The values stay tied to the originLat seen at that
     * first call.
     */
    public Double getLatScale() {
        if (latScaleCache == null || lngScaleCache == null) {
            latScaleCache = computeLatScale();
            lngScaleCache = computeLngScale();
        }

        return latScaleCache;
    }

    /**
     * Shares the lazy fill with getLatScale, so either getter leaves both caches set.
     */
    public Double getLngScale() {
        if (latScaleCache == null || lngScaleCache == null) {
            latScaleCache = computeLatScale();
            lngScaleCache = computeLngScale();
        }

        return lngScaleCache;
    }

    @Nullable
    public Double getMaxX() {
        return maxX;
    }

    @Nullable
    public Double getMinY() {
        return minY;
    }

    public String getName() {
        return name;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    @NonNull
    public String getSurfaceId() {
        return surfaceId;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public Integer getVersions() {
        return versions;
    }

    /**
     * Divisor applied to x metres before conversion to longitude; a null value throws
     * NullPointerException on unboxing when PositionProcessor.toLatLng runs.
     */
    public Double getXCorrectionScale() {
        return xCorrectionScale;
    }

    @Nullable
    public Double getXScalingFactor() {
        return xScalingFactor;
    }

    /**
     * Divisor applied to y metres before conversion to latitude; it must likewise be non-null when
     * geo conversion is on.
     */
    public Double getYCorrectionScale() {
        return yCorrectionScale;
    }

    @Nullable
    public Double getYScalingFactor() {
        return yScalingFactor;
    }

    @Nullable
    public Integer getZoom() {
        return zoom;
    }

    /**
     * Hashes exactly the seven fields that equals compares, so equal surfaces always get equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(surfaceId, name, originLat, originLng, appKey, floor, geoConversion);
    }

    public boolean isGeoConversion() {
        return geoConversion;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFloor(@Nullable Integer floor) {
        this.floor = floor;
    }

    public void setGeoConversion(boolean geoConversion) {
        this.geoConversion = geoConversion;
    }

    public void setMaxX(@Nullable Double maxX) {
        this.maxX = maxX;
    }

    public void setMinY(@Nullable Double minY) {
        this.minY = minY;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public void setSurfaceId(@NonNull String surfaceId) {
        this.surfaceId = surfaceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersions(@Nullable Integer versions) {
        this.versions = versions;
    }

    public void setXCorrectionScale(Double xCorrectionScale) {
        this.xCorrectionScale = xCorrectionScale;
    }

    public void setXScalingFactor(@Nullable Double xScalingFactor) {
        this.xScalingFactor = xScalingFactor;
    }

    public void setYCorrectionScale(Double yCorrectionScale) {
        this.yCorrectionScale = yCorrectionScale;
    }

    public void setYScalingFactor(@Nullable Double yScalingFactor) {
        this.yScalingFactor = yScalingFactor;
    }

    public void setZoom(@Nullable Integer zoom) {
        this.zoom = zoom;
    }

    // Metres per degree of latitude at the origin latitude
    private double computeLatScale() {
        // Converts degrees to radians for each multiple. At originLat 0 every cosine is 1, giving
        // 111132.95255 - 559.84957 + 1.17514 - 0.0023 = 110574.27582.
        return LAT_CONST +
                LAT_COS2_COEF * Math.cos(2 * originLat * Math.PI / 180) +
                LAT_COS4_COEF * Math.cos(4 * originLat * Math.PI / 180) +
                LAT_COS6_COEF * Math.cos(6 * originLat * Math.PI / 180);
    }

    // Metres per degree of longitude at the origin latitude
    private double computeLngScale () {
        // Uses only odd multiples of the angle, so the result falls to about zero at 90 degrees,
        // where all these cosines vanish. At 0 it is 111412.87733 - 93.50412 + 0.11774 - 0.000165
        // = 111319.490785.
        return LNG_COS1_COEF * Math.cos(originLat * Math.PI / 180) +
                LNG_COS3_COEF * Math.cos(3 * originLat * Math.PI / 180) +
                LNG_COS5_COEF * Math.cos(5 * originLat * Math.PI / 180) +
                LNG_COS7_COEF * Math.cos(7 * originLat * Math.PI / 180);
    }

    /**
     * Casts its argument to String, so any other type throws ClassCastException. Walking back from
     * the last index in pairs, it XORs the last char, and every second one before it, with 0x27,
     * and the chars between with 0x50. For an odd length the first char gets 0x27.
     */
    public static String decode(Object obj) {
        String str = (String) obj;
        int len = str.length();
        char[] chars = new char[len];
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (str.charAt(i) ^ 0x27);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (str.charAt(i - 1) ^ 0x50);
        }
        return new String(chars);
    }
}
