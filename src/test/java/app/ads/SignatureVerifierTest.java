package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

    /** MD5 of the bytes 1, 2, 3. */
    private static final String CERT_MD5 = "5289df737df57326fcdd22597afb1fac";

    @Test
    public void matchingCertificateLetsTheAppRun() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};

        assertEquals(CERT_MD5, SignatureVerifier.md5Hex(new byte[]{1, 2, 3}));
        // The expected value comes with colons and in upper case; a mismatch would end the process here.
        SignatureVerifier.checkSignature(app, "52:89:DF:73:7D:F5:73:26:FC:DD:22:59:7A:FB:1F:AC");
    }
}
