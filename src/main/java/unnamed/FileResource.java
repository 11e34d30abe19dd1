/*
 * Wraps a non-null File as a resource whose reported size is the constant 1, whose get returns
 * that same File, and whose recycle does nothing.
 */
package unnamed;

import java.io.File;

public final class FileResource implements Resource {
  public final File file;

  public FileResource(File file) {
    Preconditions.checkNotNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public final Class<File> getResourceClass() {
    return (Class<File>) file.getClass();
  }

  @Override
  public final Object get() {
    return file;
  }

  @Override
  public final void recycle() {
    // Do nothing.
  }
}
