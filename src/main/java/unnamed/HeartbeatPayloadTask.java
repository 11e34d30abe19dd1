/*
 * Turns the heartbeats collected from the SDK into a compact string. Each entry becomes an object
 * with agent and dates, and all of them sit under "heartbeats" with version "2". The JSON text is
 * then gzipped and Base64-encoded. A CleanupTask goes to the SDK's storage right after collection.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final HeartbeatStore store;

    public HeartbeatPayloadTask(final HeartbeatStore store) {
        this.store = store;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        // Concurrent calls on the same store run one at a time.
        synchronized (this.store) {
            final HeartbeatSdk sdk = (HeartbeatSdk) this.store.sdkProvider.get();
            final ArrayList entries = sdk.collectHeartbeats();
            synchronized (sdk) {
                // Submitted after collectHeartbeats has returned; only the SDK is locked, and only
                // around the submit call.
                sdk.storage.submit(new CleanupTask(sdk, 1));
            }
            final JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < entries.size(); ++i) {
                final HeartbeatEntry heartbeatEntry = (HeartbeatEntry) entries.get(i);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("agent", heartbeatEntry.getAgent());
                jsonObject.put("dates", new JSONArray(heartbeatEntry.getDates()));
                jsonArray.put(jsonObject);
            }
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("heartbeats", jsonArray);
            jsonObject2.put("version", "2");
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // GZIP writes into Base64, which writes into the buffer. Closing in that order
                // flushes the gzip trailer before Base64 emits its last characters.
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                }
            }
            // Base64 output is ASCII, so reading the bytes as UTF-8 returns it unchanged.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
