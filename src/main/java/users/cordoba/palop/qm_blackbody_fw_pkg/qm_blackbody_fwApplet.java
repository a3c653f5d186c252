/*
 * Runs the model as an applet. A static block turns off optional OSP tools before any instance
 * exists, and init adds resource paths, registers the description page and builds the model. The
 * reset, initialize and stop calls are passed on to the model.
 */
package users.cordoba.palop.qm_blackbody_fw_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class qm_blackbody_fwApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool= false;// This option enables the automatic translator tool
		OSPRuntime.loadVideoTool= false;// This option enables the video make, video record and video import tools
		OSPRuntime.loadDataTool= false;// This option enables de data tool
		OSPRuntime.loadFourierTool= false;// This option enables the FFT
		OSPRuntime.loadExportTool= false; // This option enables the export tool
	}
	
   	/** Initializes all the simulation */
    @Override
	public void init()
    {
    	super.init();
		ResourceLoader.addAppletSearchPath ("/users/cordoba/palop/");
		// Searches the same model folder three ways: as an applet path, under the applet's
		// codebase, and as a relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"users/cordoba/palop/");
		ResourceLoader.addSearchPath("users/cordoba/palop/");
		qm_blackbody_fw._addHtmlPageInfo ( "Description for Blackbody Radiation: Frequency and Wavelength", "_default_", "Description for Blackbody Radiation: Frequency and Wavelength", "/users/cordoba/palop/blackbody/blackbody.html");
		// Above was taken from qm_blackbody_fw._common_initialization();
		if (getParentFrame()!=null) {
			// With a parent frame, the model is named "MainWindow" and attached to that frame.
			// Without one, both are null.
			_model= new qm_blackbody_fw("MainWindow", getParentFrame(), getCodeBase(), this, null, true);
			_simulation= _model._getSimulation();
			_view= _model._getView();
		} else {
			_model= new qm_blackbody_fw(null, null, getCodeBase(), this, null, true);
			_simulation= _model._getSimulation();
			_view= _model._getView();
		}
		// Called only after _simulation and _view are assigned in whichever branch ran.
		_simulation.initEmersion();
    }
    
    public void _reset() {
    	_model._reset();
    }
    
    public void _initialize() {
    	_model._initialize();
    }
    
    /** Stops the simulation */
    @Override
	public void stop() {
    	_model._onExit();
    }
    
}
