/*
 * Replacement of the simulation runtime (see README): a panel that draws its drawables over the
 * world box minimumX..maximumX x minimumY..maximumY. A square panel widens the box so that both
 * axes have one scale.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Drawable> drawables = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;
  /** The box as drawn */
  protected double xmin, xmax, ymin, ymax;
  private int left, top, width, height;

  public void addDrawable(Drawable drawable) { drawables.add(drawable); repaint(); }
  public void setMinimumX(double value) { minimumX = value; repaint(); }
  public void setMaximumX(double value) { maximumX = value; repaint(); }
  public void setMinimumY(double value) { minimumY = value; repaint(); }
  public void setMaximumY(double value) { maximumY = value; repaint(); }
  public void setSquare(boolean square) { this.square = square; repaint(); }

  /** The space around the drawing area */
  protected Insets getGutters() { return new Insets(0, 0, 0, 0); }

  public double xToPix(double x) { return left + (x - xmin) * width / (xmax - xmin); }
  public double yToPix(double y) { return top + (ymax - y) * height / (ymax - ymin); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Insets gutters = getGutters();
    left = gutters.left;
    top = gutters.top;
    width = Math.max(1, getWidth() - gutters.left - gutters.right);
    height = Math.max(1, getHeight() - gutters.top - gutters.bottom);
    xmin = minimumX; xmax = maximumX; ymin = minimumY; ymax = maximumY;
    if (square) {
      double extraX = (maximumY - minimumY) * width / height - (maximumX - minimumX);
      double extraY = (maximumX - minimumX) * height / width - (maximumY - minimumY);
      if (extraX > 0) { xmin -= extraX / 2; xmax += extraX / 2; }
      else { ymin -= extraY / 2; ymax += extraY / 2; }
    }
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintUnder(g, left, top, width, height);
    Graphics2D inside = (Graphics2D) g.create();
    inside.clipRect(left, top, width, height);
    for (Drawable drawable : drawables) drawable.draw(this, inside);
    inside.dispose();
    paintOver(g, left, top, width, height);
    g.dispose();
  }

  /** Paints under the drawables, in the drawing area given */
  protected void paintUnder(Graphics2D g, int left, int top, int width, int height) { }

  /** Paints over the drawables, around the drawing area given */
  protected void paintOver(Graphics2D g, int left, int top, int width, int height) { }
}
