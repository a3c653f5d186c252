/*
 * Replacement of the simulation runtime (see README): a locale that pages can be written for,
 * "_default_" or an ISO 639 language code. There is one item for each code.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /** The item for the code, or null for a code that is not known */
  public static synchronized LocaleItem getLocaleItem(String code) {
    if (!"_default_".equals(code) && !Arrays.asList(Locale.getISOLanguages()).contains(code)) return null;
    return items.computeIfAbsent(code, LocaleItem::new);
  }

  public boolean isDefaultItem() { return "_default_".equals(code); }
}
