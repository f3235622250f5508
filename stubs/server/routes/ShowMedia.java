/*
 * Builds the media bytes in memory, big-endian, through two writers: Bytes appends whole bytes,
 * and Bits packs bit fields and Exp-Golomb codes most significant bit first, padding to a byte
 * when done. png deflates one filter-zero row of RGB pixels per line and wraps a header chunk, a
 * data chunk and an end chunk, each ending in a CRC over its type and data. mp4 encodes the
 * parameter sets and one frame as NAL units, where nal puts a 3 after two zero bytes ahead of any
 * byte up to 3. It then lays out ftyp, one mdat holding the frame followed by eight identical
 * audio blocks, and moov last. Each track's stco offset is computed from that mdat layout, so the
 * order of the samples and those offsets must change together.
 */
package server.routes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the server stand-in (DialerRingtoneRoutes): the call shows' media and the WeChat bell
 * guide's tutorial videos, made here as the app's media server can't be had. A cover is a PNG of
 * one colour; a video is an MP4 file holding one 16x16 H.264 frame of one colour (a single I_PCM
 * macroblock, shown for a second) and a second of silent AAC-LC sound, mono at 8 kHz.
 */
final class ShowMedia {

    private static final int VIDEO_SCALE = 1000;
    private static final int SAMPLE_RATE = 8000;
    private static final int AAC_FRAMES = 8;

    private ShowMedia() {
    }

    /** A PNG of width x height in one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                rows.write(0);
                for (int x = 0; x < width; x++) {
                    rows.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Bytes header = new Bytes().u32(width).u32(height).u8(8).u8(2).u8(0).u8(0).u8(0);
        Bytes png = new Bytes().raw(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.done());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.done();
    }

    private static void chunk(Bytes png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.u32(data.length).text(type).raw(data).u32((int) crc.getValue());
    }

    /** An MP4 video of one second: a 16x16 frame of one colour (0xRRGGBB) and silent sound. */
    static byte[] mp4(int rgb) {
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF; // the colour in BT.601 YCbCr
        int y = (int) (16 + 0.257 * r + 0.504 * g + 0.098 * b);
        int cb = (int) (128 - 0.148 * r - 0.291 * g + 0.439 * b);
        int cr = (int) (128 + 0.439 * r - 0.368 * g - 0.071 * b);
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(0).u(0, 1)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .se(0).se(0).se(0).u(0, 1).u(0, 1).u(0, 1).trailing());
        Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(0).u(0, 1).u(0, 1).se(0).ue(25).align();
        for (int i = 0; i < 256; i++) {
            slice.u(y, 8);
        }
        for (int i = 0; i < 64; i++) {
            slice.u(cb, 8);
        }
        for (int i = 0; i < 64; i++) {
            slice.u(cr, 8);
        }
        byte[] idr = nal(0x65, slice.trailing());
        byte[] frame = new Bytes().u32(idr.length).raw(idr).done();
        // a raw AAC-LC block of silence: one channel element with no bands, then the end element
        byte[] silence = new Bits().u(0, 3).u(0, 4).u(100, 8).u(0, 1).u(0, 2).u(0, 1).u(0, 6).u(0, 1)
                .u(0, 1).u(0, 1).u(0, 1).u(7, 3).done();

        byte[] ftyp = box("ftyp", new Bytes().text("isom").u32(0x200).text("isomiso2avc1mp41").done());
        Bytes samples = new Bytes().raw(frame);
        for (int i = 0; i < AAC_FRAMES; i++) {
            samples.raw(silence);
        }
        byte[] mdat = box("mdat", samples.done());
        int videoAt = ftyp.length + 8;
        int audioAt = videoAt + frame.length;

        byte[] avcC = box("avcC", new Bytes().u8(1).u8(66).u8(0xC0).u8(10).u8(0xFF).u8(0xE1)
                .u16(sps.length).raw(sps).u8(1).u16(pps.length).raw(pps).done());
        byte[] avc1 = box("avc1", new Bytes().zeros(6).u16(1).zeros(16).u16(16).u16(16)
                .u32(0x00480000).u32(0x00480000).u32(0).u16(1).zeros(32).u16(0x18).u16(0xFFFF).raw(avcC).done());
        byte[] video = trak(1, 16, 16, "vide", VIDEO_SCALE, VIDEO_SCALE, avc1,
                new int[]{frame.length}, VIDEO_SCALE, videoAt);

        byte[] config = new Bits().u(2, 5).u(11, 4).u(1, 4).u(0, 3).done(); // AAC-LC, 8 kHz, mono
        byte[] decoderInfo = new Bytes().u8(5).u8(config.length).raw(config).done();
        byte[] decoder = new Bytes().u8(4).u8(13 + decoderInfo.length).u8(0x40).u8(0x15).zeros(3)
                .u32(0).u32(0).raw(decoderInfo).done();
        byte[] es = new Bytes().u8(3).u8(3 + decoder.length + 3).u16(2).u8(0).raw(decoder)
                .u8(6).u8(1).u8(2).done();
        byte[] mp4a = box("mp4a", new Bytes().zeros(6).u16(1).zeros(8).u16(1).u16(16).u32(0)
                .u32(SAMPLE_RATE << 16).raw(box("esds", new Bytes().u32(0).raw(es).done())).done());
        int[] sizes = new int[AAC_FRAMES];
        java.util.Arrays.fill(sizes, silence.length);
        byte[] audio = trak(2, 0, 0, "soun", SAMPLE_RATE, AAC_FRAMES * 1024, mp4a, sizes, 1024, audioAt);

