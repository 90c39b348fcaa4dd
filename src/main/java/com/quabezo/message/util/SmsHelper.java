/*
 * Reads the device's SMS provider newest first and looks up each sender number in the contacts
 * PhoneLookup table, adding a display name, photo URI and contact id to build MessageInfo items.
 * The two public fetchers wrap private query methods in AsyncThreadPoolUtils tasks: getTaskResult
 * runs the query and onTaskComplete passes the result to the optional callback. getPhoto builds a
 * ContactInfo whose avatar is either the contact's photo URI or an oval drawable in a stored or
 * random palette colour. sendSms and deleteSms run directly on the calling thread, and the class
 * keeps no state besides its single instance.
 */
package com.quabezo.message.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.message.bean.ContactInfo;
import com.quabezo.message.bean.MessageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SmsHelper {
    private static final String TAG = SmsHelper.class.getName();
    /**
     * Root SMS content URI; both readers query it with no selection, so every row the provider
     * exposes is scanned.
     */
    private static final String SMS_URI_ALL = "content://sms/";
    private static SmsHelper instance;

    private SmsHelper() {
    }

    /**
     * Creates the single instance on first use; the second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static SmsHelper getInstance() {
        if (instance == null) {
            synchronized (SmsHelper.class) {
                if (instance == null) {
                    instance = new SmsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Runs getReceiveSms(Context) on a pool thread and passes its list to callBack; with a null
     * callBack the list is dropped.
     */
    public void getReceiveSms(Context context, AsyncCallBack<List<MessageInfo>> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                return getReceiveSms(context);
            }

            @Override
            public void onTaskComplete(Object result) {
                List<MessageInfo> msgInfoList = (List<MessageInfo>) result;
                if (callBack != null) {
                    callBack.onSuccess(msgInfoList);
                }
            }
        });
    }

    /**
     * Builds one MessageInfo per SMS row in newest-first order; any exception ends the scan, and
     * the rows built so far are returned, so the result is never null.
     */
    private List<MessageInfo> getReceiveSms(Context context) {
        List<MessageInfo> msgInfoList = new ArrayList();
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = new String[]{"_id", "address", "person", "date", "protocol", "read", "status", "body", "service_center", "subject"};
        Uri uri = Uri.parse(SMS_URI_ALL);
        // If the provider returns a null cursor, moveToFirst throws, the catch logs it and an
        // empty list is returned.
        Cursor cursor = contentResolver.query(uri, projection, null, null, "date desc");

        try {
            if (cursor.moveToFirst()) {
                int indexId = cursor.getColumnIndex("_id");
                int indexPerson = cursor.getColumnIndex("person");
                int indexAddress = cursor.getColumnIndex("address");
                int indexBody = cursor.getColumnIndex("body");
                int indexDate = cursor.getColumnIndex("date");
                int indexStatus = cursor.getColumnIndex("status");
                int indexRead = cursor.getColumnIndex("read");
                String photo = "";
                String contactId = "";
                do {
                    // Reset per row so a sender with no matching contact does not inherit the
                    // previous sender's photo and contact id.
                    photo = "";
                    contactId = "";
                    String smsid = cursor.getString(indexId);
                    String name = cursor.getString(indexPerson);
                    String phone = cursor.getString(indexAddress);
                    String smsbody = cursor.getString(indexBody);
                    // The date column holds epoch milliseconds as text, which becomes a span
                    // relative to now, e.g. a message three hours old becomes "3 hours ago"; a
                    // non-numeric value throws and ends the scan through the catch.
                    String date = DateUtils.getRelativeTimeSpanString(new Date(Long.parseLong(cursor.getString(indexDate))).getTime()).toString();
                    String status = cursor.getString(indexStatus);
                    String read = cursor.getString(indexRead);
                    // One contacts lookup per message, matched on the sender address; only the
                    // first matching contact is read.
                    Cursor phoneCursor = phoneCursor(contentResolver, phone);
                    MessageInfo item;
                    if (phoneCursor.moveToFirst()) {
                        int indexContactId = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID);
                        int indexDisplayName = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                        int indexPhotoUri = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
                        name = phoneCursor.getString(indexDisplayName);
                        photo = phoneCursor.getString(indexPhotoUri);
                        contactId = phoneCursor.getString(indexContactId);
                    }
                    // Closed on every row, so a long inbox does not leave one open cursor per
                    // message.
                    phoneCursor.close();

                    if (smsbody == null) {
                        smsbody = "";
                    }

                    item = new MessageInfo();
                    item.setSmsId(smsid);
                    item.setContactId(contactId);
                    item.setPhoto(photo);
                    // A sender with no contact match and an empty person column is shown by its
                    // address, so the name is empty only when the address is too.
                    item.setName(TextUtils.isEmpty(name) ? phone : name);
                    item.setPhoneNumber(phone);
                    item.setSmsbody(smsbody);
                    item.setDate(date);
                    item.setStatus(status);
                    item.setRead(read);
                    LogUtils.d(TAG, item.toString());
                    msgInfoList.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getReceiveSms---" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return msgInfoList;
    }

    /**
     * Same worker-thread pattern as the SMS list fetch, delivering the ContactInfo for one number;
     * the object passed on is never null.
     */
    public void getInstancePhoto(Context context, String mobile, AsyncCallBack<ContactInfo> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                return getPhoto(context, mobile);
            }

            @Override
            public void onTaskComplete(Object result) {
                ContactInfo contactInfo = (ContactInfo) result;
                if (callBack != null) {
                    callBack.onSuccess(contactInfo);
                }
            }
        });
    }

    /**
     * Repeats the contacts lookup for mobile once per SMS row; photo, contactId and person live
     * outside the loop, so a value found on an earlier pass is kept and the last pass decides what
     * is returned. With an empty or null SMS cursor no lookup runs and a blank ContactInfo comes
     * back.
     */
    private ContactInfo getPhoto(Context context, String mobile) {
        ContactInfo itemPhoto = new ContactInfo();
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = new String[]{"_id", "address", "person", "date", "protocol", "read", "status", "body", "service_center", "subject"};
        Uri uri = Uri.parse(SMS_URI_ALL);
        Cursor cursor = contentResolver.query(uri, projection, null, null, "date desc");

        try {
            if (cursor.moveToFirst()) {
                String photo = "";
                String contactId = "";
                String person = "";
                do {
                    Cursor phoneCursor = phoneCursor(contentResolver, mobile);
                    if (phoneCursor.moveToFirst()) {
                        int indexContentId = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID);
                        int indexPhotoUri = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
                        int indexDisplayName = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);

                        photo = phoneCursor.getString(indexPhotoUri);
                        contactId = phoneCursor.getString(indexContentId);
                        person = phoneCursor.getString(indexDisplayName);
                    }
                    phoneCursor.close();

                    if (!TextUtils.isEmpty(person)) {
                        itemPhoto.setName(person);
                    }

                    if (!TextUtils.isEmpty(photo)) {
                        itemPhoto.setPhoto(photo);
                    } else {
                        // The key joins the number and the contact id, so the same number and
                        // contact always map to the same stored colour entry.
                        String keyColor = mobile + contactId;
                        GradientDrawable drawableBg = new GradientDrawable();
                        // An oval gives the round avatar background.
                        drawableBg.setShape(GradientDrawable.OVAL);
                        int color;
                        // A colour already stored under the key is reused so the avatar keeps its
                        // colour; otherwise each call picks one at random from the ContactsUtils
                        // palette.
                        if (MmkvUtils.getInstance().contains(keyColor)) {
                            color = MmkvUtils.getInstance().findInt(keyColor);
                        } else {
                            Random random = new Random();
                            Integer[] colors = ContactsUtils.getInstance().colors();
                            int index = random.nextInt(colors.length);
                            color = colors[index];
                        }
                        drawableBg.setColor(color);
                        itemPhoto.setGradientDrawable(drawableBg);
                    }
                    LogUtils.d(TAG, itemPhoto.toString());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getPhoto---" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return itemPhoto;
    }

    /**
     * Appends the number to PhoneLookup's filter URI, which matches contacts by phone number and
     * returns only id, name and photo URI; callers must close the cursor.
     */
    private Cursor phoneCursor(ContentResolver contentResolver, String phoneNumber) {
        String[] projectionPhones = {
                ContactsContract.PhoneLookup.CONTACT_ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI};
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phoneNumber);
        return contentResolver.query(uri, projectionPhones, null, null, null);
    }

    /**
     * Opens a composer through ACTION_SENDTO with an smsto: URI and the text prefilled in the
     * sms_body extra; the message goes out only if the user sends it from the opened app.
     */
    public void sendSms(Context context, String phoneNumber, String smsbody) {
        Uri smsToUri = Uri.parse(String.format("smsto:%s", new Object[]{phoneNumber}));
        Intent mIntent = new Intent("android.intent.action.SENDTO", smsToUri);
        mIntent.putExtra("sms_body", smsbody);
        context.startActivity(mIntent);
    }

    /**
     * Deletes SMS rows whose _id equals smsId and returns true only when at least one row was
     * removed.
     */
    public boolean deleteSms(Context context, String smsId) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://sms/#");
        int count = contentResolver.delete(uri, "_id=?", new String[]{smsId});
        LogUtils.d("ContactsUtils", "count=" + count);
        return count > 0;
    }
}
