package media;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's internal player: the formats of one group of tracks. */
public final class MediaTrackGroup {

    private final Format[] formats;

    public MediaTrackGroup(Format... formats) {
        this.formats = formats;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
