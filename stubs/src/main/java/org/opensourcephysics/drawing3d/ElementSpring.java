/*
 * Plain stand-in for the runtime's 3D spring (see README): it keeps the values given to it and draws nothing.
 */
package org.opensourcephysics.drawing3d;

public class ElementSpring extends Element {
}
