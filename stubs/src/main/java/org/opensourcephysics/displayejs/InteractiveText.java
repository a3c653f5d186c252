/*
 * Replacement of the simulation runtime (see README): a text drawn centred on its position.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText implements Drawable {
  private double x, y;
  private String text = "";
  private Color color = Color.BLACK;
  private Font font;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setText(String text) { this.text = text; }
  public void setColor(Color color) { this.color = color; }
  public void setFont(Font font) { this.font = font; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    g.setColor(color);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (int) Math.round(panel.xToPix(x)) - metrics.stringWidth(text) / 2,
        (int) Math.round(panel.yToPix(y)) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }
}
