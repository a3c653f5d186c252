/*
 * Replacement of the simulation runtime (see README): the control of a view. It keeps the view
 * variables, the elements by name, the targets of the actions and one listener for each variable.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"([^\"]*)\")?\\s*\\)");
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<>(), targets = new LinkedHashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> captured = new HashSet<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The window of the given name, if any, is captured: it is never shown on its own */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    if (name != null) captured.add(name);
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void initialize() { }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** While false, the user's changes do not reach the simulation */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public boolean isUpdateSimulation() { return updateSimulation; }

  /** Filled by the view with the model's values */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Shows the frames that wait for the reset */
  public void reset() {
    for (ControlElement element : elements.values())
      if (element instanceof ControlFrame) ((ControlFrame) element).showAfterReset();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public boolean isCaptured(String name) { return captured.contains(name); }

  /** Hands out the named element; a window is captured and gives its content pane */
  public Component getComponent(String name) {
    captured.add(name);
    Object object = getElement(name).getObject();
    if (!(object instanceof RootPaneContainer)) return (Component) object;
    ((Window) object).setVisible(false);
    return ((RootPaneContainer) object).getContentPane();
  }

  /** Puts the simulation's description menu on the drawing panels */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof DrawingPanel2D || element.getObject() instanceof DrawingPanel3D)
        ((JComponent) element.getObject()).setComponentPopupMenu(simulation.getDescriptionMenu());
  }

  public void addListener(String variable, String action) { listeners.put(variable, action); }

  public void setValue(String name, Object value) { variables.put(name, value); }
  public Map<String, Object> getVariables() { return variables; }
  public Object getObject(String name) { return variables.get(name); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public String getString(String name) { return (String) variables.get(name); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public Value getValue(String name) { return new Value(variables.get(name)); }

  /** A change made by the user: the variable takes the value and its listener runs */
  public void variableChanged(String name, Object value) {
    variables.put(name, value);
    invoke(listeners.get(name));
  }

  /** The value of a link: a view variable, or the result of a call, either one between % */
  public Object evaluate(String link) {
    String name = link.replace("%", "").trim();
    return name.endsWith(")") ? invoke(name) : variables.get(name);
  }

  /**
   * Runs an action, [target.]method(["string"]), on the named target or else on the first target,
   * or this control, that has the method. Returns what the method returns.
   */
  public Object invoke(String action) {
    if (action == null) return null;
    Matcher call = CALL.matcher(action.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not an action: " + action);
    List<Object> candidates = new ArrayList<>();
    if (call.group(1) != null) candidates.add(targets.get(call.group(1)));
    else {
      candidates.addAll(targets.values());
      candidates.add(this);
    }
    int arguments = call.group(3) == null ? 0 : 1;
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(call.group(2)) || method.getParameterCount() != arguments) continue;
        try {
          method.setAccessible(true);
          return arguments == 0 ? method.invoke(target) : method.invoke(target, call.group(3));
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        } catch (InvocationTargetException exc) {
          throw new IllegalStateException(action + " failed", exc.getCause());
        }
      }
    }
    throw new IllegalArgumentException("No target has the action " + action);
  }

  /** The value of a view variable, as getValue hands it out */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
