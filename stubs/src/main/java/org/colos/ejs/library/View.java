/*
 * Replacement of the simulation runtime (see README): what a simulation asks of its view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** The element of the given name */
  ControlElement getElement(String name);

  /** The content of the named window, which is then never shown on its own */
  Component getComponent(String name);

  /** Copies the given variable from the view into the model */
  void read(String name);

  void update();

  void reset();
}
