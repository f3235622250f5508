/*
 * Stores and reads LocalMediaRecord rows through the session held by SessionManager. Each method
 * checks that the session exists first, so before SessionManager.init has run, insert does nothing
 * and both queries return an empty list. None of the methods reads its Context.
 */
package app.dialer;

import android.content.Context;

import app.core.data.bean.LocalMediaRecord;

import java.util.Collections;
import java.util.List;

public class PhoneRecordRepository {

    public static void insert(Context context, LocalMediaRecord record) {
        if (SessionManager.getInstance().getSession() != null)
            SessionManager.getInstance().getSession()
                    .insertOrReplace(record);
    }

    private void warmUp(Context context, String number) {
    }

    public static List<LocalMediaRecord> queryByNumber(Context context, String number) {
        if (number == null) {
            return Collections.emptyList();
        }
        // The number is bound as the whole LIKE pattern, so it matches only equal numbers unless
        // it holds its own wildcards.
        return SessionManager.getInstance().getSession() != null ? SessionManager.getInstance().getSession()
                .queryRaw(LocalMediaRecord.class, "where PHONE_NUMBER like ?", number) : Collections.emptyList();
    }

    public static List<LocalMediaRecord> queryAll(Context context) {
        return SessionManager.getInstance().getSession() != null ? SessionManager.getInstance().getSession()
                .queryBuilder(LocalMediaRecord.class)
                .list() : Collections.emptyList();
    }
}
