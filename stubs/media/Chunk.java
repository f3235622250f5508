package media;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's internal player: a loaded piece of media, its format and start. */
public class Chunk {

    public final Format trackFormat;
    public final long startTimeUs;

    public Chunk(Format trackFormat, long startTimeUs) {
        this.trackFormat = trackFormat;
        this.startTimeUs = startTimeUs;
    }
}
