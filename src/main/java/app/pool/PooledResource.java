/*
 * Adapts a DramaConfigManager to the BaseAdAdapter pool contract, but size, setup and recycling
 * all go through static DramaManager calls, not the wrapped config.
 */
package app.pool;

import androidx.annotation.NonNull;

import adapter.BaseAdAdapter;

import wrapper.ItemWrapper;

/**
 * Pooled resource wrapper.
 */
public class PooledResource extends ItemWrapper<DramaConfigManager> implements BaseAdAdapter {

    public PooledResource(DramaConfigManager config) {
        super(config);
    }

    @Override
    public int getSize() {
        return DramaManager.getCount();
    }

    @Override
    public void initialize() {
        DramaManager.getPlayer().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Playback is stopped before the resources are released.
        DramaManager.stop();
        DramaManager.release();
    }

    @NonNull
    @Override
    public Class<DramaConfigManager> getItemClass() {
        return DramaConfigManager.class;
    }
}
