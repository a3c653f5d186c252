/*
 * Plain stand-in for the runtime's external applications (see README): none can be connected here.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
