/*
 * Replacement of the simulation runtime (see README): finds resources by name, as given and
 * under each search path, on the class path, as a URL or as a file.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) { searchPaths.add(path); }

  public static synchronized void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** The resource's URL, or null when it is nowhere */
  public static synchronized URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    List<String> candidates = new ArrayList<>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path + name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      if (url != null) return url;
      try (InputStream stream = new URL(candidate).openStream()) {
        return new URL(candidate);
      } catch (IOException exc) {
        // not a URL that can be read
      }
      if (new File(candidate).isFile()) {
        try {
          return new File(candidate).toURI().toURL();
        } catch (IOException exc) {
          // not a file that can be named
        }
      }
    }
    return null;
  }
}
