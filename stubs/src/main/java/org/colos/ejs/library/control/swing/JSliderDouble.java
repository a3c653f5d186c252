/*
 * Replacement of the simulation runtime (see README): a slider over a range of doubles, in 1000
 * steps.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(step(value));
  }

  /** The value last set, while the knob stands at its step, or else the value of the knob's step */
  public double getDoubleValue() {
    return getValue() == step(value) ? value : minimum + getValue() * (maximum - minimum) / STEPS;
  }

  private int step(double value) {
    return (int) Math.round((value - minimum) / (maximum - minimum) * STEPS);
  }
}
