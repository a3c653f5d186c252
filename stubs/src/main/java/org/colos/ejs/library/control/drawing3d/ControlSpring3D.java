/*
 * Plain stand-in for the runtime's 3D spring element of a view (see README).
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSpring;

public class ControlSpring3D extends ControlElement3D {
  public ControlSpring3D() { super(new ElementSpring()); }
}
