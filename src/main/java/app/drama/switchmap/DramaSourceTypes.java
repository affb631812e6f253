package app.drama.switchmap;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Drama sources (the "source" of a Compilation and of the server's drama requests) and membership levels.
 */
public class DramaSourceTypes {

    public enum SourceTypeEnum implements Serializable {
        ALL(0, "", "ALL"),
        MIX(4, "1,2,3", "MIX", 1, 2, 3),
        DRAMA_CDP(1, "1", "CDP", 1),
        DRAMA_CSJ(2, "2", "CSJ", 2),
        DRAMA_KS(3, "3", "KS", 3),
        DRAMA_DEFAULT(5, "", "DEFAULT"),
        UNDEFINE(-1, "-1", "UNDEFINE", -1);

        private final int type;
        private final String typeStr;
        private final String code;
        private final List<Integer> typeArray;

        SourceTypeEnum(int type, String typeStr, String code, Integer... types) {
            this.type = type;
            this.typeStr = typeStr;
            this.code = code;
            this.typeArray = types.length == 0 ? null : Arrays.asList(types);
        }

        public int getType() {
            return type;
        }

        /** The value of a request's "source" parameter: one source or a comma list; empty for every source. */
        public String getTypeStr() {
            return typeStr;
        }

        public String getCode() {
            return code;
        }

        /** The Compilation sources this one covers; null covers every source. */
        public List<Integer> getTypeArray() {
            return typeArray;
        }

        public boolean match(int source) {
            return typeArray == null || typeArray.contains(source);
        }
    }

    public enum MembershipLevelEnum {
        TRAIL(0, 1, "体验会员", "¥3"),
        WEEK(1, 7, "周卡会员", "¥15"),
        MONTH(2, 30, "月卡会员", "¥48"),
        YEAR(3, 365, "年卡会员", "¥388"),
        DAY_MULTI(4, 0, "天卡会员", "");

        private final int type;
        private final long day;
        private final String desc;
        private final String money;

        MembershipLevelEnum(int type, long day, String desc, String money) {
            this.type = type;
            this.day = day;
            this.desc = desc;
            this.money = money;
        }

        public long getDay() {
            return day;
        }

        public String getDesc() {
            return desc;
        }

        /** The list price, shown struck through beside an offer. */
        public String getMoney() {
            return money;
        }
    }

    /** The source of a config entry's code ("CDP", "KS", ...); null for an unknown code. */
    public static SourceTypeEnum parse(String code) {
        for (SourceTypeEnum type : SourceTypeEnum.values()) {
            if (type.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return type;
            }
        }
        return null;
    }

    /** The source of a Compilation's source number; ALL for 0, UNDEFINE for an unknown number. */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum sourceType : SourceTypeEnum.values()) {
            if (sourceType.type == type) {
                return sourceType;
            }
        }
        return SourceTypeEnum.UNDEFINE;
    }

    public static MembershipLevelEnum membershipOf(int type) {
        for (MembershipLevelEnum level : MembershipLevelEnum.values()) {
            if (level.type == type) {
                return level;
            }
        }
        return MembershipLevelEnum.DAY_MULTI;
    }
}
