/*
 * Starts the blackbody simulation the way its launchers do and drives its Swing view by setting
 * the slider, posting text-field actions and clicking buttons. It then checks the model's fields,
 * the view's text and colours and the points of the Planck curve. The helpers find the curve's
 * highest point, the last frame with a given title and the first component of a type in a tree.
 * After each test every frame is disposed.
 */
package users.cordoba.palop.qm_blackbody_fw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class qm_blackbody_fwTest {
  private static final String PAGE = "Description for Blackbody Radiation: Frequency and Wavelength";

  /**
   * Runs the static initialization before the constructor, both with no launch arguments, as each
   * test needs a fresh model and view.
   */
  private static qm_blackbody_fw start() {
    String[] args = {};
    qm_blackbody_fw._common_initialization(args);
    return new qm_blackbody_fw(args);
  }

  /**
   * Starts from (0, 0), so only a point with positive height replaces it, and an empty curve
   * yields (0, 0). The strict comparison keeps the first of equal maxima, and the point's own
   * array is returned.
   */
  private static double[] peak(qm_blackbody_fwView view) {
    double[] peak = {0, 0};
    for (double[] point : view.BlackbodyCurve.getPoints()) if (point[1] > peak[1]) peak = point;
    return peak;
  }

  /** The newest frame with the title */
  private static Frame frame(String title) {
    // The loop keeps overwriting, so the last match in the order of Frame.getFrames() wins, and
    // null means no frame has the title.
    Frame found = null;
    for (Frame frame : Frame.getFrames()) if (title.equals(frame.getTitle())) found = frame;
    return found;
  }

  private static <T> T find(Container container, Class<T> type) {
    // Depth-first: each child is tested before its own children are searched, so the first match
    // in that order is returned.
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  @After
  public void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  @Test
  public void startShowsBothWindowsAndPlanckCurveInFrequencyForm() {
    qm_blackbody_fwView view = start()._view;
    assertTrue(view.MainWindow.isVisible());
    assertEquals("Radiation Spectrum of Blackbodies", ((JFrame) view.MainWindow).getTitle());
    assertTrue(view.drawingFrame.isVisible());
    assertEquals("Graphs", ((JFrame) view.drawingFrame).getTitle());
    assertEquals("300.0", view.tempField.getText());
    // Planck's law in frequency form, with x in units of 1e14 Hz and y scaled by 1e16, checked to
    // a relative 0.1%.
    double h = 6.626068E-34, c = 3e8, k = 1.38E-23, temp = 300;
    List<double[]> points = view.BlackbodyCurve.getPoints();
    assertTrue(points.size() > 400);
    for (double[] point : points) {
      double nu = point[0] * 1e14;
      double planck = 1e16 * 8 * Math.PI * h * nu * nu * nu / (c * c * c) / (Math.exp(h * nu / (k * temp)) - 1);
      assertEquals(planck, point[1], planck * 1e-3);
    }
    // Wien's peak, nu = 2.821 kT/h = 2.821 × 1.38e-23 × 300 / 6.626e-34 ≈ 1.76e13 Hz, is about
    // 0.18 on this axis.
    assertEquals(0.18, peak(view)[0], 0.02);
    assertEquals(0.0021, peak(view)[1], 0.0002);
  }

  @Test
  public void draggingTheSliderSetsTemperatureColourAndCurve() {
    qm_blackbody_fw model = start();
    qm_blackbody_fwView view = model._view;
    view.tempSlider.setValue(view.tempSlider.getMaximum());
    assertEquals(5000, model.temp, 1e-9);
    assertEquals("5000.0", view.tempField.getText());
    assertEquals(new Color(255, 196, 153), model.vcolor);
    assertEquals(model.vcolor, view.cylinder3D.getValue("fillColor"));
    // The peak frequency grows with temperature, 0.176 × 5000/300 ≈ 2.9, and its height with the
    // cube, 0.00214 × (5000/300)^3 ≈ 9.9.
    assertEquals(2.9, peak(view)[0], 0.1);
    assertEquals(9.9, peak(view)[1], 0.1);
    view.tempSlider.setValue(view.tempSlider.getMinimum());
    assertEquals(300, model.temp, 1e-9);
    assertEquals(new Color(4, 14, 6), view.cylinder3D.getValue("fillColor"));
  }

  @Test
  public void fieldTakesExpressionsAndMarksBadText() {
    qm_blackbody_fw model = start();
    qm_blackbody_fwView view = model._view;
    Color normal = view.tempField.getBackground();
    // Text that does not parse only recolours the field, and the temperature stays at 300.
    view.tempField.setText("abc");
    view.tempField.postActionEvent();
    assertNotEquals(normal, view.tempField.getBackground());
    assertEquals(300, model.temp, 1e-9);
    // The field evaluates an expression, so 2*1000 becomes 2000, is shown as 2000.0 and restores
    // the normal background.
    view.tempField.setText("2*1000");
    view.tempField.postActionEvent();
    assertEquals(normal, view.tempField.getBackground());
    assertEquals(2000, model.temp, 1e-9);
    assertEquals("2000.0", view.tempField.getText());
    assertEquals(view.tempSlider.getDoubleValue(), 2000, 5);
    assertEquals(new Color(0, 0, 0), model.vcolor);
    assertTrue(peak(view)[1] > 0.5);
  }

  @Test
  public void buttonsSwitchBetweenFrequencyAndWavelength() {
    qm_blackbody_fw model = start();
    qm_blackbody_fwView view = model._view;
    view.tempSlider.setValue(view.tempSlider.getMaximum());
    // The temperature is still 5000 from the slider, so the wavelength peak follows Wien's law:
    // 2.898e-3 m·K / 5000 K ≈ 5.8e-7 m, shown as 5.8.
    view.Wavelength.doClick();
    assertEquals(1, model.mode);
    assertEquals("Energy per unit volume per wavelength vs. wavelength", model.graphTitle);
    assertFalse(view.spectrum.isVisible());
    assertTrue(view.spectrum2.isVisible());
    List<double[]> points = view.BlackbodyCurve.getPoints();
    assertEquals(10, points.get(points.size() - 1)[0], 1e-9);
    assertEquals(5.8, peak(view)[0], 0.1);
    assertEquals(5.3, peak(view)[1], 0.1);
    // Switching back recomputes the frequency form at the same 5000 K, so the peak returns to 2.9.
    view.Frequency.doClick();
    assertEquals(0, model.mode);
    assertEquals("frequency [10^{14} Hz]", model.graphXtitle);
    assertTrue(view.spectrum.isVisible());
    assertFalse(view.spectrum2.isVisible());
    assertEquals(2.9, peak(view)[0], 0.1);
  }

  @Test
  public void disabledConstraintsPageKeepsFormUntilReset() {
    qm_blackbody_fw model = start();
    qm_blackbody_fwView view = model._view;
    // With this page off, the button still sets mode 1, but the graph title stays in frequency
    // form.
    model._setPageEnabled("FixRel Page", false);
    view.Wavelength.doClick();
    assertEquals(1, model.mode);
    assertEquals("Energy per unit volume per frequency vs. frequency", model.graphTitle);
    // After the reset the form follows the mode again, so the reset turns the page back on.
    model._reset();
    assertEquals(0, model.mode);
    assertEquals("300.0", view.tempField.getText());
    view.Wavelength.doClick();
    assertEquals("Energy per unit volume per wavelength vs. wavelength", model.graphTitle);
  }

  @Test
  public void drawingPanelMenuOpensDescriptionPage() throws InterruptedException {
    qm_blackbody_fwView view = start()._view;
    // The drawing panels share one popup menu, whose first item opens the description page.
    JMenuItem item = (JMenuItem) view.BlackbodyPanel.getComponentPopupMenu().getComponent(0);
    assertEquals(PAGE, item.getText());
    assertSame(view.BlackbodyPanel.getComponentPopupMenu(), view.drawingPanel3D.getComponentPopupMenu());
    item.doClick();
    JFrame window = (JFrame) frame(PAGE);
    assertEquals(855, window.getWidth());
    assertEquals(459, window.getHeight());
    JEditorPane pane = find(window, JEditorPane.class);
    // The page may load after setPage returns, so the test polls for at most 50 × 100 ms = 5 s.
    for (int i = 0; i < 50 && !pane.getText().contains("Planck"); i++) Thread.sleep(100);
    assertTrue(pane.getText().contains("Planck's law"));
  }

  @Test
  public void pageRegistryRules() {
    String path = "/test/page.html";
    // A page registered only under an unknown locale is not found for the default locale.
    qm_blackbody_fw._addHtmlPageInfo("Test page", "zz", "Test page", path);
    assertNull(qm_blackbody_fw._getHtmlPageClassInfo("Test page", LocaleItem.getLocaleItem("_default_")));
    qm_blackbody_fw._addHtmlPageInfo("Test page", "_default_", "Test page", "default");
    qm_blackbody_fw._addHtmlPageInfo("Test page", "es", "Test page", "es");
    // An exact locale wins, a locale with no entry falls back to the default entry, and an unknown
    // title gives null.
    assertEquals("es", qm_blackbody_fw._getHtmlPageClassInfo("Test page", LocaleItem.getLocaleItem("es")).getLink());
    assertEquals("default", qm_blackbody_fw._getHtmlPageClassInfo("Test page", LocaleItem.getLocaleItem("fr")).getLink());
    assertNull(qm_blackbody_fw._getHtmlPageClassInfo("No page", LocaleItem.getLocaleItem("es")));
  }

  @Test
  public void modelPaneHoldsMainWindowContent() {
    // Handing out the model pane hides the main window and returns that window's own content pane.
    Component pane = qm_blackbody_fw.getModelPane(new String[0], null);
    JFrame main = (JFrame) frame("Radiation Spectrum of Blackbodies");
    assertFalse(main.isVisible());
    assertSame(main.getContentPane(), pane);
    assertNotNull(find((Container) pane, DrawingPanel2D.class));
  }

  @Test
  public void appletShowsCapturedMainWindowAndStopDisposesWindows() {
    qm_blackbody_fwApplet applet = new qm_blackbody_fwApplet();
    URL base = qm_blackbody_fwApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // The applet is given a parent frame before init, which puts the main window's content into it
    // and leaves the Graphs window showing.
    new JFrame().add(applet);
    applet.init();
    Frame main = frame("Radiation Spectrum of Blackbodies"), graphs = frame("Graphs");
    assertFalse(main.isVisible());
    assertTrue(graphs.isVisible());
    assertNotNull(find(applet.getContentPane(), DrawingPanel2D.class));
    // stop disposes the simulation's windows, so Graphs is no longer displayable.
    applet.stop();
    assertFalse(graphs.isDisplayable());
  }
}
