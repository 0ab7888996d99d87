package unnamed;

import android.provider.ContactsContract;

/**
 * Sorts contact URIs: 1 lookup, 2 thumbnail, 3 contact, 4 display photo, 5 phone lookup.
 */
public final class UriMatcherHolder {
   public static final android.content.UriMatcher matcher;

   static {
      android.content.UriMatcher m = new android.content.UriMatcher(android.content.UriMatcher.NO_MATCH);
      m.addURI(ContactsContract.AUTHORITY, "contacts/lookup/*/#", 1);
      m.addURI(ContactsContract.AUTHORITY, "contacts/lookup/*", 1);
      m.addURI(ContactsContract.AUTHORITY, "contacts/#/photo", 2);
      m.addURI(ContactsContract.AUTHORITY, "contacts/#", 3);
      m.addURI(ContactsContract.AUTHORITY, "contacts/#/display_photo", 4);
      m.addURI(ContactsContract.AUTHORITY, "phone_lookup/*", 5);
      matcher = m;
   }
}
