package app.realm.proxy;

import java.io.File;

/**
 * A null file makes run a no-op; otherwise source must be non-null.
 */
public class FileTask implements Runnable {
  public final File file;
  public final FileTaskSource source;

  // The flag and the name are accepted but not used.
  public FileTask(File file, FileTaskSource source, boolean flag, String name) {
    this.file = file;
    this.source = source;
  }

  @Override
  public void run() {
    if (file != null) {
      FileUtils.apply(source.target, file);
    }
  }
}
