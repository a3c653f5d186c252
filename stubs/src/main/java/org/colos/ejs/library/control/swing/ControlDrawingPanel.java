/*
 * Replacement of the simulation runtime (see README): a 2D drawing panel of the view; its
 * children are drawn in it.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Only the four bounds and square are read here, the rest going to the Swing base, unlike the
 * runtime's fuller panel.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((Drawable) child.getObject());
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
