package com.cloud.homeownership.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Chinese to pinyin (pinyin4j).
 */
public class PinyinUtils {

    /**
     * Readings of characters with several readings as they are read in city names (重庆, 厦门,
     * 长沙), where pinyin4j would give its first reading (zhong, sha, zhang).
     */
    private static final Map<Character, String> CITY_READINGS = new HashMap<>();

    static {
        // Looked up before pinyin4j and applied wherever these characters appear, not only in city
        // names.
        CITY_READINGS.put('重', "chong");
        CITY_READINGS.put('厦', "xia");
        CITY_READINGS.put('长', "chang");
    }

    /**
     * The pinyin of each Chinese character, lower case without tones; other characters are kept.
     * E.g. "重庆市" gives "chongqingshi".
     */
    public static String JPinyin(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v, e.g. 绿 gives "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        // chinese must not be null.
        for (char c : chinese.toCharArray()) {
            if (CITY_READINGS.containsKey(c)) {
                sb.append(CITY_READINGS.get(c));
                continue;
            }
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // A character with no pinyin gives null and is kept as it is. Of several readings
                // the first is taken.
                sb.append(pinyins != null ? pinyins[0] : String.valueOf(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Thrown only for an invalid format combination; the character is then kept.
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
