/*
 * Base for binder client proxies. It builds request parcels that start with a fixed interface
 * token and sends them to the wrapped IBinder. Subclasses call newInterfaceParcel, write their
 * arguments, then pass the parcel to transactAndRead. That method always recycles the request and
 * hands back a reply that the caller must recycle.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected AdvertisingIdProxyBase(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        descriptor= "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transactAndRead(int transaction, Parcel parcel) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call, and readException rethrows any exception the
            // remote side wrote into the reply.
            this.binder.transact(transaction, parcel, result, 0);
            result.readException();
            return result;
        } catch (RuntimeException | RemoteException e) {
            // On failure the caller never receives the reply, so it is recycled here before
            // rethrowing.
            result.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

}
