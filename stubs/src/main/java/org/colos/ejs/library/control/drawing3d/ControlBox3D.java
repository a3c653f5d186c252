/*
 * Plain stand-in for the runtime's 3D box element of a view (see README).
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementBox;

public class ControlBox3D extends ControlElement3D {
  public ControlBox3D() { super(new ElementBox()); }
}
