/*
 * Plain stand-in for the runtime's handler of external applications (see README): none can be
 * connected here, so there are none to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
