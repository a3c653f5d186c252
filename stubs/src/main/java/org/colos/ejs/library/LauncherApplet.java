/*
 * Replacement of the simulation runtime (see README): the base of a simulation's applet. The
 * window that it captures becomes the applet's content.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame around the applet, or null */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }
}
