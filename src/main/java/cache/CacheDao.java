/*
 * Room DAO reading cache-table rows, either every row or only those whose package column equals
 * the given name.
 */
package cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache")
    List<CacheEntity> getAll();

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntity> queryByPackage(String packageName);
}
