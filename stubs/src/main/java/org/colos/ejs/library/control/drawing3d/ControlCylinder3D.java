/*
 * Plain stand-in for the runtime's 3D cylinder element of a view (see README).
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

public class ControlCylinder3D extends ControlElement3D {
  public ControlCylinder3D() { super(new ElementCylinder()); }
}
