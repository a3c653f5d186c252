/*
 * Plain stand-in for the runtime's 3D drawing panel (see README): Java 3D is a renderer and is not
 * rebuilt here, so this panel shows its background colour and draws nothing.
 */
package org.opensourcephysics.drawing3d;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
}
