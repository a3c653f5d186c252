/*
 * Replacement of the simulation runtime (see README): a plotting panel of the view, a drawing
 * panel inside axes.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  private final PlottingPanel2D panel;

  public ControlPlottingPanel() {
    this(new PlottingPanel2D());
  }

  private ControlPlottingPanel(PlottingPanel2D panel) {
    super(panel);
    this.panel = panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": panel.setTitle(String.valueOf(value)); break;
      case "titleX": panel.setTitleX(String.valueOf(value)); break;
      case "titleY": panel.setTitleY(String.valueOf(value)); break;
      case "interiorBackground": panel.setInteriorBackground(toColor(value)); break;
      default: super.apply(property, value);
    }
  }
}
