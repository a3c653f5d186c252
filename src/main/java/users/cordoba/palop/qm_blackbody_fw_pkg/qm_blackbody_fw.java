/*
 * Holds the state and scripted behaviour of a blackbody-radiation model that runs on the EJS Model
 * and Simulation classes. The constructor builds a qm_blackbody_fwSimulation, which creates the
 * view and calls back into this model. _resetModel puts the public variables back to their start
 * values, and _initializeModel then derives the body colour from vr, vg and vb. Each _updateModel
 * call runs _constraints1, which uses mode to choose Planck's law in frequency or wavelength form,
 * along with its axis titles and range. Static helpers parse launch arguments, add resource paths
 * and keep a per-locale registry of description pages.
 */
package users.cordoba.palop.qm_blackbody_fw_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class qm_blackbody_fw extends Model {

	public qm_blackbody_fwSimulation _simulation= null;
	public qm_blackbody_fwView _view= null;
	/**
	 * Self reference, so code written against _model works inside the model itself.
	 */
	public qm_blackbody_fw _model= this;


	/** Constructor */
	public qm_blackbody_fw() {
    this (null, null, null, null, null, false);
	}

	/** Constructor */
	public qm_blackbody_fw(String [] args) {
    this (null, null, null, null, args, true);
	}

	/** Constructor */
	public qm_blackbody_fw(String _window, Frame frame, URL _codebase, LauncherApplet _applet, String [] _args, boolean _start) {
 		__theArguments = _args;
		__theApplet = _applet;
		// ----- Sets the default decimal separator to be a dot and not a comma ------
		NumberFormat _format = NumberFormat.getInstance ();
		if (_format instanceof DecimalFormat) {
    	DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols ();
    	_symbols.setDecimalSeparator ('.');
    	((DecimalFormat) _format).setDecimalFormatSymbols (_symbols);
		}
		// -------------------------------------------

		_simulation= new qm_blackbody_fwSimulation(this,_window,frame,_codebase,_start);
		// The simulation constructor already stored the view in _view. Reading it back keeps the
		// field typed, and it must be set before processArguments runs.
		_view= (qm_blackbody_fwView)_simulation.getView();

		_simulation.processArguments(_args);
	}

	public Set<String> _getClassEjsResources () { return _getEjsResources(); }
	public String _getClassEjsModel() { return _getEjsModel(); }
	public String _getClassModelDirectory()	{ return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation () { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Also turns both script pages back on, so a reset undoes any earlier _setPageEnabled(false).
	 * vcolor, the title strings and xScale are not touched here; _initialization1 and
	 * _constraints1 fill them in.
	 */
	public void _resetModel () {
		_isEnabled_initialization1= true;
		_isEnabled_constraints1= true;
		t= 0.0;
		vr= 0;
		vg= 0;
		vb= 0;
		origen= 0.0;
		factor= 0.0;
		vresultado= 0;
		temp= 300.0;
		xmax= 1.0E15;
		ymax= 10.0;
		colores= new Object[30];
		mode= 0;
		spec= true;
		spec2= false;
		c= 3.0E8;
		h= 6.626068E-34;
		k= 1.38E-23;
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
    // With vr, vg and vb reset to 0, this gives a black vcolor until the slider is first dragged.
    if (_isEnabled_initialization1  ) _initialization1();
		_initializeSolvers();
  }

	public void _resetSolvers () {
		_external.resetIC();
	}

	public void _stepModel() {
    // No simulation is executed
	}

	public void _updateModel() {
    // Runs on every update, so a change to mode made by the Frequency or Wavelength buttons takes
    // effect on the next update.
    if (_isEnabled_constraints1  ) _constraints1();
	}

	public void _freeMemory () {
		colores= null;
    System.gc();
	}

	public String _externalInitCommand (String _command) {
	return null;
	}

	public void _externalSetValues (boolean _first, ExternalApp _app) {
	}
	public void _externalGetValues(boolean _first, ExternalApp _app) {
	}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);


  // ---- EJS modifiable parts ----
    public Object vcolor = null;
    public double t = 0.0;
    public int vr = 0;
    public int vg = 0;
    public int vb = 0;
    public double origen = 0.0;
    public double factor = 0.0;
    public int vresultado = 0;
    public double temp = 300;
    public double xmax = 1e15;
    public double ymax = 10;
    public Object[] colores;
    public int mode = 0;
    public String blackbody = "";
    public String graphXtitle = "";
    public String graphYtitle = "";
    public String graphTitle = "";
    public boolean spec = true;
    public boolean spec2 = false;
    public double c = 3e8;
    public double h = 6.626068E-34;
    /**
     * Physical constants in SI units. The expression strings in _constraints1 refer to them by the
     * names h, c and k.
     */
    public double k = 1.38E-23;// Boltzmann Constant [J/K]
    public String xScale = "";
  // ---- End of EJS modifiable parts ----


	// ---- Translator utility ----
	static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap= new HashMap<>();

	/** This adds information for the input html page */
	static public void _addHtmlPageInfo (String filePath, String langCode, String title, String htmlPath) {
		Set<HtmlPageInfo> htmlSet= __htmlPagesMap.get(filePath);
		if (htmlSet==null) {
			htmlSet= new HashSet<>();
			__htmlPagesMap.put(filePath, htmlSet);
		}
		// Language codes that LocaleItem does not recognise are dropped silently. The entry for
		// filePath still exists, but it may stay empty.
		LocaleItem locItem= LocaleItem.getLocaleItem(langCode);
		if (locItem!=null) {
			htmlSet.add( new HtmlPageInfo (locItem, title, htmlPath));
		}
	}

	/** This searches for the HTML page information for the current locale or for the default one*/
	static public HtmlPageInfo _getHtmlPageClassInfo (String filePath, LocaleItem locItem) {
		// An exact locale match is returned at once. Otherwise the loop covers the whole set and
		// returns a default-locale page if one is present, or null if there is none or the path
		// was never registered.
		Set<HtmlPageInfo> htmlSet= __htmlPagesMap.get(filePath);
		if (htmlSet==null) {return null;}
		HtmlPageInfo defaultHtmlPage= null;
		for (HtmlPageInfo page : htmlSet) {
			if (page.getLocaleItem().isDefaultItem()) {defaultHtmlPage= page;}
			if (page.getLocaleItem().equals(locItem)) {     // Found page
				return page;
			}
		}
		return defaultHtmlPage;
	}

	/** This searches for the HTML page information* for the current locale or for the default one*/
	public HtmlPageInfo _getHtmlPageInfo (String filePath, LocaleItem locItem) {
		return _getHtmlPageClassInfo(filePath, locItem);
	}

	/** This contains all the strings to be translated */
	static {
		__translatorUtil= new TranslatorUtil();
	}
	// ---- End of translator section ----

	public static String _getEjsModel () { return "/users/cordoba/palop/qm_blackbody_fw.ejs"; }
	public static String _getModelDirectory () { return "users/cordoba/palop/"; }
	public static Dimension _getEjsAppletDimension () { return new Dimension(600,323); }
	public static Set<String> _getEjsResources()  {
		Set<String> reslist = new HashSet<>();
		reslist.add("/users/cordoba/palop/blackbody/blackbody.jpg");
		reslist.add("/users/cordoba/palop/blackbody/blackbody.html");
		reslist.add("/users/cordoba/palop/blackbody/negro.gif");
		reslist.add("/users/cordoba/palop/blackbody/blackbody2.jpg");
		reslist.add("/users/cordoba/palop/blackbody/arcoiris2.gif");
		reslist.add("/users/cordoba/palop/blackbody/arcoiris.gif");
		return reslist;
	}
	/**
	 * Scans args for a look-and-feel name and window-decoration flags, adds the model directory to
	 * the resource search path, sets the library path and registers the description page. It
	 * returns true on every path.
	 */
	public static boolean _common_initialization (String [] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (args!=null) {
			for ( int i = 0; i < args.length; i++ ) {
				// The value is taken from the argument that follows the flag, and the loop skips
				// past it.
				if (args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
				else if(args[i].equals("-_decorateWindows")) {_decorateWindows = true;}
				else if(args[i].equals("-_doNotDecorateWindows")) {_decorateWindows = false;}
			}
		}
		if (_lookAndFeel != null) {
			OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
		}
		ResourceLoader.addSearchPath (_getModelDirectory());
		// Determine if we are under ejs
		boolean ok=false, underEjs=false;
		try {
			// Any non-null osp_ejs property counts as running under EJS. Either way the library
			// path ends up set, here or in the fallback below.
			if (System.getProperty("osp_ejs")!=null) {
				underEjs=true;
				Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
				ok=true;
			}
		} catch (Exception exc) {ok=false;}
		try {
			// If the screen property is missing or not an integer, parseInt throws and the default
			// screen is left as it was.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exception) {}
		if (!ok) {
			Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
		}
		_addHtmlPageInfo ( "Description for Blackbody Radiation: Frequency and Wavelength", "_default_", "Description for Blackbody Radiation: Frequency and Wavelength", "/users/cordoba/palop/blackbody/blackbody.html");
		return true;
	}
	public static void main(String _args[])  {
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) {return;}
			System.exit(-1);
		}
		new qm_blackbody_fw(_args);
	}

	/**
	 * Static method that returns a JComponent representing the Main panel so that it
	 * can be captured by other programs, or easily inserted into other interfaces.
	 * @param _args String[] a variable list of parameters as used in the main method
	 * @param _jframe JFrame the parent for the model (or null if none)
	 * @return JComponent the selected display element retrieved from the view
	 */
	public static JComponent getModelPane(String [] _args, JFrame _jframe) {
		if (!_common_initialization(_args)) {return null;}
		// Builds the model with the window name "MainWindow" and a start flag, then pulls that
		// same element out of its view as a Swing component.
		return (JComponent) new qm_blackbody_fw ("MainWindow", _jframe, null, null, _args, true)._getView().getComponent("MainWindow");
	}

	// ----------------------------------
	// -- Scripted Part of the Model ----
	// ----------------------------------

	private boolean _isEnabled_initialization1= true;
	private boolean _isEnabled_constraints1= true;


	/**
	 * Both names are tested on their own, and each matching name sets one flag. A name that
	 * matches neither is only reported on standard output.
	 */
	public void _setPageEnabled (String _pageName, boolean _enabled) {
		boolean _found= false;
		if ("Initialization".equals(_pageName) ) {
			_found= true;
			_isEnabled_initialization1= _enabled;
		}
		if ("FixRel Page".equals(_pageName) ) {
			_found= true;
			_isEnabled_constraints1= _enabled;
		}
		if (!_found) {System.out.println ("_setPageEnabled() warning. Page not found: "+_pageName);}
	}


	// --------------------------------
	// -- End of Scripted Part of the Model ----
	// ------------------------------------------

	public void _initialization1 () {
		vcolor = new Color(vr, vg, vb);
	}

	/**
	 * Each branch sets a Planck-law expression in x, written as a string, plus matching titles,
	 * spectrum flags and range. In frequency mode, xmax=1e15 Hz times the xScale factor 1e-14
	 * gives 10 on an axis in 10^14 Hz. In wavelength mode, 1e-6 m times 1e7 gives 10 on an axis in
	 * 10^-7 m. Any other mode leaves the previous settings in place.
	 */
	public void _constraints1 () {
		if (mode == 0) {
			// Energy density per frequency, 8πhν³/c³ divided by (e^(hν/kT)−1), scaled by 1e16,
			// with x as the frequency.
			blackbody = "(1.0e16)*(8*3.14*h/(c*c*c))*x*x*x/(exp(h*x/(k*temp))-1.0)";// Blackbody equation
			graphXtitle = "frequency [10^{14} Hz]";
			graphYtitle = "U / frequency [$10^{16}$ J/m$^{3}$ Hz]";
			graphTitle = "Energy per unit volume per frequency vs. frequency";
			spec = true;
			spec2 = false;
			xmax = 1.0e15;
			xScale = "x*1.0e-14";
		}
		if (mode == 1) {
			// Energy density per wavelength, 8πhc/λ⁵ divided by (e^(hc/λkT)−1), scaled by 1e-5,
			// with x as the wavelength.
			blackbody = "1.0e-5*(8*3.14*h*c)/((exp(h*c/(x*k*temp))-1.0)*(x*x*x*x*x))";
			graphXtitle = "wavelength [10^{-7} m]";
			graphYtitle = "U / wavelength [$10^{-5}$ J/m$^{3}$ Hz]";
			graphTitle = "Energy per unit volume per wavelength vs. wavelength";
			spec = false;
			spec2 = true;
			xmax = 1.0E-6;
			xScale = "x*1.0e7";
		}
	}

	/**
	 * Returns 128+128·tanh(a·(xin−g)), truncated to int. It is a smooth step from near 0 to near
	 * 256 centred on xin=g, with a setting how steep it is. For example, funcion(0,0.2,10) gives
	 * 128+128·tanh(−2) ≈ 4.6, which becomes 4.
	 */
	public int funcion (double xin, double g, double a) {// f(x)=tgh(x)
		double numer1 = Math.exp(a * (xin - g)) - Math.exp(-a * (xin - g)); // formula tangente hiperbolica tgh(a*(xin-g))
		double denom1 = Math.exp(a * (xin - g)) + Math.exp(-a * (xin - g));
		return (int) (128 + 128.0 * numer1 / denom1);
  }

	/**
	 * Just under ymax, for example 9.95 when ymax is 10, so the spectrum image sits inside the
	 * plot's top edge.
	 */
	public double _method_for_spectrum_sizey () { return ymax*0.995; }
	public double _method_for_spectrum2_sizey () { return ymax*0.995; }
	public void _method_for_Frequency_actionon () {
		mode = 0;
	}

	public void _method_for_Wavelength_actionon () {
		mode = 1;
	}

	public void _method_for_tempSlider_dragaction () {
		// Maps temp linearly onto t, from 0 at 300 K to 1 at 5000 K. At 300 K this gives colour
		// channels (4,14,6), nearly black. At 5000 K it gives (255,196,153), a pale orange-white.
		// Red rises first and sharply because its centre is 0.2 and its slope is 10, while green
		// and blue rise later and more gently.
		t = (temp-300)/(5000-300);
		vr = funcion(t, 0.2, 10);
		vg = funcion(t, 0.7, 2);
		vb = funcion(t, 0.9, 2);
		vresultado = vr;
		vcolor = new Color(vr, vg, vb);
	}

}
