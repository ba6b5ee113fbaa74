/*
 * Binder interface of the wallet's pay service, built on the same Stub and Proxy pattern. The
 * merchant side registers or removes its callback binder and passes the order string to pay, and
 * the wallet answers through that callback. Register and unregister share one parcel layout, a
 * single strong binder, so Proxy sends both through one helper and only the code differs.
 */
package com.renbenix.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The wallet app's pay service (bound in the wallet app's process, see PayHelper): the merchant app
 * registers its IRemoteServiceCallback and hands over the order to pay (the binder interface of the
 * wallet's AIDL "com.renbenix.android.IRenbeNix").
 */
public interface IRenbeNix extends IInterface {

    void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

    void pay(String orderInfo) throws RemoteException;

    abstract class Stub extends Binder implements IRenbeNix {

        private static final String DESCRIPTOR = "com.renbenix.android.IRenbeNix";
        /**
         * As in the callback interface, codes start at FIRST_CALL_TRANSACTION in declaration order
         * and must match the wallet's definition.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pay = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a same-process binder yields the local object, and any other binder
         * gets a Proxy.
         */
        public static IRenbeNix asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRenbeNix) {
                return (IRenbeNix) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is turned into an IRemoteServiceCallback through that
                    // interface's asInterface, so the service can call the merchant side; a null
                    // binder arrives as a null callback.
                    registerCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pay:
                    data.enforceInterface(DESCRIPTOR);
                    pay(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRenbeNix {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(IRemoteServiceCallback callback) throws RemoteException {
                call(TRANSACTION_registerCallback, callback);
            }

            @Override
            public void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException {
                call(TRANSACTION_unregisterCallback, callback);
            }

            /**
             * Shared by register and unregister. The callback travels as its binder, null for a
             * null callback, so the other side can call back into it.
             */
            private void call(int code, IRemoteServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Blocking call, and readException rethrows any exception the service wrote.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pay(String orderInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null orderInfo crosses as a null string and is read back as null by the
                    // stub.
                    data.writeString(orderInfo);
                    remote.transact(TRANSACTION_pay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
