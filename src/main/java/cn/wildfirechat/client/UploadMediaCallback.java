/*
 * Reports media upload results between processes: a remote URL string on success, an
 * uploaded/total pair of longs for progress, and an int errCode on failure. asInterface returns
 * the local UploadMediaCallbackStub subclass when the binder belongs to this process and otherwise
 * a Proxy. The Proxy writes each call into a Parcel under transaction code 1, 2 or 3, and
 * onTransact on the receiving side reads the arguments back and invokes the subclass. In this
 * interface onProgress is code 2 and onFailure is code 3. Both ends must agree on these codes and
 * on the descriptor. A shared default on Proxy receives calls the remote end reports as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UploadMediaCallback extends IInterface
{
    public static abstract class UploadMediaCallbackStub extends Binder implements UploadMediaCallback
    {
        /**
         * The Proxy writes this token at the head of each request, and enforceInterface rejects
         * the call unless the receiver's copy is identical.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IUploadMediaCallback";
        
        /**
         * Keeps the fallback in the static Proxy.sDefaultImpl, shared by all Proxy instances. The
         * first non-null value is accepted with true, null is refused with false, and a second
         * store throws.
         */
        public static boolean setDefaultImpl(UploadMediaCallback impl) {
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
         * These numbers differ from SendMessageCallback's, where 2 means failure, so each
         * interface's codes are meaningful only together with its own DESCRIPTOR.
         */
        public static final int TRANSACTION_onSuccess = 1;
        
        public static final int TRANSACTION_onProgress = 2;
        
        public static final int TRANSACTION_onFailure = 3;
        
        /**
         * The attach call lets queryLocalInterface return this instance, which is how asInterface
         * recognises a same-process callback.
         */
        public UploadMediaCallbackStub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * Returns null for a null binder. A local implementation is cast and used directly.
         * Anything else gets a fresh Proxy wrapping the binder.
         */
        public static UploadMediaCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof UploadMediaCallback) {
                return (UploadMediaCallback)queryLocalInterface;
            }
            return (UploadMediaCallback)new Proxy(binder);
        }
        
        public static UploadMediaCallback getDefaultImpl() {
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
                case 3: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onFailure(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
                case 2: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onProgress(parcel.readLong(), parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                }
                case 1: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onSuccess(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Turns each interface method into a blocking transaction on mRemote. When the remote
         * returns false, the Proxy calls the shared default if one is set.
         */
        public static class Proxy implements UploadMediaCallback
        {
            private IBinder mRemote;
            public static UploadMediaCallback sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return UploadMediaCallbackStub.DESCRIPTOR;
            }
            
            @Override
            public void onSuccess(final String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(UploadMediaCallbackStub.DESCRIPTOR);
                    obtain.writeString(s);
                    if (this.mRemote.transact(UploadMediaCallbackStub.TRANSACTION_onSuccess, obtain, obtain2, 0) || UploadMediaCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    UploadMediaCallbackStub.getDefaultImpl().onSuccess(s);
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
                    obtain.writeInterfaceToken(UploadMediaCallbackStub.DESCRIPTOR);
                    obtain.writeLong(n);
                    obtain.writeLong(n2);
                    if (this.mRemote.transact(UploadMediaCallbackStub.TRANSACTION_onProgress, obtain, obtain2, 0) || UploadMediaCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    UploadMediaCallbackStub.getDefaultImpl().onProgress(n, n2);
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
                    obtain.writeInterfaceToken(UploadMediaCallbackStub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (this.mRemote.transact(UploadMediaCallbackStub.TRANSACTION_onFailure, obtain, obtain2, 0) || UploadMediaCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    UploadMediaCallbackStub.getDefaultImpl().onFailure(n);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
    
    /**
     * Every method is a no-op and asBinder returns null. It can be installed as the default so
     * unhandled upload callbacks are silently dropped.
     */
    public static class UploadMediaCallbackDefault implements UploadMediaCallback
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(String remoteUrl) throws RemoteException {

        }

        @Override
        public void onProgress(long uploaded, long total) throws RemoteException {

        }

        @Override
        public void onFailure(int errCode) throws RemoteException {

        }
    }

    void onSuccess(String remoteUrl) throws RemoteException;
    
    void onProgress(long uploaded, long total) throws RemoteException;
    
    void onFailure(int errCode) throws RemoteException;
}
