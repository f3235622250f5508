package host;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.AppServer;

/**
 * The host's part of reading media, for the MP4 files the server stand-in serves
 * (server.routes.ShowMedia) and the copies the app keeps of them. Robolectric's media extractor and
 * player know only the tracks and lengths registered with them, so when the app opens a source
 * (a file path, or a remote address, read from the server stand-in) that nothing registered, these
 * shadows read it as the platform would, register its tracks (format and samples) and its length,
 * and let Robolectric's shadow answer. Named in robolectric.properties; sources registered by a
 * test are left as they are. The player also keeps one playback event pending, as a device plays a
 * looping source: each loop starts again from the beginning, for as long as the player plays.
 */
public final class ServedMedia {

    private ServedMedia() {
    }

    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            DataSource source = DataSource.toDataSource(path);
            Map<DataSource, ?> registered = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
            if (!registered.containsKey(source)) {
                for (Track track : read(path)) {
                    ShadowMediaExtractor.addTrack(source, track.format, track.samples);
                }
            }
            super.setDataSource(path);
        }
    }

    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            DataSource source = DataSource.toDataSource(path);
            List<Track> tracks = getMediaInfo(source) == null ? read(path) : new ArrayList<>();
            if (!tracks.isEmpty()) {
                long durationUs = 0;
                for (Track track : tracks) {
                    durationUs = Math.max(durationUs, track.format.getLong(MediaFormat.KEY_DURATION));
                }
                addMediaInfo(source, new MediaInfo((int) (durationUs / 1000), 0));
            }
            super.setDataSource(path);
        }

        /**
         * Robolectric's shadow posts the next playback event twice when a looping source restarts
         * (once as the loop starts again, once after the event that ended the loop), so the pending
         * events double with every loop; a playback event posted again replaces the pending one.
         */
        @Override
        public void postEventDelayed(MediaEvent event, long delay) {
            if (event == ReflectionHelpers.getField(this, "nextPlaybackEvent")) {
                getHandler().removeMessages(MEDIA_EVENT, event);
            }
            super.postEventDelayed(event, delay);
        }
    }

    /** One track: its format and its samples, one after another. */
    private static final class Track {
        final MediaFormat format;
        final byte[] samples;

        Track(MediaFormat format, byte[] samples) {
            this.format = format;
            this.samples = samples;
        }
    }

    /**
     * The H.264 and AAC tracks of an MP4 source, none when it is not one. Each track's samples are
     * read as one chunk from its first chunk offset, as ShowMedia writes them.
     */
    private static List<Track> read(String path) {
        List<Track> tracks = new ArrayList<>();
        byte[] d;
        try {
            String address = remote(path);
            if (address != null) {
                try (InputStream in = new URL(address).openStream()) {
                    d = in.readAllBytes();
                }
            } else {
                d = Files.readAllBytes(Path.of(path));
            }
        } catch (IOException | InvalidPathException e) {
            return tracks;
        }
        if (d.length < 8 || !type(d, 4).equals("ftyp")) {
            return tracks;
        }
        try {
            readTracks(d, tracks);
        } catch (IndexOutOfBoundsException notOne) {
            tracks.clear();
        }
        return tracks;
    }

    /**
     * Where a remote source is read, as the app's HTTP layer sends a request: with the server
     * stand-in's base set ({@value AppServer#PROPERTY}), the address's scheme and host give way to
     * it and the path stays; without it, only a loopback address is read. Null for a file.
     */
    private static String remote(String path) throws IOException {
        String base = System.getProperty(AppServer.PROPERTY, "");
        if (!path.matches("https?://.*") || base.isEmpty()) {
            return path.startsWith("http://127.0.0.1:") ? path : null;
        }
        return base.replaceAll("/+$", "") + new URL(path).getFile();
    }

    private static void readTracks(byte[] d, List<Track> tracks) {
        int moov = find(d, 0, d.length, "moov");
        for (int trak = find(d, moov + 8, end(d, moov), "trak"); trak >= 0;
             trak = find(d, end(d, trak), end(d, moov), "trak")) {
            int mdia = find(d, trak + 8, end(d, trak), "mdia");
            int mdhd = find(d, mdia + 8, end(d, mdia), "mdhd");
            int hdlr = find(d, mdia + 8, end(d, mdia), "hdlr");
            int minf = find(d, mdia + 8, end(d, mdia), "minf");
            int stbl = find(d, minf + 8, end(d, minf), "stbl");
            int entry = find(d, stbl + 8, end(d, stbl), "stsd") + 16;
            int stsz = find(d, stbl + 8, end(d, stbl), "stsz");
            int stco = find(d, stbl + 8, end(d, stbl), "stco");
            MediaFormat format;
            if (type(d, hdlr + 16).equals("soun") && type(d, entry + 4).equals("mp4a")) {
                format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, u32(d, entry + 32) >>> 16, u16(d, entry + 24));
            } else if (type(d, hdlr + 16).equals("vide") && type(d, entry + 4).equals("avc1")) {
                format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, u16(d, entry + 32), u16(d, entry + 34));
            } else {
                continue;
            }
            format.setLong(MediaFormat.KEY_DURATION, u32(d, mdhd + 24) * 1_000_000L / u32(d, mdhd + 20));
            int size = 0;
            for (int i = 0; i < u32(d, stsz + 16); i++) {
                size += u32(d, stsz + 20 + 4 * i);
            }
            int offset = u32(d, stco + 16);
            tracks.add(new Track(format, Arrays.copyOfRange(d, offset, offset + size)));
        }
    }

    /** The offset of the first box of the type between from and to, or -1. */
    private static int find(byte[] d, int from, int to, String type) {
        for (int at = from; at >= 0 && at + 8 <= to; at = end(d, at)) {
            if (type(d, at + 4).equals(type)) {
                return at;
            }
        }
        return -1;
    }

    private static int end(byte[] d, int box) {
        return box + u32(d, box);
    }

    private static String type(byte[] d, int at) {
        return new String(d, at, 4, StandardCharsets.US_ASCII);
    }

    private static int u16(byte[] d, int at) {
        return (d[at] & 0xFF) << 8 | d[at + 1] & 0xFF;
    }

    private static int u32(byte[] d, int at) {
        return u16(d, at) << 16 | u16(d, at + 2);
    }
}
