package unnamed;

import java.io.File;

/**
 * Receives the image the user picked, copied to a local file.
 */
public interface ImagePickListener {
    void onImagePicked(File file);
}
