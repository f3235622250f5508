/*
 * Copies the first audio track of a video into an MPEG-4 file without decoding it. MediaExtractor
 * reads that track's samples, and MediaMuxer writes them unchanged with their times and flags.
 * hasAudioTrack only checks that such a track exists. Both methods release the extractor on every
 * path, and extractAudio deletes its output unless muxing finished.
 */
package media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Copies the audio track of a video file into an audio file of its own (MPEG-4 audio), as the
 * ringtone screens set a video's sound as ringtone.
 */
public class AudioExtractor {

    /**
     * One 1 MiB buffer is allocated per extraction and reused for every sample read.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /** Index of the first audio track, or -1. */
    private static int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // A track with no MIME string is skipped, not treated as an error.
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    public static boolean hasAudioTrack(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            return findAudioTrack(extractor) >= 0;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    /** False when the video has no audio track or cannot be read; a partial file is removed. */
    public static boolean extractAudio(String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean done = false;
        try {
            extractor.setDataSource(videoPath);
            int track = findAudioTrack(extractor);
            if (track < 0) {
                return false;
            }
            // Without selecting the track, readSampleData would return no samples.
            extractor.selectTrack(track);
            File out = new File(audioPath);
            // getParentFile is null for a bare file name, so no directory is created then.
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            muxer = new MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            // The track must be added before start; the muxer accepts no new tracks after it.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // readSampleData returns -1 at the end of the track, which ends the loop.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            // This is set only after stop succeeds, so an exception in stop still leaves the file
            // to be deleted.
            done = true;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
            // This also runs on the early return when there is no audio track, so a file already
            // at audioPath is deleted then as well.
            if (!done) {
                new File(audioPath).delete();
            }
        }
    }
}
