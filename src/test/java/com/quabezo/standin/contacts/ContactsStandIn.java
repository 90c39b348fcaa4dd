package com.quabezo.standin.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Registers the contacts stand-in (stubs/.../ContactsProvider) with Robolectric as the device's
 * contacts provider, for the tests and the start, and puts contacts in as an app would.
 */
public final class ContactsStandIn {

    private ContactsStandIn() {
    }

    public static ContactsProvider register() {
        return Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /**
     * Adds a contact with a name and a number; returns its contact id.
     */
    public static String addContact(String name, String phone) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long rawId = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, new ContentValues()));
        addData(resolver, rawId, StructuredName.CONTENT_ITEM_TYPE, name);
        addData(resolver, rawId, Phone.CONTENT_ITEM_TYPE, phone);
        try (android.database.Cursor cursor = resolver.query(RawContacts.CONTENT_URI,
                new String[]{RawContacts.CONTACT_ID}, RawContacts._ID + "=?", new String[]{String.valueOf(rawId)}, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    private static void addData(ContentResolver resolver, long rawId, String mimeType, String value) {
        ContentValues values = new ContentValues();
        values.put(Data.RAW_CONTACT_ID, rawId);
        values.put(Data.MIMETYPE, mimeType);
        values.put(Data.DATA1, value);
        resolver.insert(Data.CONTENT_URI, values);
    }
}
