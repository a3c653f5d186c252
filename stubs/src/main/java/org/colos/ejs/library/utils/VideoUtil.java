/*
 * Plain stand-in for the runtime's video tool (see README): nothing is recorded here.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
