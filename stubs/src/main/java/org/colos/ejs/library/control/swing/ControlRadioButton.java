/*
 * Replacement of the simulation runtime (see README): a radio button of the view. The buttons
 * with one parent form one group; a click that leaves the button selected runs its actionon.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> {
      if (button.isSelected()) userChanged("variable", true, "actionon");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
    return this;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("selected") || property.equals("variable")) button.setSelected(toBoolean(value));
    else super.apply(property, value);
  }
}
