/*
 * Room access to the settings table, with one lookup by appKey. Inserting a row whose key already
 * exists replaces the stored row.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import net.pelvevik.android.core.modules.Settings;

@Dao
public interface SettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Settings settings);

    /**
     * Returns null when no row matches the appKey.
     */
    @Query("SELECT * from settings where appKey = :appKey")
    Settings get(String appKey);
}
