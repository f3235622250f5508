package host;

import android.media.AudioManager;
import android.media.AudioSystem;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The phone's part in playing a sound, which Robolectric leaves to the host: its streams'
 * volumes (Volumes), and reading what the app plays. A source the app hands MediaPlayer as a URI
 * (its raw resources, a file, a content URI) opens as on a device, and a WAV plays for the length
 * its header gives; a source that does not open, or holds no WAV, stays unknown to the player,
 * which then fails as with an unplayable file.
 */
public final class DeviceSound {

    private DeviceSound() {
    }

    /** Called by AppHost as the app's process starts. */
    static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(DeviceSound::read);
    }

    /**
     * Each stream at the platform's default volume (AudioSystem's), as a new device has it:
     * Robolectric's audio manager starts every stream at 0, so a ringtone never sounds (Ringtone
     * plays only on a stream that is not muted). Named in robolectric.properties.
     */
    @Implements(AudioManager.class)
    public static class Volumes extends ShadowAudioManager {
        public Volumes() {
            for (int stream : ALL_STREAMS) {
                setStreamVolume(stream, AudioSystem.getDefaultStreamVolume(stream), 0);
            }
        }
    }

    private static ShadowMediaPlayer.MediaInfo read(DataSource source) {
        Uri uri = Uri.parse(ReflectionHelpers.getField(source, "dataSource"));
        if (uri.getScheme() == null) {
            return null;
        }
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            int millis = wavMillis(ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN));
            return millis < 0 ? null : new ShadowMediaPlayer.MediaInfo(millis, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The length of a RIFF WAVE's samples in ms (its data chunk's size over its format's byte rate), or -1. */
    private static int wavMillis(ByteBuffer wav) {
        if (wav.remaining() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
            return -1;
        }
        int byteRate = 0;
        for (int at = 12, size; at + 8 <= wav.limit() && (size = wav.getInt(at + 4)) >= 0; at += 8 + size + (size & 1)) {
            int id = wav.getInt(at);
            if (id == 0x20746d66 && at + 20 <= wav.limit()) {
                byteRate = wav.getInt(at + 16);
            } else if (id == 0x61746164 && byteRate > 0) {
                return (int) (size * 1000L / byteRate);
            }
        }
        return -1;
    }
}
