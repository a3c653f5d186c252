/*
 * Connects the model to its view and sets how the simulation runs. The constructor links the model
 * and the new view in both directions, captures the main window when the model is an applet, sets
 * the frame rate and steps per display, resets the simulation with autoplay off, and adds a
 * description page. setViewLocale fills in the view's titles, images, texts and sizes before
 * passing on to the base class.
 */
package users.cordoba.palop.qm_blackbody_fw_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class qm_blackbody_fwSimulation extends Simulation {

	public qm_blackbody_fwSimulation (qm_blackbody_fw _model, String _name, Frame _frame, URL _codebase, boolean _start) {
		videoUtil = new VideoUtil ();
		boolean _underEJS= false;
		// Unlike the check in _common_initialization, this one treats the osp_ejs property as set
		// only when its value is exactly "true".
		try {_underEJS= "true".equals( System.getProperty("osp_ejs"));} catch (Exception _exc) {_underEJS= false;}
		setUnderEjs(_underEJS);
		setCodebase (_codebase);
		setModel (_model);
		_model._simulation= this;
		// The model must already be set, and _model._simulation assigned, before the view is
		// built. The view is stored in the model here, before the model's own constructor reads
		// it.
		setView (_model._view= new qm_blackbody_fwView (this, _name, _frame));
		if (_model._isApplet())  // captures the window for the case it is an applet
			_model._getApplet().captureWindow (_model, "MainWindow");
		setFPS (25);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		// Autoplay ends up off in both branches. Only its order relative to reset() changes with
		// _start.
		if (_start) {
			setAutoplay(false);
			reset ();
		} else {
			reset ();
			setAutoplay(false);
		}
    addDescriptionPage ("Description for Blackbody Radiation: Frequency and Wavelength", 855, 459);
    setLocaleItem(getLocaleItem(), false);
	}

	@Override
	public List<String> getWindowsList () {
		List<String> _windows = new ArrayList<> ();
		_windows.add("MainWindow");
		_windows.add("drawingFrame");
    return _windows;
	}

	@Override
	public String getMainWindow () { return "MainWindow"; }

	@Override
	protected void setViewLocale() {
		// Only some elements get text, image or size properties here. The others are just looked
		// up.
		getView().getElement("MainWindow").setProperty("title", "Radiation Spectrum of Blackbodies").setProperty("size", "600,300");
		getView().getElement("BlackbodyImagePanel");
		getView().getElement("BlackbodyPanel");
		getView().getElement("bouncyImage").setProperty("image", "./blackbody/negro.gif");
		getView().getElement("text").setProperty("text", "Blackbody");
		getView().getElement("Blackbody3DPanel");
		getView().getElement("drawingPanel3D");
		getView().getElement("box3D");
		getView().getElement("spring3D");
		getView().getElement("spring3D2");
		getView().getElement("spring3D3");
		getView().getElement("spring3D4");
		getView().getElement("cylinder3D");
		getView().getElement("drawingFrame").setProperty("title", "Graphs").setProperty("size", "600,400");
		getView().getElement("GraphPanel").setProperty("size", "600,376");
		getView().getElement("PlottingPanel");
		getView().getElement("spectrum").setProperty("image", "./blackbody/arcoiris.gif");
		getView().getElement("spectrum2").setProperty("image", "./blackbody/arcoiris2.gif");
		getView().getElement("BlackbodyCurve");
		getView().getElement("buttonsPanel").setProperty("size", "600,24");
		getView().getElement("Frequency").setProperty("text", "Frequency ");
		getView().getElement("Wavelength").setProperty("text", "Wavelength  ");
		getView().getElement("tempText").setProperty("text", "Temperature (K): ").setProperty("size", "120,24");
		getView().getElement("tempSlider").setProperty("size", "205,24");
		getView().getElement("tempField").setProperty("format", "0.0").setProperty("size", "50,24");
		// Runs last, so the base class works on a view that already has these properties set.
		super.setViewLocale();
	}
}
