/*
 * Replacement of the simulation runtime (see README): the base of a generated model. It runs the
 * model's reset, initialization and exit through its simulation and view.
 */
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract void _resetSolvers();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String filePath, LocaleItem locItem);

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Puts the model and the view back to their start values */
  public void _reset() {
    _getSimulation().reset();
  }

  /** Runs the initialization again and shows the result */
  public void _initialize() {
    _initializeModel();
    _updateModel();
    _getView().update();
  }

  /** Disposes the simulation's windows and frees the model's memory */
  public void _onExit() {
    for (String name : _getSimulation().getWindowsList()) {
      Object window = _getView().getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    _freeMemory();
  }
}
