/*
 * Replacement of the simulation runtime (see README): the look and feel, and the switches of the
 * optional tools, which are not here. There is no launcher, so it never runs in launcher mode.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true,
      loadFourierTool = true, loadExportTool = true;

  public static boolean isLauncherMode() { return false; }

  /** Takes the installed look and feel of the given name or class name */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
      } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException exc) {
        exc.printStackTrace();
      }
    }
  }
}
