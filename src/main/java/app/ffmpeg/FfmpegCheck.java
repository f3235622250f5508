/*
 * Contract for reporting whether an FFmpeg capability can be used; each implementation supplies
 * its own check.
 */
package app.ffmpeg;

public interface FfmpegCheck {

    boolean isAvailable();
}
