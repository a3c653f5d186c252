/*
 * Replacement of the simulation runtime (see README): a curve of a drawing panel. At each update
 * its variable runs from min to max, and its points are (functionx, functiony), evaluated with
 * the variable and every numeric view variable. Points that are not finite are left out.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement {
  private static final int POINTS = 500;
  private final InteractivePoligon poligon = new InteractivePoligon();
  private final Map<String, Object> values = new HashMap<>();

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "color": poligon.setColor(toColor(value)); break;
      case "stroke": poligon.setStroke((float) toDouble(value)); break;
      default: values.put(property, value);
    }
  }

  @Override
  protected void update() {
    super.update();
    Map<String, Double> variables = new HashMap<>();
    control.getVariables().forEach((name, value) -> {
      if (value instanceof Number) variables.put(name, ((Number) value).doubleValue());
    });
    String variable = String.valueOf(values.get("variable"));
    variables.put(variable, 0.0);
    List<double[]> points = new ArrayList<>();
    try {
      Expression x = expression("functionx", variables), y = expression("functiony", variables);
      double min = toDouble(values.get("min")), max = toDouble(values.get("max"));
      for (int i = 0; i <= POINTS; i++) {
        double value = min + i * (max - min) / POINTS;
        try {
          double[] point = {x.setVariable(variable, value).evaluate(), y.setVariable(variable, value).evaluate()};
          if (Double.isFinite(point[0]) && Double.isFinite(point[1])) points.add(point);
        } catch (ArithmeticException exc) {
          // a division by zero: no point here
        }
      }
    } catch (IllegalArgumentException exc) {
      // a function that is not yet set, or does not parse, draws nothing
    }
    poligon.setPoints(points);
  }

  private Expression expression(String property, Map<String, Double> variables) {
    return new ExpressionBuilder(String.valueOf(values.get(property))).variables(variables.keySet()).build()
        .setVariables(variables);
  }
}
