/*
 * Room data-access methods for the step table. Steps are inserted singly, counted, fetched in
 * batches capped at 500 and deleted by their sequenceNumber values.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.Step;

@Dao
public interface StepDao {
    @Insert
    void insert(Step step);

    @Query("SELECT COUNT(*) from step")
    int count();

    /**
     * Has no ORDER BY, so which rows make up the batch is up to SQLite.
     */
    @Query("SELECT * from step limit 500")
    List<Step> getBatch();

    @Query("DELETE from step where sequenceNumber in (:idList)")
    void deleteItems(List<Integer> idList);
}
