/*
 * Replacement of the simulation runtime (see README): what a 2D drawing panel draws.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable {
  void draw(DrawingPanel2D panel, Graphics2D g);
}
