/*
 * Plain stand-in for the runtime's translator tool (see README): there are no translations here.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
