/*
 * Checks SignatureVerifier against an app whose package info carries one signature made of the
 * bytes 1, 2, 3. md5Hex must give the lowercase hex digest. A matching fingerprint written with
 * colons and in upper case must let checkSignature neither exit nor kill the process. A different
 * fingerprint must kill the process and ask to exit with status 0. Exit requests are caught by a
 * temporary security manager, so the JVM keeps running.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

    /** MD5 of the bytes 1, 2, 3. */
    private static final String CERT_MD5 = "5289df737df57326fcdd22597afb1fac";

    private static Application signedApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package manager's own package info, so the signature set here is what the app
        // reports.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        return app;
    }

    /** Runs the check with the JVM's exit turned into a record of the status asked for. */
    @SuppressWarnings("removal")
    private static List<Integer> exitsOf(Runnable check) {
        List<Integer> exits = new ArrayList<>();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything so the rest of the run is unaffected, while checkExit
        // records the status and throws, which keeps System.exit from ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            check.run();
        } finally {
            // The previous manager is restored whether the check returns or throws.
            System.setSecurityManager(previous);
        }
        return exits;
    }

    @Test
    public void matchingCertificateLetsTheAppRun() {
        Application app = signedApp();

        assertEquals(CERT_MD5, SignatureVerifier.md5Hex(new byte[]{1, 2, 3}));
        // The expected value comes with colons and in upper case.
        List<Integer> exits = exitsOf(() -> SignatureVerifier.checkSignature(app, "52:89:DF:73:7D:F5:73:26:FC:DD:22:59:7A:FB:1F:AC"));

        assertTrue(exits.isEmpty());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aWrongFingerprintKillsTheProcessAndExits() {
        Application app = signedApp();

        List<Integer> exits = exitsOf(() -> SignatureVerifier.checkSignature(app, "1A:A4:26:6E:13:60:46:56:66:12:67:E5:DF:DA:AD:06"));

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(List.of(0), exits);
    }
}
