package cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The app's name for Glide's disk cache strategies; each one does what Glide's of that name does. */
public final class CacheStrategy extends DiskCacheStrategy {

    /** Caches both the source data and the decoded resource. */
    public static final CacheStrategy ALL = new CacheStrategy(DiskCacheStrategy.ALL);

    private final DiskCacheStrategy strategy;

    private CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
