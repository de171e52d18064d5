/*
 * Carries a list of strings on success, or an int code on failure, between processes over Binder.
 * asInterface picks the local GeneralCallback3Stub subclass when the binder lives in this process,
 * and otherwise a Proxy that writes the list into a Parcel. onTransact on the receiving side
 * rebuilds the list and calls the subclass. The descriptor, the codes 1 and 2 and the argument
 * layout form the contract both ends share. A single default implementation, kept on Proxy,
 * receives calls that the remote end returns as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface GeneralCallback3 extends IInterface
{
    public static abstract class GeneralCallback3Stub extends Binder implements GeneralCallback3
    {
        /**
         * enforceInterface checks this token against the one the Proxy writes. A mismatch makes
         * the receiver reject the call.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGeneralCallback3";
        
        /**
         * The static Proxy.sDefaultImpl can be set once with a non-null value, which returns true.
         * Passing null returns false and changes nothing. Calling again after a value is stored
         * throws IllegalStateException.
         */
        public static boolean setDefaultImpl(GeneralCallback3 impl) {
            if (Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        
        public static final int TRANSACTION_onSuccess = 1;
        public static final int TRANSACTION_onFailure = 2;
        
        public GeneralCallback3Stub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * A null binder returns null. If queryLocalInterface finds this interface, the object is
         * used directly and the list reaches onSuccess with no copy. Otherwise a Proxy is built,
         * and the receiver gets a rebuilt list.
         */
        public static GeneralCallback3 asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof GeneralCallback3) {
                return (GeneralCallback3)queryLocalInterface;
            }
            return (GeneralCallback3)new Proxy(binder);
        }
        
        public static GeneralCallback3 getDefaultImpl() {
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
                    this.onSuccess(parcel.createStringArrayList());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Each method sends one synchronous transaction to mRemote. If the remote returns false,
         * the call goes to the shared default when one is installed.
         */
        public static class Proxy implements GeneralCallback3
        {
            private IBinder mRemote;
            public static GeneralCallback3 sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return GeneralCallback3Stub.DESCRIPTOR;
            }
            
            @Override
            public void onSuccess(final List<String> list) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(GeneralCallback3Stub.DESCRIPTOR);
                    obtain.writeStringList(list);
                    if (this.mRemote.transact(GeneralCallback3Stub.TRANSACTION_onSuccess, obtain, obtain2, 0) || GeneralCallback3Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GeneralCallback3Stub.getDefaultImpl().onSuccess(list);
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
                    obtain.writeInterfaceToken(GeneralCallback3Stub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (this.mRemote.transact(GeneralCallback3Stub.TRANSACTION_onFailure, obtain, obtain2, 0) || GeneralCallback3Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GeneralCallback3Stub.getDefaultImpl().onFailure(n);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
    
    /**
     * Ignores every call, and asBinder is null because no Binder object backs it. It can be
     * installed as the fallback so unhandled transactions are quietly discarded.
     */
    public static class GeneralCallback3Default implements GeneralCallback3
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(List<String> list) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }
    }

    void onSuccess(List<String> list) throws RemoteException;
    
    void onFailure(int n) throws RemoteException;
}
