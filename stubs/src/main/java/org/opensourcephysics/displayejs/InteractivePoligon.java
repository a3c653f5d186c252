/*
 * Replacement of the simulation runtime (see README): a line through a list of points.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon implements Drawable {
  private List<double[]> points = new ArrayList<>();
  private Color color = Color.BLACK;
  private float stroke = 1;

  /** The points, each as {x, y} */
  public List<double[]> getPoints() { return points; }
  public void setPoints(List<double[]> points) { this.points = points; }
  public void setColor(Color color) { this.color = color; }
  public void setStroke(float stroke) { this.stroke = stroke; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(path);
  }
}
