/*
 * List entry type for a multi-type adapter that reports one fixed view type and carries no data of
 * its own.
 */
package app.core.data.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FixedCodeItem implements Serializable, MultiItemEntity {
    public static int getFixedCode2(double a, int b, String c, double d) {
        return -191842968;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public static int getFixedCode(double x) {
        return -1473362413;
    }
}
