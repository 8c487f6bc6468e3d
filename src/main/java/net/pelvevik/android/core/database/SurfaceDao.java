/*
 * Room access to the surface table. Surfaces are read per appKey and bulk-inserted, and any row
 * whose primary key is already present is replaced.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.Surface;

/**
 * Reads zone rows for one appKey and bulk-inserts zones, replacing rows whose key already exists.
 */
@Dao
public interface SurfaceDao {
    @Query("SELECT * from surface where appKey = :appKey")
    List<Surface> getAll(String appKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Surface> surfaces);
}
