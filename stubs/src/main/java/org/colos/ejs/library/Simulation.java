/*
 * Replacement of the simulation runtime (see README): joins a model and its view. It resets them,
 * passes the user's changes on to the model and opens the description pages. Nothing is run
 * step by step here, so the settings for playing are only kept.
 */
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps, stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final JPopupMenu descriptionMenu = new JPopupMenu();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  /** Plain stand-in: no launch option is read here */
  public void processArguments(String[] args) { }

  /** Plain stand-in: there is no remote laboratory to join */
  public void initEmersion() { }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void reset() {
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
  }

  /** The listener of a view variable that the user changed */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean init) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  /** The menu that the view puts on its drawing panels */
  public JPopupMenu getDescriptionMenu() { return descriptionMenu; }

  public void addDescriptionPage(String title, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(event -> showDescriptionPage(title, width, height));
    descriptionMenu.add(item);
  }

  private void showDescriptionPage(String title, int width, int height) {
    HtmlPageInfo page = model._getHtmlPageInfo(title, localeItem);
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try {
      pane.setPage(Simulation.class.getResource(page.getLink()));
    } catch (IOException exc) {
      pane.setText("Page not found: " + page.getLink());
    }
    JFrame frame = new JFrame(page.getTitle());
    frame.add(new JScrollPane(pane));
    frame.setSize(width, height);
    frame.setVisible(true);
  }
}
