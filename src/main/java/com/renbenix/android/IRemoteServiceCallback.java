/*
 * Binder interface the wallet's pay service uses to call back into the merchant app. Stub turns
 * incoming transactions into calls on a local implementation, and Proxy turns method calls into
 * transactions on a remote binder. Both sides must agree on the descriptor, the transaction codes
 * and the order in which arguments are written and read, or calls land on the wrong method or read
 * wrong values. All three calls are synchronous: the caller waits for the reply and for any
 * exception the other side wrote into it.
 */
package com.renbenix.android;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the wallet app's pay service (IRenbeNix) calls back into the merchant app with, across
 * processes (the binder interface of the wallet's AIDL "com.renbenix.android.IRemoteServiceCallback").
 */
public interface IRemoteServiceCallback extends IInterface {

    /**
     * Whether the merchant app keeps its own loading screen hidden while the wallet works.
     */
    boolean isHideLoadingScreen() throws RemoteException;

    /**
     * The payment ended; resultJson is {"resultStatus": ..., "result": ...}.
     */
    void payEnd(boolean isSuccess, String resultJson) throws RemoteException;

    /**
     * Asks the merchant app to open one of the wallet's screens.
     */
    void startActivity(String pkgName, String className, int iCallingPid, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {

        /**
         * Interface token the proxy writes first and the stub checks with enforceInterface; it is
         * also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.renbenix.android.IRemoteServiceCallback";
        /**
         * Codes follow declaration order, starting at FIRST_CALL_TRANSACTION. Inserting or
         * reordering a method shifts them and breaks compatibility with the other process's copy.
         */
        static final int TRANSACTION_isHideLoadingScreen = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_payEnd = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * Registers this object under the descriptor, so queryLocalInterface in the same process
         * finds it instead of building a proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder from the same process yields the object itself, so calls skip
         * parceling; any other binder is wrapped in a Proxy.
         */
        public static IRemoteServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteServiceCallback) {
                return (IRemoteServiceCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads arguments in the exact order the Proxy writes them. writeNoException
            // must come before any return value, because Proxy calls readException before reading
            // results.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isHideLoadingScreen:
                    data.enforceInterface(DESCRIPTOR);
                    boolean hide = isHideLoadingScreen();
                    reply.writeNoException();
                    // Booleans cross as an int: 1 for true and 0 for false.
                    reply.writeInt(hide ? 1 : 0);
                    return true;
                case TRANSACTION_payEnd:
                    data.enforceInterface(DESCRIPTOR);
                    payEnd(data.readInt() != 0, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startActivity:
                    data.enforceInterface(DESCRIPTOR);
                    String pkgName = data.readString();
                    String className = data.readString();
                    int pid = data.readInt();
                    // A leading int marks whether a Bundle follows: 0 means null, and any other
                    // value means the Bundle's parcel comes next.
                    Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    startActivity(pkgName, className, pid, extras);
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes, including system ones such as dump, go to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the callback, used when the callback's binder lives in another process.
         */
        private static class Proxy implements IRemoteServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isHideLoadingScreen() throws RemoteException {
                // Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a blocking call. readException rethrows any exception the
                    // other side wrote, before the result int is read.
                    remote.transact(TRANSACTION_isHideLoadingScreen, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void payEnd(boolean isSuccess, String resultJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(isSuccess ? 1 : 0);
                    data.writeString(resultJson);
                    remote.transact(TRANSACTION_payEnd, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startActivity(String pkgName, String className, int iCallingPid, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkgName);
                    data.writeString(className);
                    data.writeInt(iCallingPid);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_startActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
