/*
 * Replacement of the simulation runtime (see README): a field for a number. Enter evaluates the
 * text as an expression; text that does not evaluate marks the field and changes nothing.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color ERROR_BACKGROUND = new Color(255, 160, 160);
  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      double value;
      try {
        value = new ExpressionBuilder(field.getText()).build().evaluate();
      } catch (RuntimeException exc) {
        field.setBackground(ERROR_BACKGROUND);
        return;
      }
      field.setBackground(background);
      field.setText(format.format(value));
      userChanged("variable", value, "action");
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": field.setText(format.format(toDouble(value))); break;
      case "format": format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US)); break;
      case "columns": field.setColumns((int) toDouble(value)); break;
      default: super.apply(property, value);
    }
  }
}
