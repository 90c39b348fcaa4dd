/*
 * Reads the device contacts through the Android contacts provider on a worker pool and caches the
 * sorted list as JSON, keyed by the user phone from MmkvUtils, so getSavePhoneNumber can reload it
 * later without a Context or provider query. For each contact row, getPhoneNumberFromMobile runs
 * two more queries, phoneCursor for numbers and noteCursor for nickname rows. It then gives the
 * contact a circle colour, which is persisted under a phone-plus-id key so it stays the same
 * across reads. The drawables go into PIC_MAPS, which lives on the one shared instance, so every
 * caller of getPicMaps sees the same map. getInstanceContacts builds a single contact on the
 * calling thread from the same two queries.
 */
package com.quabezo.phonebook.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.phonebook.bean.ContactsInfo;
import com.quabezo.phonebook.bean.CustomerComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * <p>description：联系人读取类 </p>
 */

public class PhoneNumberHelper {

    /**
     * Full class name, used as the tag for every debug log in this class.
     */
    private static final String TAG = PhoneNumberHelper.class.getName();

    private static PhoneNumberHelper instance;

    private PhoneNumberHelper(){}
    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static PhoneNumberHelper getInstance() {
        if (instance == null) {
            synchronized (PhoneNumberHelper.class) {
                if (instance == null) {
                    instance = new PhoneNumberHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 读取联系人列表
     */
    public void getPhoneNumberFromMobile(final Context context, AsyncCallBack<List<ContactsInfo>> callBack){
        // The provider work runs in getTaskResult, and the list it returns reaches onTaskComplete,
        // which casts it back and passes it to the callback when one is given.
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                //联系人列表
                List<ContactsInfo> contactsList = new ArrayList<>();
                //获得contacts表的游标
                Cursor contactsCursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                // When the provider returns no cursor, nothing is sorted or cached, and the
                // callback still gets the empty list.
                if (contactsCursor!=null){
                    // Each row of the Contacts table becomes one ContactsInfo, even a contact with
                    // no number.
                    while (contactsCursor.moveToNext()){
                        ContactsInfo contactsInfo = new ContactsInfo();
                        //获得联系人id
                        String contactsId = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                        contactsInfo.setContactId(contactsId);
                        //获取联系人名称
                        String name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        //获得联系人头像
                        String photo = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                        // A null or empty name or photo URI leaves that field unset rather than
                        // storing an empty value.
                        if (!TextUtils.isEmpty(name)){
                            contactsInfo.setName(name);
                            LogUtils.d(TAG,"name="+name);
                        }
                        if (!TextUtils.isEmpty(photo)){
                            contactsInfo.setPhoto(photo);
                            LogUtils.d(TAG,"photo="+photo);
                        }
                        //获取联系人手机号
                        Cursor phoneCursor = phoneCursor(context, contactsId);
                        if (phoneCursor!=null){
                            // setPhone is called for every non-empty number in cursor order, so a
                            // contact with several numbers gets one call per number.
                            while (phoneCursor.moveToNext()) {
                                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Dashes and spaces are stripped before the empty check, so
                                // "555-123 4567" becomes "5551234567".
                                phone = phone.replace("-","").replace(" ","");
                                if (!TextUtils.isEmpty(phone)){
                                    contactsInfo.setPhone(phone);
                                    LogUtils.d(TAG,"phone="+phone);
                                }
                            }
                         }
                        //获取备注信息
                        Cursor noteCursor = noteCursor(context,contactsId);
                        // noteCursor only matches nickname-type Data rows; each non-empty value
                        // read from its projected column is passed to setNote in turn.
                        if(noteCursor!=null&&noteCursor.moveToFirst()){
                            do
                            {
                                String note = noteCursor.getString(noteCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                                if (!TextUtils.isEmpty(note)){
                                    contactsInfo.setNote(note);
                                    LogUtils.d(TAG,"note="+note);
                                }
                            } while (noteCursor.moveToNext());
                        }
                       // The colour is chosen only when getFirstLetter is non-empty. A random
                       // entry from ContactsUtils colors is replaced by any colour already stored
                       // under the key, so a contact keeps its colour across reloads, and a new
                       // pick is stored. The key concatenates phone and id, so phone "5551234567"
                       // and id "42" give "555123456742".
                       if (!TextUtils.isEmpty(contactsInfo.getFirstLetter())){
                           GradientDrawable background = new GradientDrawable();
                           //设置绘制形状为椭圆形
                           background.setShape(GradientDrawable.OVAL);
                           Random rrandom = new Random();
                           Integer[] mColors = ContactsUtils.getInstance().colors();
                           int mColor = mColors[rrandom.nextInt(mColors.length)];
                           String mKey = contactsInfo.getPhone()+contactsInfo.getContactId();
                           if (MmkvUtils.getInstance().contains(mKey)){
                               mColor = MmkvUtils.getInstance().findInt(mKey);
                           } else {
                               MmkvUtils.getInstance().insert(mKey,mColor);
                           }
                           background.setColor(mColor);
                           // Callers of getPicMaps find this oval drawable by the same
                           // phone-plus-id key; a later read replaces the entry.
                           PIC_MAPS.put(mKey,background);
                           contactsInfo.setColor(mColor);
                       }
                        contactsList.add(contactsInfo);
                        phoneCursor.close();
                        noteCursor.close();
                    }
                    contactsCursor.close();
                    // The list is sorted before serialising, so the cached JSON keeps the same
                    // order as the returned list.
                    Collections.sort(contactsList, new CustomerComparator());
                    String phoneBookString = new Gson().toJson(contactsList);
                    LogUtils.d(TAG,"phoneBookString:"+phoneBookString);
                    // This overwrites any earlier cache for the current user phone, and only runs
                    // when the contacts query returned a cursor.
                    savePhoneBookString(phoneBookString);
                }

                return contactsList;
            }

            @Override
            public void onTaskComplete(Object data) {
                List<ContactsInfo> contactsInfos = (List<ContactsInfo>) data;
                if (callBack!=null){
                    callBack.onSuccess(contactsInfos);
                }
            }
        });
    }
    /**
     * Reloads the list cached by the last full read on the worker pool; a missing or empty cache
     * gives an empty list. PIC_MAPS is not filled here, so colours come only from the deserialised
     * objects.
     */
    public void getSavePhoneNumber(AsyncCallBack<List<ContactsInfo>> callBack){
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                List<ContactsInfo> contactsList;
                String phoneBookString = getPhoneBookString();
                if (!TextUtils.isEmpty(phoneBookString)){
                    // The TypeToken keeps the element type, so Gson builds ContactsInfo objects
                    // instead of generic maps.
                    contactsList =  new Gson().fromJson(phoneBookString, new TypeToken<List<ContactsInfo>>(){}.getType());
                } else {
                    contactsList = new ArrayList<>();
                }
                return contactsList;
            }

            @Override
            public void onTaskComplete(Object data) {
                List<ContactsInfo> contactsInfos = (List<ContactsInfo>) data;
                if (callBack!=null){
                    callBack.onSuccess(contactsInfos);
                }
            }
        });
    }

    /**
     * Synchronous single-contact lookup on the caller's thread. Name, photo and number all come
     * from the Phone rows, and each non-empty value is set in row order. If the phone query
     * returns no cursor, only the id is set and no colour is given.
     */
    public ContactsInfo getInstanceContacts(Context context,String contactsId){
        ContactsInfo contactsInfo = new ContactsInfo();
        contactsInfo.setContactId(contactsId);
        Cursor phoneCursor = phoneCursor(context, contactsId);
        if (phoneCursor!=null){
            while (phoneCursor.moveToNext()){
                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String photo = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                phone = phone.replace("-","").replace(" ","");
                if (!TextUtils.isEmpty(phone)){
                    contactsInfo.setPhone(phone);
                    LogUtils.d(TAG, "getInstanceContacts-phone=" + phone);
                }
                if (!TextUtils.isEmpty(name)){
                    contactsInfo.setName(name);
                    LogUtils.d(TAG, "getInstanceContacts-name=" + name);
                }
                if (!TextUtils.isEmpty(photo)){
                    contactsInfo.setPhoto(photo);
                    LogUtils.d(TAG, "getInstanceContacts-photo=" + photo);
                }
            }
            //获取备注信息
            Cursor noteCursor = noteCursor(context,contactsId);
            if(noteCursor!=null&&noteCursor.moveToFirst()){
                do
                {
                    String note = noteCursor.getString(noteCursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                    if (!TextUtils.isEmpty(note)){
                        contactsInfo.setNote(note);
                        LogUtils.d(TAG, "getInstanceContacts-note=" + note);
                    }
                } while (noteCursor.moveToNext());
            }
            phoneCursor.close();
            noteCursor.close();
            // Same key format as the full read, so a colour stored there is reused. Otherwise a
            // random colour is set but neither persisted nor added to PIC_MAPS.
            String mKey = contactsInfo.getPhone()+contactsInfo.getContactId();
            if (MmkvUtils.getInstance().contains(mKey)){
                int mColor = MmkvUtils.getInstance().findInt(mKey);
                contactsInfo.setColor(mColor);
            } else {
                Random rrandom = new Random();
                Integer[] mColors = ContactsUtils.getInstance().colors();
                int mColor = mColors[rrandom.nextInt(mColors.length)];
                contactsInfo.setColor(mColor);
            }
        }
        return contactsInfo;
    }

    /**
     * Returns all Phone data rows for one contact; the id is passed as a bound selection argument.
     */
    private Cursor phoneCursor(Context context,String contactsId){
       return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactsId}, null);
    }
    /**
     * Projects the row id and one data column, filtering by contact id (bound) and the nickname
     * MIME type (inlined as a literal).
     */
    private Cursor noteCursor(Context context, String contactsId){
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]
                        { ContactsContract.Data._ID,
                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME}, ContactsContract.Data.CONTACT_ID + "=?"
                        + " AND " + ContactsContract.CommonDataKinds.Nickname.MIMETYPE + "='"
                        + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'", new String[]{contactsId},
                null);
    }
   /**
    * Filled only by getPhoneNumberFromMobile and never cleared; getPicMaps returns this live map
    * itself.
    */
   private final Map<String,GradientDrawable> PIC_MAPS = new HashMap<>();
    public Map<String, GradientDrawable> getPicMaps(){
        return PIC_MAPS ;
    }

    private void savePhoneBookString(String jsonString){
        // The cache key is prefixed with the current user phone, so each user keeps a separate
        // list; the save, load and check methods must all build it the same way.
        String key = MmkvUtils.getInstance().getUserPhone()+ "PHONE_BOOK_JSON_STRING";
        MmkvUtils.getInstance().insert(key,jsonString);
    }
    /**
     * Returns an empty string when nothing is stored, which getSavePhoneNumber treats as no cache.
     */
    private String getPhoneBookString(){
        String key = MmkvUtils.getInstance().getUserPhone()+"PHONE_BOOK_JSON_STRING";
        if (MmkvUtils.getInstance().contains(key)){
            return MmkvUtils.getInstance().findString(key);
        }
        return "";
    }

    /**
     * True only when a value is stored under the user key and it is non-empty.
     */
    public boolean isPhoneBookString(){
        String key = MmkvUtils.getInstance().getUserPhone()+"PHONE_BOOK_JSON_STRING";
        if (MmkvUtils.getInstance().contains(key)){
            String phoneBookString = MmkvUtils.getInstance().findString(key);
            if (TextUtils.isEmpty(phoneBookString)){
                return false;
            }
            return true;
        }

        return false;
    }
}
