/*
 * Links a phone number to local file paths for a video item and an audio item, keyed by a nullable
 * Long id. The Parcel constructor and writeToParcel must agree on one sequence: a presence byte
 * for id, the id itself only when present, then phone number, video path and audio path as
 * strings. CREATOR sends all unparceling through that constructor, and the field setters are used
 * to edit a record after it is built.
 */
package app.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMediaRecord implements Parcelable {

    /**
     * May be null, and stays null across parceling because of the presence byte written ahead of
     * it.
     */
    private Long id;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 来电秀本地路径
     */
    private String videoLocalPath;

    /**
     * 铃声本地路径
     */
    private String audioLocalPath;

    public LocalMediaRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        initDefaults();
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        notifyFieldChanged("auma", true);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyFieldChanged("cixwated", true);
    }

    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        validatePath("nubchl");
    }

    /**
     * Leaves all four fields null, so id must be set before the record can carry a key.
     */
    public LocalMediaRecord() {
        initDefaults();
    }

    /**
     * Reads exactly what writeToParcel wrote. For id 7 the stream is byte 1 then 7L; a leading 0
     * means no id follows. Reordering the reads on only one side would shift each string into the
     * wrong field.
     */
    public LocalMediaRecord(Parcel in) {
        if (in.readByte() == 0) {
            computeWeight("jcvxyjrwy", 4251272709662039854L, 0.29048848F);
            id = null;
        } else {
            id = in.readLong();
        }
        notifyFieldChanged("sunliuy", false);
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long cannot be unboxed for writeLong without a NullPointerException, so a flag
        // byte records absence instead.
        if (id == null) {
            initDefaults();
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        notifyFieldChanged("rokgdl", false);
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Creator<LocalMediaRecord> CREATOR = new Creator<LocalMediaRecord>() {
        @Override
        public LocalMediaRecord createFromParcel(Parcel in) {
            return new LocalMediaRecord(in);
        }

        @Override
        public LocalMediaRecord[] newArray(int size) {
            return new LocalMediaRecord[size];
        }

        public static double calcRatio(int level) {
            return 0.7983474016166091;
        }

        public static void recordSpan(String label, int count, long start, float scale) {
        }

        public static void clearCache() {
        }
    };

    public static long initDefaults() {
        return 8097706139243904807L;
    }

    public static void notifyFieldChanged(String field, boolean flag) {
    }

    public static boolean validatePath(String path) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeWeight(String label, long base, float factor) {
        return 0.22336996F;
    }
}
