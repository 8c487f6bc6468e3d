/*
 * Room entity for one log message and its timestamp, keyed by a sequence number that the caller
 * assigns. LogLineDao uses that key to fetch batches and delete them. toString prints the
 * timestamp, the message and the sequence number, joined by separators from EventTask and
 * AppDatabaseWrapper.
 */
package net.pelvevik.android.core.modules;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.SequenceNumbered;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.events.EventTask;

@Entity
final public class LogLine implements SequenceNumbered {
    @PrimaryKey
    private int sequenceNumber;

    @ColumnInfo(name = "log")
    private String log;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    /**
     * Room matches these parameter names to the fields when it builds rows from queries.
     */
    public LogLine(String log, long timestamp, int sequenceNumber) {
        this.log = log;
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public String getLog() {
        return log;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // String concatenation turns a null log into the text null, not an exception.
        return timestamp + EventTask.decodeString("") + log + AppDatabaseWrapper.decodeString("") + sequenceNumber;
    }
}
