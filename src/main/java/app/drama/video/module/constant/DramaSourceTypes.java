package app.drama.video.module.constant;

/**
 * Where a drama comes from: the int type is stored in the local DB and passed in intents and
 * follow events, the code goes to statistics ("dramasSource") and the type string is the API's
 * "source" parameter. Membership levels are read from a package option's int type.
 */
public class DramaSourceTypes {

    public enum SourceTypeEnum {
        ALL(-1, "ALL", "all"),
        DRAMA_DEFAULT(0, "DEFAULT", "default"),
        DRAMA_CDP(1, "CDP", "cdp"),
        DRAMA_CSJ(2, "CSJ", "csj"),
        DRAMA_KS(3, "KS", "ks");

        private final int type;
        private final String code;
        private final String typeStr;

        SourceTypeEnum(int type, String code, String typeStr) {
            this.type = type;
            this.code = code;
            this.typeStr = typeStr;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }

    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", "¥3", "体验1天", 1),
        WEEK(1, "周卡会员", "¥12", "7天畅看", 7),
        MONTH(2, "月卡会员", "¥30", "30天畅看", 30),
        QUARTER(3, "季卡会员", "¥68", "90天畅看", 90),
        YEAR(4, "年卡会员", "¥198", "365天畅看", 365);

        private final int type;
        private final String desc;
        private final String money;
        private final String nameDesc;
        private final int day;

        MembershipLevelEnum(int type, String desc, String money, String nameDesc, int day) {
            this.type = type;
            this.desc = desc;
            this.money = money;
            this.nameDesc = nameDesc;
            this.day = day;
        }

        /** The level's list price, shown beside the package's own amount. */
        public String getMoney() {
            return money;
        }

        /** The tip line under the package, e.g. how many days it opens. */
        public String getNameDesc() {
            return nameDesc;
        }

        /** Days the level lasts: the package amount over these gives the price per day. */
        public int getDay() {
            return day;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** The source of an int type; an unknown type is the default source. */
    public static SourceTypeEnum ofType(int type) {
        for (SourceTypeEnum value : SourceTypeEnum.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return SourceTypeEnum.DRAMA_DEFAULT;
    }

    /** The membership level of a package option's type, or null when the type is unknown. */
    public static MembershipLevelEnum fromType(int type) {
        for (MembershipLevelEnum value : MembershipLevelEnum.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
