/*
 * Replacement of the simulation runtime (see README): a text of a drawing panel.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * Only five properties take effect here and others are dropped, unlike the runtime's text element.
 */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": text.setX(toDouble(value)); break;
      case "y": text.setY(toDouble(value)); break;
      case "text": text.setText(value.toString()); break;
      case "color": text.setColor(toColor(value)); break;
      case "font": text.setFont(toFont(value)); break;
      default:
    }
  }
}
