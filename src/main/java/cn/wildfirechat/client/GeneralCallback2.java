/*
 * Delivers a result across a Binder boundary as either a single string on success or an int code
 * on failure. A caller wraps an IBinder with asInterface: if the object lives in this process it
 * gets the GeneralCallback2Stub subclass itself, otherwise a Proxy that packs each call into a
 * Parcel and sends it to mRemote. On the receiving side onTransact unpacks that Parcel and invokes
 * the subclass's onSuccess or onFailure. Both sides must agree on the descriptor, the transaction
 * codes and the order of arguments, and a process-wide default stored on Proxy receives calls the
 * remote side reports as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GeneralCallback2 extends IInterface
{
    public static abstract class GeneralCallback2Stub extends Binder implements GeneralCallback2
    {
        /**
         * The Proxy writes this token first and enforceInterface checks it in onTransact, so both
         * processes must carry the identical string or every call is refused.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGeneralCallback2";
        
        /**
         * The fallback is kept in Proxy.sDefaultImpl, shared by every Proxy of this interface. The
         * first non-null value is stored and true returned. Null returns false and leaves the slot
         * empty, so a later call can still succeed. Once a value is stored, any further call
         * throws.
         */
        public static boolean setDefaultImpl(GeneralCallback2 impl) {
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
         * The Proxy sends these codes and the switch in onTransact matches them. Changing them on
         * one side only sends success data down the failure path or to the default branch.
         */
        public static final int TRANSACTION_onSuccess = 1;
        public static final int TRANSACTION_onFailure = 2;
        
        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it, so
         * asInterface hands same-process callers the object directly with no Parcel round trip.
         */
        public GeneralCallback2Stub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * A null binder yields null. A binder that holds a local GeneralCallback2 is returned
         * cast. Any other binder is wrapped in a new Proxy on every call.
         */
        public static GeneralCallback2 asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof GeneralCallback2) {
                return (GeneralCallback2)queryLocalInterface;
            }
            return (GeneralCallback2)new Proxy(binder);
        }
        
        public static GeneralCallback2 getDefaultImpl() {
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
                    this.onSuccess(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        public static class Proxy implements GeneralCallback2
        {
            private IBinder mRemote;
            public static GeneralCallback2 sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return GeneralCallback2Stub.DESCRIPTOR;
            }
            
            @Override
            public void onSuccess(final String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(GeneralCallback2Stub.DESCRIPTOR);
                    obtain.writeString(s);
                    if (this.mRemote.transact(GeneralCallback2Stub.TRANSACTION_onSuccess, obtain, obtain2, 0) || GeneralCallback2Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GeneralCallback2Stub.getDefaultImpl().onSuccess(s);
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
                    obtain.writeInterfaceToken(GeneralCallback2Stub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (this.mRemote.transact(GeneralCallback2Stub.TRANSACTION_onFailure, obtain, obtain2, 0) || GeneralCallback2Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    GeneralCallback2Stub.getDefaultImpl().onFailure(n);
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
    
    /**
     * A no-op implementation with no Binder behind it (asBinder returns null), suited to
     * setDefaultImpl when unhandled calls should simply be dropped.
     */
    public static class GeneralCallback2Default implements GeneralCallback2
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(String s) throws RemoteException {

        }

        @Override
        public void onFailure(int i) throws RemoteException {

        }
    }

    void onSuccess(String userId) throws RemoteException;
    
    void onFailure(int n) throws RemoteException;
}
