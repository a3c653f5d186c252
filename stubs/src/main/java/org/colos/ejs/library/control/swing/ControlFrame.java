/*
 * Replacement of the simulation runtime (see README): a window of the view; its size is the size
 * of its content. A window that waits for the reset is shown by it; a captured window is never
 * shown. Closing a window whose exit is true runs its onExit action and ends the program; closing
 * any other hides it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    JComponent content = (JComponent) frame.getContentPane();
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        content.setPreferredSize(toDimension(value));
        if (frame.isDisplayable()) frame.pack();
        break;
      case "location":
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screens[screen >= 0 && screen < screens.length ? screen : 0].getDefaultConfiguration().getBounds();
        Dimension offset = toDimension(value);
        frame.setLocation(bounds.x + offset.width, bounds.y + offset.height);
        break;
      case "layout": content.setLayout(toLayout(value, content)); break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible":
        visible = toBoolean(value);
        if (!waitForReset) showAfterReset();
        break;
      default:
    }
  }

  /** Shows the window if it is to be visible and is not captured */
  public void showAfterReset() {
    boolean show = visible && !control.isCaptured(name);
    if (show && !frame.isDisplayable()) frame.pack();
    frame.setVisible(show);
  }
}
