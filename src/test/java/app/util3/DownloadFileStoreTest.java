/*
 * Saves an AdReportHolder through DownloadFileStore into the public downloads folder and reads it
 * back. It then overwrites the same file with a serialized Date and expects loadObject to return
 * null instead of the foreign object.
 */
package app.util3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdReportHolder;

/** The ad record kept as an object file in the shared downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileStoreTest {

    @Test
    public void loadsTheSavedRecordAndNoOtherObjectPutInItsPlace() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Makes sure the folder exists before saveObject writes into it.
        downloads.mkdirs();
        DownloadFileStore store = new DownloadFileStore(RuntimeEnvironment.getApplication());
        store.saveObject("record", new AdReportHolder());
        assertNotNull(store.loadObject("record"));

        // Another app wrote a different object under the same name.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "record")))) {
            out.writeObject(new Date());
        }
        // The file now holds a readable serialized object of another type, so null here means the
        // loader refuses objects that are not the expected record, not just unreadable files.
        assertNull(store.loadObject("record"));
    }
}
