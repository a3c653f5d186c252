/*
 * Builds and keeps in step the user interface of a blackbody radiation simulation: one window
 * pairs a 2D image panel with a 3D scene, and a second window holds a spectrum plot, two radio
 * buttons and a temperature slider and field. Each of the 23 model variables has a flag here.
 * propagateValues copies model fields into the view elements unless blockVariable has cleared that
 * variable's flag, and read copies one named value back into the model and sets the flag again.
 * The constructor links the model to this view, fills in values, builds the widgets on the Swing
 * event thread and then registers one listener per variable. reset re-applies stored element
 * properties and re-enables every flag before the base reset runs.
 */
package users.cordoba.palop.qm_blackbody_fw_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing3d.ControlBox3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSpring3D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementBox;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSpring;

/**
 * A class to display the control and view of a specific simulation
 */
class qm_blackbody_fwView extends EjsControl
                       implements View {
  /**
   * Simulation that owns this view; propagateValues asks it for its playing and paused state on
   * every call.
   */
  private qm_blackbody_fwSimulation _simulation;
  /**
   * Model whose public fields read and propagateValues copy. The constructor takes it from the
   * simulation with a cast, so getModel must return a qm_blackbody_fw or construction fails with a
   * ClassCastException.
   */
  private qm_blackbody_fw _model;

  // Automatic variables
  public Component MainWindow;
  /**
   * Like the other public element fields, this is assigned from getObject in createControl and
   * stays null until createControl has run.
   */
  public JPanel BlackbodyImagePanel;
  public DrawingPanel2D BlackbodyPanel;
  /**
   * Sized 2 by 2 inside a panel whose axes run from -1 to 1, so the image spans the panel's whole
   * square area.
   */
  public InteractiveImage bouncyImage;
  public InteractiveText text;
  public JPanel Blackbody3DPanel;
  public DrawingPanel3D drawingPanel3D;
  public ElementBox box3D;
  public ElementSpring spring3D;
  public ElementSpring spring3D2;
  public ElementSpring spring3D3;
  public ElementSpring spring3D4;
  /**
   * Disc placed on top of box3D. Its line and fill colours are bound to the vcolor variable.
   */
  public ElementCylinder cylinder3D;
  /**
   * Kept as a plain Component, like MainWindow, because only the frame's object from getObject is
   * stored.
   */
  public Component drawingFrame;
  public JPanel GraphPanel;
  public PlottingPanel2D PlottingPanel;
  public InteractiveImage spectrum;
  public InteractiveImage spectrum2;
  public InteractivePoligon BlackbodyCurve;
  public JPanel buttonsPanel;
  public JRadioButton Frequency;
  public JRadioButton Wavelength;
  public JLabel tempText;
  /**
   * Bound to temp, the same variable as tempField, so moving the slider and typing in the field
   * both act on temp.
   */
  public JSliderDouble tempSlider;
  public JTextField tempField;

  /**
   * One flag per model variable. true means propagateValues may overwrite the matching view
   * element. blockVariable clears a flag, and read or reset sets it again.
   */
  private boolean __vcolor_canBeChanged__ = true,
                  __t_canBeChanged__ = true,
                  __vr_canBeChanged__ = true,
                  __vg_canBeChanged__ = true,
                  __vb_canBeChanged__ = true,
                  __origen_canBeChanged__ = true,
                  __factor_canBeChanged__ = true,
                  __vresultado_canBeChanged__ = true,
                  __temp_canBeChanged__ = true,
                  __xmax_canBeChanged__ = true,
                  __ymax_canBeChanged__ = true,
                  __colores_canBeChanged__ = true,
                  __mode_canBeChanged__ = true,
                  __blackbody_canBeChanged__ = true,
                  __graphXtitle_canBeChanged__ = true,
                  __graphYtitle_canBeChanged__ = true,
                  __graphTitle_canBeChanged__ = true,
                  __spec_canBeChanged__ = true,
                  __spec2_canBeChanged__ = true,
                  __c_canBeChanged__ = true,
                  __h_canBeChanged__ = true,
                  __k_canBeChanged__ = true,
                  __xScale_canBeChanged__ = true;

  /**
   * Constructor
   *
   * @param simulation qm_blackbody_fwSimulation
   * @param _name String
   * @param _frame Frame
   */
  public qm_blackbody_fwView(qm_blackbody_fwSimulation simulation, String _name, Frame _frame) {
    // The base control must receive the simulation, name and frame before any element can be added
    // or any target registered.
    super(simulation, _name, _frame);
    _simulation = simulation;
    _model = (qm_blackbody_fw) simulation.getModel();
    // Back-reference so model code can reach this view.
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model"; the action
    // strings given to elements in createControl, such as "_model._onExit()", start with these
    // names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the values first pushed to the
    // view are the model's starting values.
    _model._resetModel();
    initialize();
    // Simulation updates stay switched off through the two update calls below and are switched on
    // only after the elements have their values.
    setUpdateSimulation(false);
    // If the jnlp.codebase property is unset, new URL(null) throws a MalformedURLException. The
    // empty catch absorbs it, so the codebase stays unset and construction carries on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } 
    catch (Exception exc) { }
    // This update runs before any element exists, so it can only set the variable values that the
    // elements will later read.
    update(); // Initialize all values before using them

    // Swing components are built on the event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so every element field is assigned before the constructor goes
    // on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { 
        SwingUtilities.invokeAndWait(new Runnable() { 
                                       public void run() { createControl(); }
                                     } 
                                    ); 
      }
      catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }

    // Needs the elements that createControl has just added, so it cannot move above the block that
    // creates them.
    addElementsMenuEntries();

    // With the elements now in place, this second update pushes the model's values into them.
    update(); // sets the values of the elements
    setUpdateSimulation(true);

    // Each variable name is tied to the action apply with that same name. All 23 listeners are
    // registered only after the view is built and filled.
    addListener("vcolor","apply(\"vcolor\")");
    addListener("t","apply(\"t\")");
    addListener("vr","apply(\"vr\")");
    addListener("vg","apply(\"vg\")");
    addListener("vb","apply(\"vb\")");
    addListener("origen","apply(\"origen\")");
    addListener("factor","apply(\"factor\")");
    addListener("vresultado","apply(\"vresultado\")");
    addListener("temp","apply(\"temp\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("colores","apply(\"colores\")");
    addListener("mode","apply(\"mode\")");
    addListener("blackbody","apply(\"blackbody\")");
    addListener("graphXtitle","apply(\"graphXtitle\")");
    addListener("graphYtitle","apply(\"graphYtitle\")");
    addListener("graphTitle","apply(\"graphTitle\")");
    addListener("spec","apply(\"spec\")");
    addListener("spec2","apply(\"spec2\")");
    addListener("c","apply(\"c\")");
    addListener("h","apply(\"h\")");
    addListener("k","apply(\"k\")");
    addListener("xScale","apply(\"xScale\")");
  }

  /**
   * Copies the value of the given variable from the view into the model
   *
   * @param _name String
   */
  public void read(String _name) {
    // The tests are separate ifs, not else-ifs. The names are all different, so at most one branch
    // runs, and a name that matches none changes nothing. Each branch sets its flag back to true,
    // undoing blockVariable so propagateValues may overwrite that element again.
    if("vcolor".equals(_name)) {
      _model.vcolor = getObject("vcolor");
      __vcolor_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      // t, origen, factor, temp, xmax, ymax, c, h and k are read as doubles. vr, vg, vb,
      // vresultado and mode are read as ints.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("vr".equals(_name)) {
      _model.vr = getInt("vr");
      __vr_canBeChanged__ = true;
    }
    if("vg".equals(_name)) {
      _model.vg = getInt("vg");
      __vg_canBeChanged__ = true;
    }
    if("vb".equals(_name)) {
      _model.vb = getInt("vb");
      __vb_canBeChanged__ = true;
    }
    if("origen".equals(_name)) {
      _model.origen = getDouble("origen");
      __origen_canBeChanged__ = true;
    }
    if("factor".equals(_name)) {
      _model.factor = getDouble("factor");
      __factor_canBeChanged__ = true;
    }
    if("vresultado".equals(_name)) {
      _model.vresultado = getInt("vresultado");
      __vresultado_canBeChanged__ = true;
    }
    if("temp".equals(_name)) {
      _model.temp = getDouble("temp");
      __temp_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("colores".equals(_name)) {
      // Copies element by element into the model's existing array instead of replacing it, so the
      // model keeps its own array object. The count is the smaller of the two lengths. A view
      // array of 5 and a model array of 3 copy 3 entries. A view array of 2 copies 2 and leaves
      // model entry 2 unchanged.
      Object[] object = (Object[])getValue("colores").getObject();
      int length = object.length;
      if(length>_model.colores.length) length = _model.colores.length;
      for(int i = 0; i<length; i++) {
        _model.colores[i] = object[i];
      }
      __colores_canBeChanged__ = true;
    }
    if("mode".equals(_name)) {
      _model.mode = getInt("mode");
      __mode_canBeChanged__ = true;
    }
    if("blackbody".equals(_name)) {
      // blackbody, the three graph titles and xScale are strings. createControl binds blackbody
      // and xScale to the curve's formulas, so a change here changes what is plotted.
      _model.blackbody = getString("blackbody");
      __blackbody_canBeChanged__ = true;
    }
    if("graphXtitle".equals(_name)) {
      _model.graphXtitle = getString("graphXtitle");
      __graphXtitle_canBeChanged__ = true;
    }
    if("graphYtitle".equals(_name)) {
      _model.graphYtitle = getString("graphYtitle");
      __graphYtitle_canBeChanged__ = true;
    }
    if("graphTitle".equals(_name)) {
      _model.graphTitle = getString("graphTitle");
      __graphTitle_canBeChanged__ = true;
    }
    if("spec".equals(_name)) {
      // spec and spec2 are booleans that control whether the two spectrum images are visible.
      _model.spec = getBoolean("spec");
      __spec_canBeChanged__ = true;
    }
    if("spec2".equals(_name)) {
      _model.spec2 = getBoolean("spec2");
      __spec2_canBeChanged__ = true;
    }
    if("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("h".equals(_name)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("k".equals(_name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("xScale".equals(_name)) {
      _model.xScale = getString("xScale");
      __xScale_canBeChanged__ = true;
    }
  }

  /**
   * The no-argument form does nothing; the model is only updated one named variable at a time.
   */
  public void read() {}

  /**
   * Propagate changes received from the simulation to the View elements
   */
  public void propagateValues() {
    // The play and pause states are pushed on every call and have no flag, so blockVariable cannot
    // hold them back.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each variable is pushed only while its flag is true. A blocked variable keeps whatever its
    // element currently shows until read for that name or reset sets the flag again.
    if(__vcolor_canBeChanged__) {
      setValue("vcolor",_model.vcolor);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__vr_canBeChanged__) {
      setValue("vr",_model.vr);
    }
    if(__vg_canBeChanged__) {
      setValue("vg",_model.vg);
    }
    if(__vb_canBeChanged__) {
      setValue("vb",_model.vb);
    }
    if(__origen_canBeChanged__) {
      setValue("origen",_model.origen);
    }
    if(__factor_canBeChanged__) {
      setValue("factor",_model.factor);
    }
    if(__vresultado_canBeChanged__) {
      setValue("vresultado",_model.vresultado);
    }
    if(__temp_canBeChanged__) {
      setValue("temp",_model.temp);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__colores_canBeChanged__) {
      // Hands over the model's array object itself rather than a copy made here.
      setValue("colores",_model.colores);
    }
    if(__mode_canBeChanged__) {
      setValue("mode",_model.mode);
    }
    if(__blackbody_canBeChanged__) {
      setValue("blackbody",_model.blackbody);
    }
    if(__graphXtitle_canBeChanged__) {
      setValue("graphXtitle",_model.graphXtitle);
    }
    if(__graphYtitle_canBeChanged__) {
      setValue("graphYtitle",_model.graphYtitle);
    }
    if(__graphTitle_canBeChanged__) {
      setValue("graphTitle",_model.graphTitle);
    }
    if(__spec_canBeChanged__) {
      setValue("spec",_model.spec);
    }
    if(__spec2_canBeChanged__) {
      setValue("spec2",_model.spec2);
    }
    if(__c_canBeChanged__) {
      setValue("c",_model.c);
    }
    if(__h_canBeChanged__) {
      setValue("h",_model.h);
    }
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__xScale_canBeChanged__) {
      setValue("xScale",_model.xScale);
    }
  }

  /**
   * Stops the simulation from overwriting the given variable in the view
   *
   * @param _name String
   */
  public void blockVariable(String _name) {
    // Clears the flag of the named variable. It stays blocked until read for the same name or
    // reset runs. An unknown name is ignored, and blocking twice has the same effect as blocking
    // once.
    if("vcolor".equals(_name)) __vcolor_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("vr".equals(_name)) __vr_canBeChanged__ = false;
    if("vg".equals(_name)) __vg_canBeChanged__ = false;
    if("vb".equals(_name)) __vb_canBeChanged__ = false;
    if("origen".equals(_name)) __origen_canBeChanged__ = false;
    if("factor".equals(_name)) __factor_canBeChanged__ = false;
    if("vresultado".equals(_name)) __vresultado_canBeChanged__ = false;
    if("temp".equals(_name)) __temp_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if("colores".equals(_name)) __colores_canBeChanged__ = false;
    if("mode".equals(_name)) __mode_canBeChanged__ = false;
    if("blackbody".equals(_name)) __blackbody_canBeChanged__ = false;
    if("graphXtitle".equals(_name)) __graphXtitle_canBeChanged__ = false;
    if("graphYtitle".equals(_name)) __graphYtitle_canBeChanged__ = false;
    if("graphTitle".equals(_name)) __graphTitle_canBeChanged__ = false;
    if("spec".equals(_name)) __spec_canBeChanged__ = false;
    if("spec2".equals(_name)) __spec2_canBeChanged__ = false;
    if("c".equals(_name)) __c_canBeChanged__ = false;
    if("h".equals(_name)) __h_canBeChanged__ = false;
    if("k".equals(_name)) __k_canBeChanged__ = false;
    if("xScale".equals(_name)) __xScale_canBeChanged__ = false;
  }

  /**
   * Creates the GUI
   */
  private void createControl() {
    // Hidden 100 by 100 frame with a green background. It is added first and not kept in any
    // field. Like the other frames it has waitForReset set.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
    // The grid layout of 1 by 2 places the two panels that name MainWindow as parent side by side
    // in a 600 by 300 window. Closing it exits and runs the model's _onExit. Every element in this
    // method carries the same second action string.
    MainWindow = (Component) addElement(new ControlFrame()  ,"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Radiation Spectrum of Blackbodies")
      .setProperty("layout","grid:1,2,0,0")
      .setProperty("visible","true")
      .setProperty("location","1,0")
      .setProperty("size","600,300")
      .getObject()
    ;
    // Children refer to their parent by the name given to addElement, here "BlackbodyImagePanel",
    // and border layout lets the drawing panel take the centre.
    BlackbodyImagePanel = (JPanel) addElement(new ControlPanel()  ,"BlackbodyImagePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject()
    ;
    // Both axes are fixed from -1 to 1 with autoscaling off, and square keeps the two scales
    // equal.
    BlackbodyPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel()  ,"BlackbodyPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","BlackbodyImagePanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject()
    ;
    bouncyImage = (InteractiveImage) addElement(new ControlImage()  ,"bouncyImage")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","BlackbodyPanel")
      .setProperty("sizex","2")
      .setProperty("sizey","2")
      .setProperty("enabled","true")
      .setProperty("image","./blackbody/negro.gif")
      .getObject()
    ;
    // x is close to 0 and y is about 0.856 within the -1 to 1 range, so the label sits near the
    // top centre of the black panel.
    text = (InteractiveText) addElement(new ControlText()  ,"text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","BlackbodyPanel")
      .setProperty("x","-0.017123287671232834")
      .setProperty("y","0.8561643835616438")
      .setProperty("z","0.0")
      .setProperty("enabled","true")
      .setProperty("text","Blackbody")
      .setProperty("color","200,220,208")
      .setProperty("font","Times New Roman,PLAIN,21")
      .getObject()
    ;
    Blackbody3DPanel = (JPanel) addElement(new ControlPanel()  ,"Blackbody3DPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject()
    ;
    // A cube from -10 to 10 on each axis, viewed from a fixed camera aimed at the origin, with no
    // axes or box decoration drawn.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D()  ,"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Blackbody3DPanel")
      .setProperty("minimumX","-10.0")
      .setProperty("maximumX","10.0")
      .setProperty("minimumY","-10.0")
      .setProperty("maximumY","10.0")
      .setProperty("minimumZ","-10.0")
      .setProperty("maximumZ","10.0")
      .setProperty("cameraAzimuth","1.25")
      .setProperty("cameraAltitude","-0.005")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","70.0")
      .setProperty("implementation","JAVA3D")
      .setProperty("decorationType","NONE")
      .setProperty("allowQuickRedraw","false")
      .setProperty("background","black")
      .getObject()
    ;
    // A box of side 14 centred at the origin reaches from -7 to 7 on each axis, inside the ±10
    // scene.
    box3D = (ElementBox) addElement(new ControlBox3D()  ,"box3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","14")
      .setProperty("sizeY","14")
      .setProperty("sizeZ","14")
      .setProperty("enabledPosition","true")
      .getObject()
    ;
    // Each spring starts at x = -9 with length 18 along x, so it ends at x = 9. The four springs
    // sit at y = ±4 and z = ±9, beyond the box's z extent of ±7.
    spring3D = (ElementSpring) addElement(new ControlSpring3D()  ,"spring3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","-9")
      .setProperty("y","4")
      .setProperty("z","9")
      .setProperty("sizeX","18")
      .setProperty("sizeY","0.25")
      .setProperty("sizeZ","0.25")
      .setProperty("radius","5")
      .setProperty("lineColor","orange")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    spring3D2 = (ElementSpring) addElement(new ControlSpring3D()  ,"spring3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","-9")
      .setProperty("y","-4")
      .setProperty("z","9")
      .setProperty("sizeX","18")
      .setProperty("sizeY","0.25")
      .setProperty("sizeZ","0.25")
      .setProperty("radius","5")
      .setProperty("lineColor","orange")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    spring3D3 = (ElementSpring) addElement(new ControlSpring3D()  ,"spring3D3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","-9")
      .setProperty("y","4")
      .setProperty("z","-9")
      .setProperty("sizeX","18")
      .setProperty("sizeY","0.25")
      .setProperty("sizeZ","0.25")
      .setProperty("radius","5")
      .setProperty("lineColor","orange")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    spring3D4 = (ElementSpring) addElement(new ControlSpring3D()  ,"spring3D4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","-9")
      .setProperty("y","-4")
      .setProperty("z","-9")
      .setProperty("sizeX","18")
      .setProperty("sizeY","0.25")
      .setProperty("sizeZ","0.25")
      .setProperty("radius","5")
      .setProperty("lineColor","orange")
      .setProperty("lineWidth","2")
      .getObject()
    ;
    // At y = 7 the disc lies on the box's top face, since the box's half height is 7. Its
    // thickness is 0.1 and it is rotated 90 degrees about x. Its position cannot be changed
    // interactively.
    cylinder3D = (ElementCylinder) addElement(new ControlCylinder3D()  ,"cylinder3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","7")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0.1")
      .setProperty("transformation","x:90d")
      .setProperty("enabledPosition","false")
      .setProperty("lineColor","vcolor")
      .setProperty("fillColor","vcolor")
      .getObject()
    ;
    // Second window, placed at y = 354 below the main window, which starts at y = 0 and is 300
    // tall.
    drawingFrame = (Component) addElement(new ControlFrame()  ,"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Graphs")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("visible","true")
      .setProperty("location","3,354")
      .setProperty("size","600,400")
      .getObject()
    ;
    // The graph panel's height of 376 plus the buttons panel's 24 gives the frame's height of 400.
    GraphPanel = (JPanel) addElement(new ControlPanel()  ,"GraphPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","HBOX")
      .setProperty("size","600,376")
      .setProperty("font","Times New Roman,PLAIN,18")
      .getObject()
    ;
    // x is fixed from 0 to 10. y runs from 0 up to the ymax variable. Titles written as %name%
    // take their text from the string variables graphTitle, graphXtitle and graphYtitle.
    PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel()  ,"PlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","GraphPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0.0")
      .setProperty("maximumX","10")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","ymax")
      .setProperty("title","%graphTitle%")
      .setProperty("titleX","%graphXtitle%")
      .setProperty("titleY","%graphYtitle%")
      .setProperty("interiorBackground","255,192,128")
      .setProperty("background","255,192,128")
      .setProperty("font","Times New Roman,PLAIN,14")
      .getObject()
    ;
    // With x at 4 and width 3, the image spans x from 4 to 7 on the plot. Its height comes from a
    // model method, and its visibility follows spec.
    spectrum = (InteractiveImage) addElement(new ControlImage()  ,"spectrum")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","4")
      .setProperty("sizex","3")
      .setProperty("sizey","%_model._method_for_spectrum_sizey()%")
      .setProperty("visible","spec")
      .setProperty("enabled","true")
      .setProperty("image","./blackbody/arcoiris.gif")
      .setProperty("elementposition","SOUTH_WEST")
      .getObject()
    ;
    // Same placement as spectrum, with a different image. Its height comes from its own model
    // method, and its visibility follows spec2.
    spectrum2 = (InteractiveImage) addElement(new ControlImage()  ,"spectrum2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","4")
      .setProperty("sizex","3")
      .setProperty("sizey","%_model._method_for_spectrum2_sizey()%")
      .setProperty("visible","spec2")
      .setProperty("enabled","true")
      .setProperty("image","./blackbody/arcoiris2.gif")
      .setProperty("elementposition","SOUTH_WEST")
      .getObject()
    ;
    // The curve's parameter x runs from 0 to the xmax variable. Its x and y coordinates are
    // evaluated from the expression strings in xScale and blackbody, so the model changes the
    // plotted function by changing those strings.
    BlackbodyCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve()  ,"BlackbodyCurve")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("min","0.0")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","%xScale%")
      .setProperty("functiony","%blackbody%")
      .setProperty("javaSyntax","false")
      .setProperty("color","blue")
      .setProperty("stroke","2")
      .getObject()
    ;
    buttonsPanel = (JPanel) addElement(new ControlPanel()  ,"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("size","600,24")
      .getObject()
    ;
    // Starts selected, and noUnselect keeps a second click from clearing it. Selecting it runs the
    // model's frequency action.
    Frequency = (JRadioButton) addElement(new ControlRadioButton()  ,"Frequency")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("selected","true")
      .setProperty("text","Frequency ")
      .setProperty("noUnselect","true")
      .setProperty("actionon","_model._method_for_Frequency_actionon()")
      .getObject()
    ;
    // Selecting it runs the model's wavelength action. noUnselect keeps it selected once clicked.
    Wavelength = (JRadioButton) addElement(new ControlRadioButton()  ,"Wavelength")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","true")
      .setProperty("text","Wavelength  ")
      .setProperty("noUnselect","true")
      .setProperty("actionon","_model._method_for_Wavelength_actionon()")
      .getObject()
    ;
    tempText = (JLabel) addElement(new ControlLabel()  ,"tempText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Temperature (K): ")
      .setProperty("size","120,24")
      .getObject()
    ;
    // The slider covers temperatures from 300 to 5000. The model's drag action runs while the
    // slider is being dragged.
    tempSlider = (JSliderDouble) addElement(new ControlSlider()  ,"tempSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","temp")
      .setProperty("value","320.257")
      .setProperty("minimum","300.0")
      .setProperty("maximum","5000.0")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("dragaction","_model._method_for_tempSlider_dragaction()")
      .setProperty("size","205,24")
      .setProperty("font","Times New Roman,PLAIN,19")
      .getObject()
    ;
    // The 0.0 format shows one decimal place, so a temp of 320.257 would appear as 320.3.
    tempField = (JTextField) addElement(new ControlParsedNumberField()  ,"tempField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","temp")
      .setProperty("value","300.0")
      .setProperty("format","0.0")
      .setProperty("columns","4")
      .setProperty("size","50,24")
      .getObject()
    ;
  }

  /**
   * Initializes the elements on the View.
   */
  public void reset() {
    // Re-applies only some of createControl's properties. Properties bound to variables or
    // actions, such as maximumY, the titles, visible, sizey, lineColor, the curve formulas and the
    // temp binding, are not set again and come from propagated values. Parent, position, layout
    // and the frames' location and size are also left as they are.
    getElement("MainWindow").setProperty("title","Radiation Spectrum of Blackbodies").setProperty("visible","true");
    // Looked up with no property changes, so nothing changes on these panels.
    getElement("BlackbodyImagePanel");
    getElement("BlackbodyPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("background","black");
    getElement("bouncyImage").setProperty("sizex","2").setProperty("sizey","2").setProperty("enabled","true").setProperty("image","./blackbody/negro.gif");
    getElement("text").setProperty("x","-0.017123287671232834").setProperty("y","0.8561643835616438").setProperty("z","0.0").setProperty("enabled","true").setProperty("text","Blackbody").setProperty("color","200,220,208").setProperty("font","Times New Roman,PLAIN,21");
    getElement("Blackbody3DPanel");
    getElement("drawingPanel3D").setProperty("minimumX","-10.0").setProperty("maximumX","10.0").setProperty("minimumY","-10.0").setProperty("maximumY","10.0").setProperty("minimumZ","-10.0").setProperty("maximumZ","10.0").setProperty("cameraAzimuth","1.25").setProperty("cameraAltitude","-0.005").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","70.0").setProperty("implementation","JAVA3D").setProperty("decorationType","NONE").setProperty("allowQuickRedraw","false").setProperty("background","black");
    getElement("box3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","14").setProperty("sizeY","14").setProperty("sizeZ","14").setProperty("enabledPosition","true");
    getElement("spring3D").setProperty("x","-9").setProperty("y","4").setProperty("z","9").setProperty("sizeX","18").setProperty("sizeY","0.25").setProperty("sizeZ","0.25").setProperty("radius","5").setProperty("lineColor","orange").setProperty("lineWidth","2");
    getElement("spring3D2").setProperty("x","-9").setProperty("y","-4").setProperty("z","9").setProperty("sizeX","18").setProperty("sizeY","0.25").setProperty("sizeZ","0.25").setProperty("radius","5").setProperty("lineColor","orange").setProperty("lineWidth","2");
    getElement("spring3D3").setProperty("x","-9").setProperty("y","4").setProperty("z","-9").setProperty("sizeX","18").setProperty("sizeY","0.25").setProperty("sizeZ","0.25").setProperty("radius","5").setProperty("lineColor","orange").setProperty("lineWidth","2");
    getElement("spring3D4").setProperty("x","-9").setProperty("y","-4").setProperty("z","-9").setProperty("sizeX","18").setProperty("sizeY","0.25").setProperty("sizeZ","0.25").setProperty("radius","5").setProperty("lineColor","orange").setProperty("lineWidth","2");
    getElement("cylinder3D").setProperty("x","0").setProperty("y","7").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0.1").setProperty("transformation","x:90d").setProperty("enabledPosition","false");
    getElement("drawingFrame").setProperty("title","Graphs").setProperty("visible","true");
    getElement("GraphPanel").setProperty("size","600,376").setProperty("font","Times New Roman,PLAIN,18");
    // Restores the fixed 0 to 10 x range; the y maximum stays bound to ymax.
    getElement("PlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0.0").setProperty("maximumX","10").setProperty("minimumY","0.0").setProperty("interiorBackground","255,192,128").setProperty("background","255,192,128").setProperty("font","Times New Roman,PLAIN,14");
    getElement("spectrum").setProperty("x","4").setProperty("sizex","3").setProperty("enabled","true").setProperty("image","./blackbody/arcoiris.gif").setProperty("elementposition","SOUTH_WEST");
    getElement("spectrum2").setProperty("x","4").setProperty("sizex","3").setProperty("enabled","true").setProperty("image","./blackbody/arcoiris2.gif").setProperty("elementposition","SOUTH_WEST");
    getElement("BlackbodyCurve").setProperty("min","0.0").setProperty("variable","x").setProperty("javaSyntax","false").setProperty("color","blue").setProperty("stroke","2");
    getElement("buttonsPanel").setProperty("size","600,24");
    getElement("Frequency").setProperty("selected","true").setProperty("text","Frequency ").setProperty("noUnselect","true");
    getElement("Wavelength").setProperty("variable","true").setProperty("text","Wavelength  ").setProperty("noUnselect","true");
    getElement("tempText").setProperty("text","Temperature (K): ").setProperty("size","120,24");
    // The slider's starting value and its 300 to 5000 range are set again.
    getElement("tempSlider").setProperty("value","320.257").setProperty("minimum","300.0").setProperty("maximum","5000.0").setProperty("orientation","HORIZONTAL").setProperty("size","205,24").setProperty("font","Times New Roman,PLAIN,19");
    getElement("tempField").setProperty("value","300.0").setProperty("format","0.0").setProperty("columns","4").setProperty("size","50,24");
    // Every flag goes back to true, so the next propagateValues overwrites all elements, including
    // those blocked before the reset.
    __vcolor_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __vr_canBeChanged__ = true;
    __vg_canBeChanged__ = true;
    __vb_canBeChanged__ = true;
    __origen_canBeChanged__ = true;
    __factor_canBeChanged__ = true;
    __vresultado_canBeChanged__ = true;
    __temp_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __colores_canBeChanged__ = true;
    __mode_canBeChanged__ = true;
    __blackbody_canBeChanged__ = true;
    __graphXtitle_canBeChanged__ = true;
    __graphYtitle_canBeChanged__ = true;
    __graphTitle_canBeChanged__ = true;
    __spec_canBeChanged__ = true;
    __spec2_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __xScale_canBeChanged__ = true;
    // The base reset runs last, after the element properties and flags are back in their starting
    // state.
    super.reset();
  }

}
