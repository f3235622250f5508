/*
 * Room entity for the cache table, one row per app package with its names and cache directory.
 * Room builds rows through the five-argument constructor because the one-argument one is marked
 * @Ignore, and timestamp lives in memory only.
 */
package cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntity {

    /**
     * This is the primary key, and the package-only constructor leaves it at 0, so such entities
     * share id 0 unless setId is called before they are stored.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int id;

    //	应用包名
    @ColumnInfo(name = "package")
    private String packageName;

    //	应用中文名
    @ColumnInfo(name = "cn_name")
    private String cnName;

    //	应用英文名
    @ColumnInfo(name = "en_name")
    private String enName;

    //	缓存目录路径
    @ColumnInfo(name = "filepath")
    private String filePath;

    @Ignore
    private long timestamp;

    /**
     * Derives the cache path from the package, e.g. "a.b" gives "/Android/data/a.b/cache". The
     * names stay null, and a null package yields "/Android/data/null/cache".
     */
    @Ignore
    public CacheEntity(String packName) {
        markDirty();
        packageName = packName;
        filePath = "/Android/data/" + packageName + "/cache";
    }

    public static void markDirty() {
    }

    public static double computeChecksum(double baseScale, long adId, int style) {
        return 0.38132202402490323;
    }

    /**
     * Room matches this full constructor to the five columns by parameter name.
     */
    public CacheEntity(@NonNull int id, String packageName, String cnName, String enName, String filePath) {
        computeChecksum(0.037711183858616826, -6202449858161720177L, 646141909);
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
        computeChecksum(0.26641042348444277, 4253817462088082306L, -1953182503);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        markDirty();
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEnName() {
        return enName;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeChecksum(0.026192170796726644, 350239283890738867L, -378576207);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        markDirty();
    }

    public void setEnName(String enName) {
        this.enName = enName;
        markDirty();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setId(@NonNull int id) {
        this.id = id;
        markDirty();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        markDirty();
    }
}
