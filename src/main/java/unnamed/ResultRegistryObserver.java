/*
 * A lifecycle callback that ties one key of a u8 registry to a callback and a contract. On start
 * it stores the pair under the key in registry.e, then delivers any result held for the key in
 * registry.f, then any k8 saved in registry.g, which the contract converts first. On stop it
 * removes the pair; on destroy it calls registry.f with the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistryObserver implements j95 {
    public final u8 registry;

    public ResultRegistryObserver(u8 registry, String key, l8 callback, n8 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    public final String key;
    public final l8 callback;
    public final n8 contract;

    @Override
    public final void u(p95 source, d95.a event) {
        u8 registry = this.registry;
        Map map = registry.e;
        d95.a startEvent = d95.a.ON_START;
        String str = this.key;
        if (startEvent == event) {
            Bundle bundle = registry.g;
            LinkedHashMap map2 = registry.f;
            map.put(str, new u8.a<>(this.contract, this.callback));
            if (map2.containsKey(str)) {
                Object obj = map2.get(str);
                // The stored result is removed before delivery, so it is handed over only once.
                map2.remove(str);
                this.callback.onActivityResult(obj);
            }
            k8 pendingResult = (k8) wh0.a(bundle, str);
            if (pendingResult != null) {
                // The bundle entry is removed first as well. If both sources hold a result, the
                // callback runs twice, first with the map's result.
                bundle.remove(str);
                this.callback.onActivityResult(this.contract.c(pendingResult.b, pendingResult.c));
                return;
            }
            return;
        }
        // After stop, the pair is no longer in map e until the next start puts it back.
        if (d95.a.ON_STOP == event) {
            map.remove(str);
            return;
        }
        if (d95.a.ON_DESTROY == event) {
            registry.f(str);
        }
    }
}
