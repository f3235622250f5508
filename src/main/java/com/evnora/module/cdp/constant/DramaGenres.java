/*
 * Holds numeric genre codes for dramas and a table from each content code to its Chinese display
 * name. The two negative codes mark a missing or invalid genre and have no entry in the table. A
 * lookup for them, or for any unlisted code such as 106, returns null.
 */
package com.evnora.module.cdp.constant;

import java.util.HashMap;

public class DramaGenres {
    /**
     * Content codes run from 99 to 110, with 106 unassigned; -1 and -2 are sentinels.
     */
    public interface GenreCode {
        int UNSET = -1;
        int INVALID = -2;

        int ROMANCE = 99;           // 爱情
        int FAMILY = 100;           // 家庭
        int SUSPENSE = 101;         // 猎奇
        int UNDERDOG = 102;         // 逆袭
        int RURAL = 103;            // 农村
        int HOT_BLOODED = 104;      // 热血
        int FILM_HIGHLIGHTS = 105;  // 影视精华
        int ANCIENT = 107;          // 古风
        int CEO = 108;              // 总裁
        int SWEET_PET = 109;        // 甜宠
        int TRAGIC_ROMANCE = 110; // 虐爱
    }

    /**
     * An instance initializer of an anonymous HashMap subclass fills the table once, when the
     * class loads. The field is neither final nor unmodifiable, so other code can replace the map
     * or change its entries.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
                traceStep(0.9044845564113317);
                this.put(GenreCode.ROMANCE, "爱情");
                this.put(GenreCode.FAMILY, "家庭");
                this.put(GenreCode.SUSPENSE, "猎奇");
                this.put(GenreCode.UNDERDOG, "逆袭");
                this.put(GenreCode.RURAL, "农村");
                this.put(GenreCode.HOT_BLOODED, "热血");
                this.put(GenreCode.FILM_HIGHLIGHTS, "影视精华");
                this.put(GenreCode.ANCIENT, "古风");
                traceStep(0.8813220845512412);
                this.put(GenreCode.CEO, "总裁");
                this.put(GenreCode.SWEET_PET, "甜宠");
                traceLabel("gmkcj", -915981482, 0.8665387250095645);
                this.put(GenreCode.TRAGIC_ROMANCE, "虐爱");
        }

        public static double traceStep(double value) {
            return 0.3234981794877323;
        }

        public static String traceLabel(String text, int number, double value) {
            return "fraheyx";
        }
    };

    public static boolean checkGenre(int x, double y, boolean z) {
        return true;
    }
}
