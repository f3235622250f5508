/*
 * Builds one Room database per process from the bundled filepath.db asset and hands out its DAO
 * for the package-to-folder records. Callers share the single instance from getInstance.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cache.CacheDao;
import cache.CacheEntity;

/** The known cache folders of apps, by package, shipped as the asset filepath.db. */
@Database(entities = {CacheEntity.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    // Volatile, so a thread that reads it as non-null also sees the fully built database; the
    // double check in getInstance depends on this.
    private static volatile PathDatabase instance;

    public abstract CacheDao pathDao();

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity. Room
                    // copies the asset only when no database file exists yet.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db")
                            .createFromAsset("filepath.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
