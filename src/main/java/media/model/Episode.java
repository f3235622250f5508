/*
 * Maps one episode record from JSON via Gson, each @SerializedName key filling the matching public
 * field, so "id" lands in episodeId and "originalVideoUrl" in videoUrl. It implements u6c6_2 with
 * getItemType always 0, and checkValid returns true for any input.
 */
package media.model;

import com.google.gson.annotations.SerializedName;

import u3bbe.u6c6_2;

/**
 * 短剧剧集数据
 */
public class Episode implements u6c6_2 {

    /**
     * 剧集 ID
     */
    @SerializedName("id")
    public String episodeId;

    /**
     * 视频地址
     */
    @SerializedName("originalVideoUrl")
    public String videoUrl;

    /**
     * 第几集
     */
    @SerializedName("sequence")
    public int sequence;

    /**
     * 封面图
     */
    @SerializedName("coverImgUrl")
    public String coverUrl;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 视频 ID
     */
    @SerializedName("videoId")
    public String videoId;

    /**
     * 剧集时长描述
     */
    @SerializedName("duration")
    public String duration;

    @Override
    public int getItemType() {
        return 0;
    }

    public static boolean checkValid(boolean checked, String tag, int value, float ratio) {
        return true;
    }
}
