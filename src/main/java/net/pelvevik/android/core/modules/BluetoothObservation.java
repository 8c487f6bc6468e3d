/*
 * Room entity for one Bluetooth sighting. It holds the observed id, the signal strength, the time
 * of observation and the time of processing, and is keyed by a sequence number. It implements
 * SequenceNumbered, so BluetoothObservationDao can hand out up to 500 rows in a batch and later
 * delete them by these numbers. toString joins the five fields with separators taken alternately
 * from AppDatabaseWrapper and Beacon.
 */
package net.pelvevik.android.core.modules;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.SequenceNumbered;
import net.pelvevik.android.core.database.AppDatabaseWrapper;

@Entity
public final class BluetoothObservation implements SequenceNumbered {
    @PrimaryKey
    private int sequenceNumber;

    @ColumnInfo(name = "observedId")
    private String observedId;

    @ColumnInfo(name = "observationTimestamp")
    private long observationTimestamp;

    @ColumnInfo(name = "processTimestamp")
    private long processTimestamp;

    @ColumnInfo(name = "rssi")
    private int rssi;

    /**
     * The parameter names match the column fields, so Room can use this constructor when it maps
     * query rows.
     */
    public BluetoothObservation(String observedId, long observationTimestamp, long processTimestamp, int rssi, int sequenceNumber)
    {
        this.observedId = observedId;
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.rssi = rssi;
        this.sequenceNumber = sequenceNumber;
    }

    public long getObservationTimestamp() {
        return observationTimestamp;
    }

    public String getObservedId() {
        return observedId;
    }

    public long getProcessTimestamp() {
        return processTimestamp;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setObservationTimestamp(long observationTimestamp) {
        this.observationTimestamp = observationTimestamp;
    }

    public void setObservedId(String observedId) {
        this.observedId = observedId;
    }

    public void setProcessTimestamp(long processTimestamp) {
        this.processTimestamp = processTimestamp;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        // Output order is observedId, rssi, observationTimestamp, processTimestamp,
        // sequenceNumber; the separators alternate between AppDatabaseWrapper and Beacon helpers,
        // starting with AppDatabaseWrapper.
        return new StringBuilder()
                .append(observedId)
                .append(AppDatabaseWrapper.decodeString(""))
                .append(rssi)
                .append(Beacon.decodeString(""))
                .append(observationTimestamp)
                .append(AppDatabaseWrapper.decodeString(""))
                .append(processTimestamp)
                .append(Beacon.decodeString(""))
                .append(sequenceNumber)
                .toString();
    }
}
