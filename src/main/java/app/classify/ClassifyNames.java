/*
 * Maps numeric category ids to Chinese display names: ClassifyIds holds the id constants, and
 * classifyNames is a static map filled once when the class loads, with one entry for each of the
 * eleven content categories.
 */
package app.classify;

import java.util.HashMap;

/**
 * 分类名称映射
 */
public class ClassifyNames {

    // 分类ID
    public interface ClassifyIds
    {
        int ROMANCE = 99;
        int FAMILY = 100;
        int CEO = 108;
        int ANCIENT_STYLE = 107;
        int COMEBACK = 102;
        int FILM_HIGHLIGHTS = 105;
        int RURAL = 103;
        int SWEET_PET = 109;
        int TRAGIC_LOVE = 110;
        int MYSTERY = 101;

        /**
         * NONE and INVALID are negative markers with no entry in classifyNames, so looking them up
         * returns null and containsKey returns false.
         */
        int NONE = -1;
        int INVALID = -2;

        int HOT_BLOOD = 104;
    }

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass whose instance block runs
     * the puts below; the int constants are autoboxed to Integer keys.
     */
    public static HashMap<Integer, String> classifyNames = new HashMap<Integer, String>()
    {{

        put(ClassifyNames.ClassifyIds.RURAL, "农村");
        put(ClassifyNames.ClassifyIds.ANCIENT_STYLE, "古风");
        put(ClassifyNames.ClassifyIds.FAMILY, "家庭");
        put(ClassifyNames.ClassifyIds.FILM_HIGHLIGHTS, "影视精华");
        put(ClassifyNames.ClassifyIds.CEO, "总裁");
        put(ClassifyNames.ClassifyIds.HOT_BLOOD, "热血");
        put(ClassifyNames.ClassifyIds.ROMANCE, "爱情");
        put(ClassifyNames.ClassifyIds.MYSTERY, "猎奇");
        put(ClassifyNames.ClassifyIds.SWEET_PET, "甜宠");
        put(ClassifyNames.ClassifyIds.TRAGIC_LOVE, "虐爱");
        put(ClassifyNames.ClassifyIds.COMEBACK, "逆袭");
    }};


}
