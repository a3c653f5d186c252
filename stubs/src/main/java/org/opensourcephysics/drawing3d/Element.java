/*
 * Plain stand-in for the runtime's 3D elements (see README): an element keeps the values given to
 * it and draws nothing.
 */
package org.opensourcephysics.drawing3d;

import java.util.HashMap;
import java.util.Map;

public class Element {
  private final Map<String, Object> values = new HashMap<>();

  public void setValue(String property, Object value) { values.put(property, value); }
  public Object getValue(String property) { return values.get(property); }
}
