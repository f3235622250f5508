package u3bbe;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a multi-type list: BRVAH's MultiItemEntity (getItemType) under the name these lists use.
 */
public interface u6c6_2 extends MultiItemEntity {
}
