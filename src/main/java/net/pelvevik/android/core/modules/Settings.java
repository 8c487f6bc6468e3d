package net.pelvevik.android.core.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Server settings of an app key: the starting transmit power for the position engine, whether raw
 * sensor data is uploaded, and the iBeacon UUIDs the scanner looks for (empty: all)
 */
@Entity
public final class Settings implements Transferable {
    @PrimaryKey
    @NonNull
    private String appKey;

    @Nullable
    @ColumnInfo(name = "startingTx")
    private Double startingTx;

    @Nullable
    @ColumnInfo(name = "sendRawData")
    private Boolean sendRawData;

    @ColumnInfo(name = "beaconUuids")
    private List<String> beaconUuids;

    public Settings(@NonNull String appKey, @Nullable Double startingTx, @Nullable Boolean sendRawData,
                    List<String> beaconUuids) {
        this.appKey = appKey;
        this.startingTx = startingTx;
        this.sendRawData = sendRawData;
        this.beaconUuids = beaconUuids;
    }

    @NonNull
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    @Nullable
    public Double getStartingTx() {
        return startingTx;
    }

    @Nullable
    public Boolean getSendRawData() {
        return sendRawData;
    }

    public List<String> getBeaconUuids() {
        return beaconUuids;
    }
}
