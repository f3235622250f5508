/*
 * Checks that a file written to the app's cache directory can be shared through a FileProvider
 * under the authority built from the package name. It also checks that a query on the resulting
 * content URI reports the file's display name and byte size.
 */
package app.common.sdk.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {

    /** The authority the installer asks for: the package name + ".component.fileprovider". */
    @Test
    public void sharesAnAppFileUnderTheInstallerAuthority() throws Exception {
        // Both FileProvider.getUriForFile and the resolver query look up a provider for the
        // authority, so the host's providers are installed before either runs.
        host.AppHost.installProviders();
        Context context = RuntimeEnvironment.getApplication();
        String authority = context.getPackageName() + ".component.fileprovider";
        File apk = new File(context.getCacheDir(), "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("apk bytes".getBytes(StandardCharsets.UTF_8));
        }

        Uri uri = FileProvider.getUriForFile(context, authority, apk);

        assertEquals("content", uri.getScheme());
        assertEquals(authority, uri.getAuthority());
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("update.apk", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The nine ASCII bytes of "apk bytes" written above give a SIZE of 9.
            assertEquals(9, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
