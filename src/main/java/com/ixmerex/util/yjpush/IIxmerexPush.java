/*
 * Defines the binder contract between PushServiceInterface and ConnService: add, login and send.
 * Stub is the receiving side; it unpacks each Parcel in onTransact and calls the method the
 * service implements. Proxy is the calling side for another process; it writes the same arguments
 * in the same order and blocks on transact. asInterface picks between the two, so both sides must
 * agree on DESCRIPTOR, the transaction codes and the argument order.
 */
package com.ixmerex.util.yjpush;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIxmerexPush extends IInterface {
    public int add(int a, int b) throws RemoteException;

    public void login(String port, String name, String pw, String ip, String domain)
            throws RemoteException;

    public void send(String data) throws RemoteException;

    public static abstract class Stub extends Binder implements IIxmerexPush {

        /**
         * Written first into every request by Proxy and checked by enforceInterface; a mismatch
         * makes the call fail on the receiving side.
         */
        private static final String DESCRIPTOR = "com.ixmerex.util.yjpush.IIxmerexPush";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, and the caller and the
         * service must use the same numbers.
         */
        static final int TRANSACTION_add = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_login = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_send = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the service's own process queryLocalInterface returns the Stub itself, so calls are
         * plain Java calls; otherwise a Proxy wraps the remote binder. A null binder gives null.
         */
        public static IIxmerexPush asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IIxmerexPush))) {
                return ((IIxmerexPush) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads arguments in the order Proxy wrote them. writeNoException must come before any
         * result so that readException on the caller sees success. Unknown codes fall through to
         * Binder's own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the descriptor query that binder uses to identify the interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_add: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _result = this.add(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Five strings in port, name, pw, ip, domain order; any of them may be null.
                case TRANSACTION_login: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    String _arg3;
                    _arg3 = data.readString();
                    String _arg4;
                    _arg4 = data.readString();
                    this.login(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_send: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.send(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IIxmerexPush {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public int add(int a, int b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a);
                    _data.writeInt(b);
                    // Flag 0 makes the call wait for the reply; readException rethrows an
                    // exception the service reported before the result is read.
                    mRemote.transact(Stub.TRANSACTION_add, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Parcels come from a pool, so both are recycled in finally even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void login(String port, String name, String pw, String ip, String domain)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(port);
                    _data.writeString(name);
                    _data.writeString(pw);
                    _data.writeString(ip);
                    _data.writeString(domain);
                    mRemote.transact(Stub.TRANSACTION_login, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void send(String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_send, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
