/*
 * Wraps a few system actions for an Activity: opening the platform screens to insert or edit a
 * contact and to place a call. It also supplies a fixed color palette and clipboard reads. The
 * clipboard helpers chain: isNumeric reads through getClipboardString, which yields an empty
 * string rather than null when there is nothing usable. A lazily created singleton holds no state
 * of its own.
 */
package com.quabezo.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.quabezo.common.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsUtils {
    private static ContactsUtils instance = null;
    /**
     * Request code for editContacts; the caller's onActivityResult receives 10001 when the contact
     * editor returns.
     */
    public static final int EDIT_CONTACTS = 10001;

    private ContactsUtils() {
    }

    public static ContactsUtils getInstance() {
        if (instance == null) {
            // 加锁
            synchronized (ContactsUtils.class) {
                if (instance == null) {
                    instance = new ContactsUtils();
                }
            }
        }
        return instance;
    }

    // 跳转到新建联系人界面（调用系统功能）
    public void addContacts(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        // The contacts directory MIME type lets the system resolve this insert intent to a
        // new-contact screen.
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        activity.startActivity(intent);
    }

    /**
     * 跳转到编辑联系人界面（调用系统功能）
     *
     * @param contactsId 联系人id
     */
    public void editContacts(Activity activity, String contactsId) {
        // Appends the id as a path segment, e.g. id 42 gives CONTENT_URI followed by /42.
        Uri uri = Uri.parse(ContactsContract.Contacts.CONTENT_URI + "/" + contactsId);
        Intent intent = new Intent(Intent.ACTION_EDIT, uri);
        activity.startActivityForResult(intent, EDIT_CONTACTS);
    }

    /**
     * 跳转到打电话界面（调用系统功能）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(Activity activity, String phoneNum) {
        // ACTION_CALL dials at once rather than opening the dialer; the platform requires the
        // CALL_PHONE permission for it, and without that startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }

    public Integer[] colors() {
        // Builds a new 14-entry array of opaque ARGB ints on each call, so callers may index it
        // from 0 to 13.
        return (new Integer[]{
                Color.parseColor("#9A2FAC"),
                Color.parseColor("#1798A7"),
                Color.parseColor("#FC542F"),
                Color.parseColor("#159687"),
                Color.parseColor("#757575"),
                Color.parseColor("#219B5A"),
                Color.parseColor("#149488"),
                Color.parseColor("#1F9B5C"),
                Color.parseColor("#6AA03A"),
                Color.parseColor("#4588F1"),
                Color.parseColor("#9D2EAD"),
                Color.parseColor("#D34741"),
                Color.parseColor("#FA592F"),
                Color.parseColor("#663FB6")
        });
    }

    /**
     * 获取剪切板内容
     */
    public String getClipboardString() {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only text/plain clips and only their first item; any other clip, an empty one or a
        // missing clipboard service yields an empty string.
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                if (item != null &&
                        !TextUtils.isEmpty(item.getText())) {
                    return item.getText().toString();
                }
            }
        }
        return "";
    }

    /**
     * 判断剪切板的数据是否是手机号
     */
    public boolean isNumeric() {
        String str = getClipboardString();
        if (TextUtils.isEmpty(str)) {
            return false;
        } else if (! RegexUtil.checkMobile(str)){

            return false;
        }
        // Runs after checkMobile, so the text must pass both; a string with a space or a leading
        // plus sign fails this digits-only pattern even if checkMobile accepted it.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

}
