/*
 * Plain stand-in for the runtime's 3D elements of a view (see README): the element keeps each
 * value given to it.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public class ControlElement3D extends ControlElement {
  private final Element element;

  protected ControlElement3D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) { element.setValue(property, value); }
}
