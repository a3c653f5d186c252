/*
 * Plain stand-in for the runtime's 3D drawing panel element (see README): a panel in its
 * background colour; the camera and the box of the scene are not used.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { }
}