        byte[] mvhd = box("mvhd", new Bytes().u32(0).u32(0).u32(0).u32(VIDEO_SCALE).u32(VIDEO_SCALE * AAC_FRAMES * 1024 / SAMPLE_RATE)
                .u32(0x00010000).u16(0x0100).zeros(10).raw(matrix()).zeros(24).u32(3).done());
        byte[] moov = box("moov", new Bytes().raw(mvhd).raw(video).raw(audio).done());
        return new Bytes().raw(ftyp).raw(mdat).raw(moov).done();
    }

    /** One track whose samples lie in one chunk at offset, each lasting delta of timescale. */
    private static byte[] trak(int id, int width, int height, String handler, int timescale, int duration,
                               byte[] entry, int[] sizes, int delta, int offset) {
        boolean sound = handler.equals("soun");
        byte[] tkhd = box("tkhd", new Bytes().u32(3).u32(0).u32(0).u32(id).u32(0)
                .u32((int) ((long) duration * VIDEO_SCALE / timescale)).zeros(8).u16(0).u16(0)
                .u16(sound ? 0x0100 : 0).u16(0).raw(matrix()).u32(width << 16).u32(height << 16).done());
        byte[] mdhd = box("mdhd", new Bytes().u32(0).u32(0).u32(0).u32(timescale).u32(duration)
                .u16(0x55C4).u16(0).done());
        byte[] hdlr = box("hdlr", new Bytes().u32(0).u32(0).text(handler).zeros(12)
                .text(sound ? "SoundHandler" : "VideoHandler").u8(0).done());
        byte[] header = sound ? box("smhd", new Bytes().u32(0).u32(0).done())
                : box("vmhd", new Bytes().u32(1).zeros(8).done());
        byte[] dinf = box("dinf", box("dref", new Bytes().u32(0).u32(1).raw(box("url ", new Bytes().u32(1).done())).done()));
        Bytes stsz = new Bytes().u32(0).u32(0).u32(sizes.length);
        for (int size : sizes) {
            stsz.u32(size);
        }
        byte[] stbl = box("stbl", new Bytes()
                .raw(box("stsd", new Bytes().u32(0).u32(1).raw(entry).done()))
                .raw(box("stts", new Bytes().u32(0).u32(1).u32(sizes.length).u32(delta).done()))
                .raw(box("stsc", new Bytes().u32(0).u32(1).u32(1).u32(sizes.length).u32(1).done()))
                .raw(box("stsz", stsz.done()))
                .raw(box("stco", new Bytes().u32(0).u32(1).u32(offset).done())).done());
        byte[] minf = box("minf", new Bytes().raw(header).raw(dinf).raw(stbl).done());
        byte[] mdia = box("mdia", new Bytes().raw(mdhd).raw(hdlr).raw(minf).done());
        return box("trak", new Bytes().raw(tkhd).raw(mdia).done());
    }

    private static byte[] matrix() {
        return new Bytes().u32(0x00010000).u32(0).u32(0).u32(0).u32(0x00010000).u32(0).u32(0).u32(0)
                .u32(0x40000000).done();
    }

    private static byte[] box(String type, byte[] body) {
        return new Bytes().u32(8 + body.length).text(type).raw(body).done();
    }

    /** A NAL unit: its header byte, then the payload with emulation-prevention bytes put in. */
    private static byte[] nal(int header, byte[] payload) {
        Bytes out = new Bytes().u8(header);
        int zeros = 0;
        for (byte b : payload) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.u8(3);
                zeros = 0;
            }
            out.u8(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.done();
    }

    private static final class Bytes {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Bytes u8(int v) {
            out.write(v);
            return this;
        }

        Bytes u16(int v) {
            return u8(v >> 8).u8(v);
        }

        Bytes u32(int v) {
            return u16(v >>> 16).u16(v);
        }

        Bytes zeros(int n) {
            return raw(new byte[n]);
        }

        Bytes text(String s) {
            return raw(s.getBytes(StandardCharsets.US_ASCII));
        }

        Bytes raw(byte[] b) {
            out.write(b, 0, b.length);
            return this;
        }

        byte[] done() {
            return out.toByteArray();
        }
    }

    /** A bit string, most significant bit first, with H.264's Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, length - 1).u(value + 1, length);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        /** Zero bits up to the next byte. */
        Bits align() {
            while (count != 0) {
                u(0, 1);
            }
            return this;
        }

        /** The stop bit and zero bits up to the next byte: the end of a NAL payload. */
        byte[] trailing() {
            return u(1, 1).done();
        }

        byte[] done() {
            align();
            return out.toByteArray();
        }
    }
}
