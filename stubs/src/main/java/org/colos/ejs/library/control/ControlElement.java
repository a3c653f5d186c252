/*
 * Replacement of the simulation runtime (see README): an element of a view. Each property takes an
 * action, a parent, a link to a view variable (applied again at each update) or a constant.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("actionon", "dragaction", "action", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  protected String name;
  private final Map<String, String> actions = new HashMap<>(), links = new LinkedHashMap<>();
  private String position;
  private boolean settingByCode;

  /** The visual object of the element */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value;
    else {
      if (value.startsWith("%") || control.getVariables().containsKey(value)) links.put(property, value);
      else links.remove(property);
      set(property, links.containsKey(property) ? control.evaluate(value) : value);
    }
    return this;
  }

  /** Applies the linked properties again */
  protected void update() {
    links.forEach((property, link) -> set(property, control.evaluate(link)));
  }

  private void set(String property, Object value) {
    settingByCode = true;
    try {
      apply(property, value);
    } finally {
      settingByCode = false;
    }
  }

  /** Gives the property its value; this base knows the properties that Swing elements share */
  protected void apply(String property, Object value) {
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "layout": component.setLayout(toLayout(value, component)); break;
      default:
    }
  }

  /** Places the child's visual object in this element's container */
  protected void addChild(ControlElement child) {
    String constraint = child.position == null ? null
        : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), constraint);
  }

  /**
   * A change that the user made to the property: its variable, if linked, takes the value, then
   * the element's own action and its second action run. Changes made by code do nothing here.
   */
  protected void userChanged(String property, Object value, String action) {
    if (settingByCode || !control.isUpdateSimulation()) return;
    String link = links.get(property);
    if (link != null) control.variableChanged(link.replace("%", "").trim(), value);
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected void runAction(String action) {
    control.invoke(actions.get(action));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by name (orange) or as r,g,b */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String[] parts = value.toString().trim().split("\\s*,\\s*");
    if (parts.length >= 3)
      return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    try {
      return (Color) Color.class.getField(parts[0]).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + value);
    }
  }

  /** A font as Name,STYLE,size */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].trim().equals("BOLD") ? Font.BOLD : parts[1].trim().equals("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** A size as w,h */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** A layout: grid:rows,columns,hgap,vgap, border, FLOW:alignment,hgap,vgap or HBOX */
  protected static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().split("[:,]");
    switch (parts[0].trim().toLowerCase()) {
      case "grid": return new GridLayout(number(parts, 1), number(parts, 2), number(parts, 3), number(parts, 4));
      case "flow":
        int alignment = parts.length > 1 && parts[1].trim().equals("left") ? FlowLayout.LEFT : FlowLayout.CENTER;
        return new FlowLayout(alignment, number(parts, 2), number(parts, 3));
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      default: return new BorderLayout();
    }
  }

  private static int number(String[] parts, int index) {
    return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
  }
}
