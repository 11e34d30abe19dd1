/*
 * Asset fetcher for streams. The base class holds the asset manager and path, and this subclass
 * opens that path as an InputStream, reports InputStream as its data type, and closes the stream
 * it was given.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens assets as {@link InputStream}s.
 */
public final class AssetStreamFetcher extends AssetFetcherBase<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream open(AssetManager assetManager, String path) throws IOException {
    return assetManager.open(path);
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }
}
