/*
 * Defines a binder IPC interface for asking another process for an open ID string. asInterface
 * turns an IBinder into an OpenIdService, returning the local object when the binder lives in this
 * process and otherwise wrapping it in OpenIdProxy, which marshals each call into a Parcel
 * transaction.
 */
package app.openid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdService {

        public static OpenIdService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Must match the token getOpenId writes; a local match skips binder marshalling
            // altogether.
            IInterface iIn = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (((iIn != null) && (iIn instanceof OpenIdService))) {
                return ((OpenIdService) iIn);
            }
            return (new OpenIdProxy(obj));
        }

        public static class OpenIdProxy implements OpenIdService {

            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            public String getOpenId(String packageName, String appKey, String appSecret) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(appKey);
                    data.writeString(appSecret);
                    // Transaction code 1 with flags 0 is a blocking call; readException then
                    // rethrows any exception the remote side wrote, before the string result is
                    // read.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
