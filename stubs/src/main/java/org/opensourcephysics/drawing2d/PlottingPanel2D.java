/*
 * Replacement of the simulation runtime (see README): a drawing panel inside axes with tick
 * labels, a title and axis titles, shown as given.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat TICK = new DecimalFormat("0.##");
  private String title = "", titleX = "", titleY = "";
  private Color interiorBackground = Color.WHITE;

  public void setTitle(String title) { this.title = title; repaint(); }
  public void setTitleX(String title) { titleX = title; repaint(); }
  public void setTitleY(String title) { titleY = title; repaint(); }
  public void setInteriorBackground(Color color) { interiorBackground = color; repaint(); }

  @Override
  protected Insets getGutters() { return new Insets(30, 60, 45, 20); }

  @Override
  protected void paintUnder(Graphics2D g, int left, int top, int width, int height) {
    g.setColor(interiorBackground);
    g.fillRect(left, top, width, height);
  }

  @Override
  protected void paintOver(Graphics2D g, int left, int top, int width, int height) {
    g.setColor(Color.BLACK);
    g.setFont(getFont());
    FontMetrics metrics = g.getFontMetrics();
    g.drawRect(left, top, width, height);
    double step = tickStep(xmax - xmin);
    for (double x = Math.ceil(xmin / step) * step; x <= xmax + step / 1e6; x += step) {
      int pixel = (int) Math.round(xToPix(x));
      String label = TICK.format(x);
      g.drawLine(pixel, top + height, pixel, top + height - 5);
      g.drawString(label, pixel - metrics.stringWidth(label) / 2, top + height + metrics.getAscent() + 2);
    }
    step = tickStep(ymax - ymin);
    for (double y = Math.ceil(ymin / step) * step; y <= ymax + step / 1e6; y += step) {
      int pixel = (int) Math.round(yToPix(y));
      String label = TICK.format(y);
      g.drawLine(left, pixel, left + 5, pixel);
      g.drawString(label, left - metrics.stringWidth(label) - 4, pixel + metrics.getAscent() / 2);
    }
    // The titles are drawn as the plain strings they were given; the Open Source Physics plotting
    // panel instead reads TeX-like markup in its titles and shows it as symbols.
    g.drawString(title, left + (width - metrics.stringWidth(title)) / 2, top - metrics.getDescent() - 4);
    g.drawString(titleX, left + (width - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(top + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
  }

  /** A step of 1, 2 or 5 times a power of ten that gives five to ten ticks */
  private static double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range)));
    return range / step < 2 ? step / 5 : range / step < 5 ? step / 2 : step;
  }
}
