/*
 * Keeps one LocalMediaRecord in the utilcode disk cache and reads it back, with a single instance
 * shared through the nested holder class.
 */
package app.dialer;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.core.data.bean.LocalMediaRecord;

public class UnknownPhoneCache {

    public static final String UNKNOWN_VALUE = "unknown";

    private static final String AUTHORITY = "content://phonebook.provider.example";

    public void save(LocalMediaRecord record) {
        // The key is fixed, so each save replaces the record stored before it.
        CacheDiskStaticUtils.put("UNKNOW_PHONE", record);
    }

    public LocalMediaRecord load() {
        LocalMediaRecord record = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", LocalMediaRecord.CREATOR);
        // getParcelable yields null for a missing or unreadable entry, so load then answers a
        // fresh empty record and never null.
        return record != null ? record : new LocalMediaRecord();
    }

    private static final Uri AUTHORITY_URI = Uri.parse(AUTHORITY);

    private UnknownPhoneCache() {
    }

    public static class UnknownPhoneCacheHolder {
        private static UnknownPhoneCache instance = new UnknownPhoneCache();

        private UnknownPhoneCacheHolder() {
        }

        public static UnknownPhoneCache getInstance() {
            return instance;
        }
    }

    public static UnknownPhoneCache getInstance() {
        return UnknownPhoneCacheHolder.getInstance();
    }
}
