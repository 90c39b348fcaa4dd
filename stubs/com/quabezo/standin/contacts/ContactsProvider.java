/*
 * Keeps contacts, raw contacts and data rows as maps in in-memory lists, reads and changes them in
 * synchronized query, insert and delete, and answers queries as MatrixCursors. Unlike the
 * platform's provider, it ignores sortOrder, keeps no columns beyond those it lists, and
 * understands only a small selection grammar.
 */
package com.quabezo.standin.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's contacts provider (ContactsContract, authority com.android.contacts),
 * which Robolectric lacks. It keeps in memory only what the app reads and deletes: contacts
 * (_id, display_name, photo_uri), raw_contacts (_id, contact_id) and data (_id, raw_contact_id,
 * mimetype, data1, with the contact's contact_id, display_name and photo_uri joined in), at the
 * URIs Contacts, RawContacts, Data and Phone.CONTENT_URI. Contacts are put in as an app would:
 * insert a raw contact (it gets its own contact, whose id differs from the raw contact's, as on a
 * device), then its data rows; a StructuredName row names the contact. Selections are "column=?" or "column='text'" terms joined by AND. Tests and the
 * start register it with Robolectric for ContactsContract.AUTHORITY.
 */
public class ContactsProvider extends ContentProvider {

    private static final int CONTACTS = 1;
    private static final int RAW_CONTACTS = 2;
    private static final int DATA = 3;
    private static final int PHONES = 4;
    private static final String[] CONTACT_COLUMNS = {"_id", "display_name", "photo_uri"};
    private static final String[] RAW_COLUMNS = {"_id", "contact_id"};
    private static final String[] DATA_COLUMNS = {"_id", "raw_contact_id", "contact_id", "mimetype",
            "data1", "display_name", "photo_uri"};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final List<Map<String, Object>> contacts = new ArrayList<>();
    private final List<Map<String, Object>> rawContacts = new ArrayList<>();
    private final List<Map<String, Object>> data = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        matcher.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, "data", DATA);
        matcher.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        String[] columns = projection != null ? projection
                : match == CONTACTS ? CONTACT_COLUMNS : match == RAW_CONTACTS ? RAW_COLUMNS : DATA_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows(match)) {
            if (match == PHONES && !Phone.CONTENT_ITEM_TYPE.equals(row.get("mimetype"))) {
                continue;
            }
            if (matches(row, selection, selectionArgs)) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> row = new HashMap<>();
        long id = nextId++;
        row.put("_id", id);
        switch (match(uri)) {
            case RAW_CONTACTS:
                Map<String, Object> contact = new HashMap<>();
                contact.put("_id", nextId++);
                contacts.add(contact);
                row.put("contact_id", contact.get("_id"));
                rawContacts.add(row);
                break;
            case DATA:
                // Only raw_contact_id, mimetype and data1 are kept; other values such as data2 are
                // dropped, while the platform's provider stores them.
                row.put("raw_contact_id", values.getAsLong("raw_contact_id"));
                row.put("mimetype", values.getAsString("mimetype"));
                row.put("data1", values.getAsString("data1"));
                data.add(row);
                Map<String, Object> owner = contactOf(row);
                if (owner != null && StructuredName.CONTENT_ITEM_TYPE.equals(row.get("mimetype"))) {
                    owner.put("display_name", row.get("data1"));
                }
                break;
            default:
                throw new UnsupportedOperationException("insert " + uri);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        if (match == PHONES) {
            throw new UnsupportedOperationException("delete " + uri);
        }
        List<Map<String, Object>> table = match == CONTACTS ? contacts : match == RAW_CONTACTS ? rawContacts : data;
        int count = 0;
        for (Iterator<Map<String, Object>> it = table.iterator(); it.hasNext(); ) {
            Map<String, Object> row = it.next();
            if (matches(match == DATA ? joined(row) : row, selection, selectionArgs)) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates throw here, though the platform's provider supports them.
        throw new UnsupportedOperationException("update " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // Gives no MIME type, where the platform's provider returns one for each of its URIs.
        return null;
    }

    private int match(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    private List<Map<String, Object>> rows(int match) {
        if (match == CONTACTS) {
            return contacts;
        }
        if (match == RAW_CONTACTS) {
            return rawContacts;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : data) {
            rows.add(joined(row));
        }
        return rows;
    }

    /**
     * A data row with its raw contact's contact_id and the contact's name and photo.
     */
    private Map<String, Object> joined(Map<String, Object> row) {
        Map<String, Object> view = new HashMap<>(row);
        Map<String, Object> raw = find(rawContacts, row.get("raw_contact_id"));
        if (raw != null) {
            view.put("contact_id", raw.get("contact_id"));
        }
        Map<String, Object> contact = contactOf(row);
        if (contact != null) {
            view.put("display_name", contact.get("display_name"));
            view.put("photo_uri", contact.get("photo_uri"));
        }
        return view;
    }

    private Map<String, Object> contactOf(Map<String, Object> dataRow) {
        Map<String, Object> raw = find(rawContacts, dataRow.get("raw_contact_id"));
        return raw == null ? null : find(contacts, raw.get("contact_id"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> table, Object id) {
        for (Map<String, Object> row : table) {
            if (row.get("_id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static boolean matches(Map<String, Object> row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        int arg = 0;
        // Only equality terms joined by AND are read, and values are compared as strings; the
        // platform's provider takes any SQL WHERE clause.
        for (String term : selection.split("(?i)\\s+AND\\s+")) {
            String[] parts = term.split("=", 2);
            if (parts.length != 2) {
                throw new IllegalArgumentException("Unsupported selection " + selection);
            }
            String value = parts[1].trim();
            String expected = value.equals("?") ? args[arg++] : value.replaceAll("^'|'$", "");
            Object actual = row.get(parts[0].trim());
            if (actual == null || !String.valueOf(actual).equals(expected)) {
                return false;
            }
        }
        return true;
    }
}
