/*
 * Turns a StateHandle's contents into a Bundle when the state registry asks for saved state. It
 * first writes the current value of each tracked flow, and then the saved state of each nested
 * provider, back into the handle under their keys. It then converts the handle's values map, in
 * insertion order, into key-value pairs for BundleUtils.bundleOf.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements StateRegistry.StateProvider {
    public final StateHandle state;

    public StateBundleProvider(StateHandle state) {
        this.state = state;
    }

    @Override
    public final Bundle saveState() {
        StateHandle state = this.state;
        // The loops iterate copies of flows and providers, so the live maps are never iterated
        // while set writes into the handle.
        for (Iterator iterator = MapUtils.copyOf(state.flows).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.set((String) entry.getKey(), ((ValueFlow) entry.getValue()).getValue());
        }

        for (Iterator iterator = MapUtils.copyOf(state.providers).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.set((String) entry.getKey(), ((StateRegistry.StateProvider) entry.getValue()).saveState());
        }
        LinkedHashMap map = state.values;
        KeyValuePair[] pairs;
        // An empty values map yields an empty pair array.
        if (map.isEmpty()) {
            pairs = new KeyValuePair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                list.add(new KeyValuePair(key, value));
            }
            pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
        }
        // Arrays.copyOf with the same length hands bundleOf a fresh copy of the pairs as its
        // varargs array.
        return BundleUtils.bundleOf(Arrays.copyOf(pairs, (pairs).length));
    }
}
