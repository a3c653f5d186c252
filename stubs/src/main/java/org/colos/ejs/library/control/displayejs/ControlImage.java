/*
 * Replacement of the simulation runtime (see README): an image of a drawing panel, found through
 * the ResourceLoader.
 */
package org.colos.ejs.library.control.displayejs;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Only these seven properties take effect in this stub and any other is dropped, unlike the
 * runtime's image element, which accepts many more.
 */
public class ControlImage extends ControlElement {
  private final InteractiveImage image = new InteractiveImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": image.setX(toDouble(value)); break;
      case "y": image.setY(toDouble(value)); break;
      case "sizex": image.setSizeX(toDouble(value)); break;
      case "sizey": image.setSizeY(toDouble(value)); break;
      case "visible": image.setVisible(toBoolean(value)); break;
      case "elementposition": image.setElementPosition(value.toString()); break;
      case "image":
        URL url = ResourceLoader.getResource(value.toString());
        try {
          image.setImage(url == null ? null : ImageIO.read(url));
        } catch (IOException exc) {
          image.setImage(null);
        }
        break;
      default:
    }
  }
}
