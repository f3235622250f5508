/*
 * Binder interface whose Stub turns an IBinder into an MsaIdService: the same-process object when
 * one is registered, otherwise a Proxy2 wrapping the binder.
 */
package ids.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MsaIdService extends IInterface {
    public static abstract class Stub extends Binder implements MsaIdService {
        public static MsaIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the service lives in this process
            // under that descriptor; anything else, including an object of another type, gets a
            // proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MsaIdService)) {
                return new Proxy2(iBinder);
            }
            return (MsaIdService) queryLocalInterface;
        }

        /**
         * Holds the remote binder and hands it back from asBinder.
         */
        public static class Proxy2 implements MsaIdService {
            public IBinder binder;

            public Proxy2(IBinder iBinder) {
                binder = iBinder;
            }


            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
