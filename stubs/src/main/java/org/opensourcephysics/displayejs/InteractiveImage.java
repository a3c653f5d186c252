/*
 * Replacement of the simulation runtime (see README): an image drawn over a box of the world,
 * centred on its position or with its south-west corner there.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage implements Drawable {
  private double x, y, sizeX = 1, sizeY = 1;
  private boolean visible = true, southWest;
  private Image image;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double size) { sizeX = size; }
  public void setSizeY(double size) { sizeY = size; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public void setImage(Image image) { this.image = image; }
  /** CENTERED or SOUTH_WEST */
  public void setElementPosition(String position) { southWest = position.equals("SOUTH_WEST"); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || image == null) return;
    double left = southWest ? x : x - sizeX / 2, bottom = southWest ? y : y - sizeY / 2;
    int px = (int) Math.round(panel.xToPix(left)), py = (int) Math.round(panel.yToPix(bottom + sizeY));
    int width = (int) Math.round(panel.xToPix(left + sizeX)) - px, height = (int) Math.round(panel.yToPix(bottom)) - py;
    g.drawImage(image, px, py, width, height, null);
  }
}
