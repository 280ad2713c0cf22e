package app.notes.listeners;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The file path behind an attachment's Uri: the path of a file: Uri, or the _data column a
 * content: provider reports. Anything else gives the Uri's own path, which names no readable file,
 * so nothing gets copied for it.
 */
public class UriPathResolver {

    public static String getPath(Context context, Uri uri) {
        String path = null;
        if ("content".equals(uri.getScheme())) {
            // Providers without a _data column either throw or give no such column; both mean no path.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex("_data") >= 0)
                    path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return path != null ? path : uri.getPath();
    }
}
