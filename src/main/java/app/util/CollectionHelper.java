package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /** A copy of the items, so that a loop over it may change the original. */
    public static <T> List<T> snapshot(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
