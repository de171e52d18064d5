/*
 * Reports how sending a message progresses, across a Binder boundary, through five calls:
 * onPrepared and onSuccess with two longs each, onProgress with an uploaded/total pair,
 * onMediaUploaded with a URL string, and onFailure with an int code. asInterface returns the local
 * SendMessageCallbackStub subclass for same-process binders and otherwise a Proxy. The Proxy turns
 * each call into a Parcel tagged with a code from 1 to 5, and onTransact on the receiving side
 * switches on that code to read the arguments and call the subclass. Codes, descriptor and
 * argument order must match on both ends. An optional shared default, kept on Proxy, receives
 * calls the remote side returns as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SendMessageCallback extends IInterface
{
    public static abstract class SendMessageCallbackStub extends Binder implements SendMessageCallback
    {
        /**
         * Written at the start of every request and checked by enforceInterface before arguments
         * are read. The two processes must agree on this exact string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.ISendMessageCallback";
        
        /**
         * The fallback lives in the static Proxy.sDefaultImpl, which every Proxy of this interface
         * reads. A first non-null value is stored and returns true. Null returns false and leaves
         * the slot free. Any call after a value is stored throws IllegalStateException.
         */
        public static boolean setDefaultImpl(SendMessageCallback impl) {
            if (Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        
        /**
         * These five codes are the wire identity of each method. The Proxy sends them, and the
         * switch in onTransact decodes them. Reusing or renumbering one on one side only would
         * route, for example, progress data into onPrepared, which also reads two longs and so
         * would not fail visibly.
         */
        public static final int TRANSACTION_onSuccess = 1;
        
        public static final int TRANSACTION_onFailure = 2;
        
        public static final int TRANSACTION_onPrepared = 3;
        
        public static final int TRANSACTION_onProgress = 4;
        
        public static final int TRANSACTION_onMediaUploaded = 5;
        
        /**
         * Attaching under DESCRIPTOR lets queryLocalInterface return this object, so asInterface
         * gives same-process callers the object directly rather than a Proxy.
         */
        public SendMessageCallbackStub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * A null binder yields null. A binder that holds a local SendMessageCallback is returned
         * cast, so calls run directly on the caller's thread. Any other binder is wrapped in a new
         * Proxy each time this is called.
         */
        public static SendMessageCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof SendMessageCallback) {
                return (SendMessageCallback)queryLocalInterface;
            }
            return (SendMessageCallback)new Proxy(binder);
        }
        
        public static SendMessageCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        
        @Override
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902: {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                case 5: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onMediaUploaded(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case 4: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onProgress(parcel.readLong(), parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                }
                case 3: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onPrepared(parcel.readLong(), parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                }
                case 2: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onFailure(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
                case 1: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onSuccess(parcel.readLong(), parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Holds the remote binder and converts each interface method into a synchronous
         * transaction. All five methods share the same shape: obtain two Parcels, write the token
         * and arguments, transact, then either read the reply or defer to the default
         * implementation.
         */
        public static class Proxy implements SendMessageCallback
        {
            private IBinder mRemote;
            public static SendMessageCallback sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return SendMessageCallbackStub.DESCRIPTOR;
            }
            
            @Override
            public void onSuccess(final long n, final long n2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SendMessageCallbackStub.DESCRIPTOR);
                    obtain.writeLong(n);
                    obtain.writeLong(n2);
                    if (this.mRemote.transact(SendMessageCallbackStub.TRANSACTION_onSuccess, obtain, obtain2, 0) || SendMessageCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SendMessageCallbackStub.getDefaultImpl().onSuccess(n, n2);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void onFailure(final int n) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SendMessageCallbackStub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (this.mRemote.transact(SendMessageCallbackStub.TRANSACTION_onFailure, obtain, obtain2, 0) || SendMessageCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SendMessageCallbackStub.getDefaultImpl().onFailure(n);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void onPrepared(final long n, final long n2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SendMessageCallbackStub.DESCRIPTOR);
                    obtain.writeLong(n);
                    obtain.writeLong(n2);
                    if (this.mRemote.transact(SendMessageCallbackStub.TRANSACTION_onPrepared, obtain, obtain2, 0) || SendMessageCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SendMessageCallbackStub.getDefaultImpl().onPrepared(n, n2);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void onProgress(final long n, final long n2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SendMessageCallbackStub.DESCRIPTOR);
                    obtain.writeLong(n);
                    obtain.writeLong(n2);
                    if (this.mRemote.transact(SendMessageCallbackStub.TRANSACTION_onProgress, obtain, obtain2, 0) || SendMessageCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SendMessageCallbackStub.getDefaultImpl().onProgress(n, n2);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void onMediaUploaded(final String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SendMessageCallbackStub.DESCRIPTOR);
                    obtain.writeString(s);
                    if (this.mRemote.transact(SendMessageCallbackStub.TRANSACTION_onMediaUploaded, obtain, obtain2, 0) || SendMessageCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SendMessageCallbackStub.getDefaultImpl().onMediaUploaded(s);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
    
    /**
     * A no-op for all five methods, with a null asBinder, so it is never sent over Binder. It can
     * be installed with setDefaultImpl so unhandled calls are ignored.
     */
    public static class SendMessageCallbackDefault implements SendMessageCallback
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(long messageId, long timestamp) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }

        @Override
        public void onPrepared(long messageId, long timestamp) throws RemoteException {

        }

        @Override
        public void onProgress(long current, long total) throws RemoteException {

        }

        @Override
        public void onMediaUploaded(String remoteUrl) throws RemoteException {

        }
    }

    void onSuccess(long messageUid, long timestamp) throws RemoteException;
    
    void onFailure(int n) throws RemoteException;
    
    void onPrepared(long messageId, long savedTime) throws RemoteException;
    
    void onProgress(long uploaded, long total) throws RemoteException;
    
    void onMediaUploaded(String remoteUrl) throws RemoteException;


}
