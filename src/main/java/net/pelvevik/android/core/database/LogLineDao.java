/*
 * Room data-access methods for the logline table. Rows are inserted singly, counted, fetched in
 * batches of up to 500 and removed by their sequenceNumber values.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.LogLine;

@Dao
public interface LogLineDao {
    @Insert
    void insert(LogLine logLine);

    @Query("SELECT COUNT(*) from logline")
    int count();

    /**
     * Without an ORDER BY, the 500 rows returned are whichever ones SQLite yields first.
     */
    @Query("SELECT * from logline limit 500")
    List<LogLine> getBatch();

    @Query("DELETE from logline where sequenceNumber in (:idList)")
    void deleteItems(List<Integer> idList);
}
