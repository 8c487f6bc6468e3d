/*
 * Room data-access methods for the bluetoothobservation table. Rows are inserted one at a time,
 * counted, read in batches of at most 500 and deleted by their sequenceNumber keys.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.BluetoothObservation;

@Dao
public interface BluetoothObservationDao {
    @Insert
    void insert(BluetoothObservation insert);

    @Query("SELECT COUNT(*) from bluetoothobservation")
    int count();

    /**
     * There is no ORDER BY, so SQLite decides which 500 rows come back; deleteItems takes those
     * rows' sequence numbers.
     */
    @Query("SELECT * from bluetoothobservation limit 500")
    List<BluetoothObservation> getBatch();

    @Query("DELETE from bluetoothobservation where sequenceNumber in (:idList)")
    void deleteItems(List<Integer> idList);
}
