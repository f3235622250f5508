/*
 * Binder interface with one remote call, queryId, which sends a package name, app id and token and
 * returns a string. asInterface returns the local implementation when the binder is in this
 * process and a marshalling proxy otherwise. The proxy writes the interface token and the three
 * strings into a Parcel and sends transaction code 1. If transact returns false and a default
 * implementation is set, the call goes to that implementation instead.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    public String queryId(String pkgName, String appid, String token) throws RemoteException;

    public static abstract class OpenIdStub extends Binder implements OpenIdService {
        public OpenIdStub() {
        }

        public static OpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // The descriptor must match the service side, and it is also written as the
                // interface token in queryId.
                IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
                return iin != null && iin instanceof OpenIdService ? (OpenIdService)iin : new OpenIdProxy(obj);
            }
        }

        public static OpenIdService getDefaultImpl() {
            return OpenIdProxy.sDefaultImpl;
        }

        public static class OpenIdProxy implements OpenIdService {
            private IBinder remote;
            public static OpenIdService sDefaultImpl;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryId(String pkgName, String appid, String token) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(pkgName);
                    _data.writeString(appid);
                    _data.writeString(token);
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // readException rethrows any exception the remote side reported before the
                    // result string is read.
                    if (_status || OpenIdStub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readString();
                        return _result;
                    }

                    _result = OpenIdStub.getDefaultImpl().queryId(pkgName, appid, token);
                } finally {
                    // Both parcels are recycled on every path, including the fallback and thrown
                    // exceptions.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
