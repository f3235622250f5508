package media;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's internal player: a chunk of media samples, with its end. */
public class MediaChunk extends Chunk {

    public final long endTimeUs;

    public MediaChunk(Format trackFormat, long startTimeUs, long endTimeUs) {
        super(trackFormat, startTimeUs);
        this.endTimeUs = endTimeUs;
    }
}
