/*
 * Holds a byte array as a recyclable resource: get returns the stored array itself, not a copy,
 * getSize reports its length in bytes, and recycle has nothing to release.
 */
package engine.bytes;

import androidx.annotation.NonNull;

import util.Checks;

import resource.RecyclableResource;

public class ByteArrayResource implements RecyclableResource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        this.data = Checks.checkNotNull(bytes);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // do nothing
    }
}
