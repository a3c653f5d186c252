/*
 * Does the browser's part for the applet, and no more: an applet stub whose code base is the
 * compiled classes folder, a frame of the applet's size, init() and start(). Closing the frame
 * calls stop().
 * Run: mvn -q compile exec:java -Dexec.mainClass=AppletHost
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.cordoba.palop.qm_blackbody_fw_pkg.qm_blackbody_fw;
import users.cordoba.palop.qm_blackbody_fw_pkg.qm_blackbody_fwApplet;

public class AppletHost {
  public static void main(String[] args) {
    qm_blackbody_fwApplet applet = new qm_blackbody_fwApplet();
    URL codebase = qm_blackbody_fwApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Applet");
    frame.getContentPane().setPreferredSize(qm_blackbody_fw._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
