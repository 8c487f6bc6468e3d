/*
 * Room entity for one step event. It holds the observation and processing times, an optional
 * heading and a sequence number that the caller assigns as the primary key. As a SequenceNumbered
 * type, it fits StepDao's pattern of reading batches of 500 rows and deleting them by key.
 * toString includes the heading only when there is one.
 */
package net.pelvevik.android.core.modules;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.ConfigurationBuilder;
import net.pelvevik.android.core.SequenceNumbered;

@Entity
final public class Step implements SequenceNumbered {
    @PrimaryKey
    private int sequenceNumber;

    /**
     * A boxed Double lets the column hold NULL when no heading was recorded; the getter and setter
     * keep that nullable contract.
     */
    @Nullable
    @ColumnInfo(name = "heading")
    private Double heading;

    @ColumnInfo(name = "observationTimestamp")
    private long observationTimestamp;

    @ColumnInfo(name = "processTimestamp")
    private long processTimestamp;

    /**
     * The parameter names match the fields, so Room can build steps from query rows with this
     * constructor; heading may be passed as null.
     */
    public Step(long observationTimestamp, long processTimestamp, @Nullable Double heading, int sequenceNumber)
    {
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.heading = heading;
        this.sequenceNumber = sequenceNumber;
    }

    @Nullable
    public Double getHeading() {
        return heading;
    }

    public long getObservationTimestamp() {
        return observationTimestamp;
    }

    public long getProcessTimestamp() {
        return processTimestamp;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setHeading(@Nullable Double heading) {
        this.heading = heading;
    }

    public void setObservationTimestamp(long observationTimestamp) {
        this.observationTimestamp = observationTimestamp;
    }

    public void setProcessTimestamp(long processTimestamp) {
        this.processTimestamp = processTimestamp;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(heading == null ? "" : heading + ConfigurationBuilder.unscramble(""))
                .append(observationTimestamp)
                .append(ConfigurationBuilder.unscramble(""))
                .append(processTimestamp)
                .append(ConfigurationBuilder.unscramble(""))
                .append(sequenceNumber)
                .toString();
    }
}
