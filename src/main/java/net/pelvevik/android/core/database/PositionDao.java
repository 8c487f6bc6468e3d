/*
 * Room data-access methods for the position table. Rows are inserted one by one, counted, read at
 * most 500 at a time and deleted by their sequenceNumber keys.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.Position;

@Dao
public interface PositionDao {
    @Insert
    void insert(Position insert);

    @Query("SELECT COUNT(*) from position")
    int count();

    /**
     * No ordering is given, so the batch holds up to 500 rows in whatever order SQLite returns
     * them.
     */
    @Query("SELECT * from position limit 500")
    List<Position> getBatch();

    @Query("DELETE from position where sequenceNumber in (:idList)")
    void deleteItems(List<Integer> idList);
}
