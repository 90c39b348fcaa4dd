/*
 * Serializable phonebook contact whose pinyin and firstLetter are derived from the name inside
 * setName, the only place either field is written. toPinyin turns Chinese characters into toneless
 * lowercase pinyin through pinyin4j and keeps other characters, and firstLetter is the upper-cased
 * first character of that pinyin.
 */
package com.quabezo.phonebook.bean;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.Serializable;

/**
 * 联系人信息，拼音和首字母由名称得出，作为字段保存以便缓存的JSON保留它们
 */
public class ContactsInfo implements Serializable {

    private String contactId;
    private String name;
    private String phone;
    private String photo;
    private String note;
    private int color;
    private String pinyin;
    private String firstLetter;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // For example, 张三 gives zhangsan and Z; 123 gives 123 and #; a null or empty name gives a
        // null firstLetter. A name made only of spaces passes the empty check in toPinyin, is
        // trimmed to an empty pinyin and also gets null.
        pinyin = toPinyin(name);
        // 首字母不是A-Z的归入"#"，没有名称则没有首字母
        String letter = TextUtils.isEmpty(pinyin) ? null : pinyin.substring(0, 1).toUpperCase();
        firstLetter = letter == null || letter.matches("[A-Z]") ? letter : "#";
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * 汉字转为不带声调的小写拼音，其它字符原样保留，例如"张三"得到"zhangsan"
     */
    private static String toPinyin(String text) {
        // Returns null for null and an empty string for empty input, so setName can test the
        // result with TextUtils.isEmpty.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // The letter ü is written as v in the output.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 上面的格式组合是有效的
            }
            // A character with several readings takes the first one that pinyin4j lists; a
            // character with no reading, such as a digit or a Latin letter, is appended unchanged.
            builder.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return builder.toString();
    }
}
