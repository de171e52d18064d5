/*
 * Returns two strings, url then backupUrl, on success, or an int errCode on failure, across a
 * Binder link. asInterface returns the local GetAuthorizedMediaUrlCallbackStub subclass for
 * same-process binders, and a Proxy otherwise. The Proxy writes the arguments into a Parcel after
 * the descriptor token, and onTransact on the receiving side reads them back in the same order
 * before calling the subclass. The descriptor, the codes 1 and 2 and the order of the two strings
 * must match on both sides, or values arrive swapped or the call is rejected. A shared default
 * implementation on Proxy handles transactions the remote reports as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetAuthorizedMediaUrlCallback extends IInterface
{
    public static abstract class GetAuthorizedMediaUrlCallbackStub extends Binder implements GetAuthorizedMediaUrlCallback
    {
        /**
         * The Proxy writes this token first in every request, and the receiver checks it with
         * enforceInterface before it reads any argument.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetAuthorizedMediaUrlCallback";
        
        /**
         * Stores the fallback in the static Proxy.sDefaultImpl. It returns true when a non-null
         * value fills the empty slot and false when given null. It throws if a fallback is already
         * present, so only the first successful call takes effect for the life of the process.
         */
        public static boolean setDefaultImpl(GetAuthorizedMediaUrlCallback impl) {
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
         * onTransact switches on this value to choose the two-string read path.
         */
        public static final int TRANSACTION_onSuccess = 1;
        
        public static final int TRANSACTION_onFailure = 2;
        
        /**
         * Once attached under DESCRIPTOR, queryLocalInterface returns this object, so asInterface
         * can skip the Proxy in the same process.
         */
        public GetAuthorizedMediaUrlCallbackStub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * Null in, null out. A local implementation is returned as-is. Any other binder gets a
         * fresh Proxy around it.
         */
        public static GetAuthorizedMediaUrlCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof GetAuthorizedMediaUrlCallback) {
                return (GetAuthorizedMediaUrlCallback)queryLocalInterface;
            }
            return (GetAuthorizedMediaUrlCallback)new Proxy(binder);
        }
        
        public static GetAuthorizedMediaUrlCallback getDefaultImpl() {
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
                case 2: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onFailure(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
                case 1: {
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onSuccess(parcel.readString(), parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Sends each method to mRemote as a blocking transaction. If the remote returns false, the
         * call is handed to the shared default when one is installed.
         */
        public static class Proxy implements GetAuthorizedMediaUrlCallback
        {
            private IBinder mRemote;
            public static GetAuthorizedMediaUrlCallback sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return GetAuthorizedMediaUrlCallbackStub.DESCRIPTOR;
            }
            
            @Override
            public void onSuccess(final String s, final String s2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(GetAuthorizedMediaUrlCallbackStub.DESCRIPTOR);
                    obtain.writeString(s);
                    obtain.writeString(s2);
                    if (this.mRemote.transact(GetAuthorizedMediaUrlCallbackStub.TRANSACTION_onSuccess, obtain, obtain2, 0) || GetAuthorizedMediaUrlCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GetAuthorizedMediaUrlCallbackStub.getDefaultImpl().onSuccess(s, s2);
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
                    obtain.writeInterfaceToken(GetAuthorizedMediaUrlCallbackStub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (this.mRemote.transact(GetAuthorizedMediaUrlCallbackStub.TRANSACTION_onFailure, obtain, obtain2, 0) || GetAuthorizedMediaUrlCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GetAuthorizedMediaUrlCallbackStub.getDefaultImpl().onFailure(n);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
    
    /**
     * Every method does nothing, and asBinder returns null, so this object never travels over
     * Binder. It can be passed to setDefaultImpl to drop unhandled calls.
     */
    public static class GetAuthorizedMediaUrlCallbackDefault implements GetAuthorizedMediaUrlCallback
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(String url, String backupUrl) throws RemoteException {

        }

        @Override
        public void onFailure(int errCode) throws RemoteException {

        }
    }

    void onSuccess(String url, String backupUrl) throws RemoteException;
    
    void onFailure(int errCode) throws RemoteException;
}
