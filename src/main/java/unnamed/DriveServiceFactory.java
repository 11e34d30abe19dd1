package unnamed;

import android.content.Context;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.pelvelin.invoicegenerator.R;

/**
 * Builds the Drive v3 client that acts with the access token of a granted authorization. The
 * setting drive.rootUrl (system property, or the DRIVE_ROOT_URL environment variable), when given,
 * points the client at another Drive server, such as the local stand-in used in runs and tests.
 */
public final class DriveServiceFactory {

    public static Drive create(Context context, String accessToken) {
        Drive.Builder builder = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer " + accessToken))
                .setApplicationName(context.getString(R.string.app_name));
        String rootUrl = System.getProperty("drive.rootUrl", System.getenv("DRIVE_ROOT_URL"));
        if (rootUrl != null && !rootUrl.isEmpty()) {
            builder.setRootUrl(rootUrl);
        }
        return builder.build();
    }
}
