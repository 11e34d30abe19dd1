/*
 * Adapts a zzfb instance to the zzlk interface by forwarding every call to one method of the
 * wrapped delegate. Arguments are passed through and results returned unchanged. Beyond the
 * delegate, no state is kept.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzlk {

    /**
     * Set once in the constructor; every method below routes to it.
     */
    public final zzfb delegate;

    public MeasurementBridge(zzfb delegate) {
        this.delegate = delegate;
    }

    /**
     * The method names differ between the two sides, so this class fixes the pairing: zzr calls
     * zzF, zzh calls zzA, and so on for each member.
     */
    @Override
    public final int zzr(String str) {
        return delegate.zzF(str);
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final Object zzx(int i) {
        return delegate.zzJ(i);
    }

    @Override
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    @Override
    public final void zzm(String str) {
        delegate.zzu(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzl(bundle);
    }

    @Override
    public final void zzn(String str) {
        delegate.zzv(str);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return delegate.zzn(str, str2);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return delegate.zzC(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j) {
        delegate.zzj(str, str2, bundle, j);
    }

    /**
     * Listener arguments pass straight through. zzf and zzg both take zzjq and call the delegate
     * methods of the same names.
     */
    @Override
    public final void zze(zzjp zzjp) {
        delegate.zzd(zzjp);
    }

    @Override
    public final void zzf(zzjq zzjq) {
        delegate.zzf(zzjq);
    }

    @Override
    public final void zzg(zzjq zzjq) {
        delegate.zzg(zzjq);
    }
}
