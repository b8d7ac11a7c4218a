/*
 * Escapes, splits, unescapes and joins text values, using backslash escapes for comma, semicolon
 * and backslash. The join methods pass each element through appendEscaped, and splitEscaped runs
 * unescapeRange on each piece. Both escape and unescapeRange allocate a builder only once a
 * character needs changing; otherwise they return the input.
 */
package app.vcard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ValueEscaper {

   /**
    * Read once at class load; unescapeRange writes it in place of an escaped n or N.
    */
   public static final String LINE_SEPARATOR = System.getProperty("line.separator");

   public static String escape(String value) {
      StringBuilder builder = null;

      for(int i = 0; i < value.length(); ++i) {
         char c = value.charAt(i);
         if (c != ',' && c != ';' && c != '\\') {
            if (builder != null) {
               builder.append(c);
            }
            continue;
         }

         if (builder == null) {
            // On the first special char, copies the unchanged prefix value[0, i) and sizes the
            // builder for the worst case where every char is escaped. For example, "a,b" becomes
            // "a\,b".
            builder = new StringBuilder(value.length() * 2);
            builder.append(value.substring(0, i));
         }

         builder.append('\\');
         builder.append(c);
      }

      if (builder == null) {
         return value;
      } else {
         return builder.toString();
      }
   }

   /**
    * Appends into the caller's builder rather than returning a string. Commas stay bare unless
    * escapeCommas is set, as when joinSemicolons is called with false.
    */
   public static void appendEscaped(String value, StringBuilder builder, boolean escapeCommas) {
      for(int i = 0; i < value.length(); ++i) {
         char c = value.charAt(i);
         if (c == '\\' || c == ';' || escapeCommas && c == ',') {
            builder.append('\\');
         }

         builder.append(c);
      }

   }

   public static ArrayList splitEscaped(char delimiter, int limit, String value) {
      // An empty value gives an empty list, not a list holding one empty string.
      if (value.length() == 0) {
         return new ArrayList(0);
      } else {
         ArrayList parts = new ArrayList();
         int start = 0;
         boolean escaped = false;

         for(int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            // The char after a backslash is never treated as a delimiter, so "a\;b" stays one
            // part.
            if (escaped) {
               escaped = false;
            } else {
               if (c == delimiter) {
                  parts.add(unescapeRange(value, start, i));
                  start = i + 1;
                  // With a positive limit, splitting stops after limit - 1 parts and the rest
                  // becomes the last one: limit 2 on "a;b;c" gives "a" and "b;c". A limit of zero
                  // or less means no limit.
                  if (limit > 0 && parts.size() == limit - 1) {
                     break;
                  }
                  continue;
               }

               if (c == '\\') {
                  escaped = true;
               }
            }
         }

         // The tail is always added, so a trailing delimiter yields a final empty part: "a;" gives
         // "a" and "".
         parts.add(unescapeRange(value, start, value.length()));
         return parts;
      }
   }

   public static String unescape(String value) {
      return unescapeRange(value, 0, value.length());
   }

   public static String unescapeRange(String value, int start, int end) {
      boolean escaped = false;
      StringBuilder builder = null;

      for(int i = start; i < end; ++i) {
         char c = value.charAt(i);
         if (escaped) {
            if (builder == null) {
               builder = new StringBuilder(end - start);
               // The prefix ends at i - 1 to drop the backslash just seen; later chars are
               // appended as they come.
               builder.append(value.substring(start, i - 1));
            }

            // An escaped n or N becomes LINE_SEPARATOR; any other escaped char is kept without its
            // backslash, so "a\,b" gives "a,b".
            if (c != 'N' && c != 'n') {
               builder.append(c);
            } else {
               builder.append(LINE_SEPARATOR);
            }

            escaped = false;
         } else if (c == '\\') {
            escaped = true;
         } else if (builder != null) {
            builder.append(c);
         }
      }

      if (builder != null) {
         return builder.toString();
      } else if (start == 0 && end == value.length()) {
         return value;
      } else {
         return value.substring(start, end);
      }
   }

   public static String joinCommas(List values) {
      StringBuilder builder = new StringBuilder();
      boolean first = true;

      for(Iterator iterator = values.iterator(); iterator.hasNext(); first = false) {
         Object value = iterator.next();
         if (!first) {
            builder.append(',');
         }

         // A null element is written as the text "null", not skipped.
         if (value == null) {
            builder.append("null");
         } else {
            appendEscaped(value.toString(), builder, true);
         }
      }

      return builder.toString();
   }

   public static String joinSemicolons(List values, boolean escapeCommas, boolean keepTrailing) {
      StringBuilder builder = new StringBuilder();
      boolean first = true;
      int last;

      for(Iterator iterator = values.iterator(); iterator.hasNext(); first = false) {
         Object value = iterator.next();
         if (!first) {
            builder.append(';');
         }

         if (value == null) {
            builder.append("null");
         } else {
            appendEscaped(value.toString(), builder, escapeCommas);
         }
      }

      // Strips every trailing ';': ["a", "", ""] first gives "a;;" and then "a". If all elements
      // are empty, the result is empty.
      if (!keepTrailing) {
         last = builder.length() - 1;

         while(true) {
            if (last >= 0) {
               char c = builder.charAt(last);
               if (c == ';') {
                  --last;
                  continue;
               }
            }

            builder.setLength(last + 1);
            break;
         }
      }

      return builder.toString();
   }

   public static String joinStructured(List values, boolean keepTrailing) {
      StringBuilder builder = new StringBuilder();
      boolean first = true;

      Iterator innerIterator;
      boolean firstInner;
      for(Iterator iterator = values.iterator(); iterator.hasNext(); first = false) {
         // Each element must be a List. Its items are joined by ',' with commas escaped, and the
         // groups are joined by ';'.
         List component = (List)iterator.next();
         if (!first) {
            builder.append(';');
         }

         firstInner = true;

         for(innerIterator = component.iterator(); innerIterator.hasNext(); firstInner = false) {
            Object value = innerIterator.next();
            if (!firstInner) {
               builder.append(',');
            }

            if (value == null) {
               builder.append("null");
            } else {
               appendEscaped(value.toString(), builder, true);
            }
         }
      }

      // Applies the same trailing-';' trim as joinSemicolons, so trailing empty groups leave
      // nothing behind.
      if (!keepTrailing) {
         int last = builder.length() - 1;

         while(true) {
            if (last >= 0) {
               char c = builder.charAt(last);
               if (c == ';') {
                  --last;
                  continue;
               }
            }

            builder.setLength(last + 1);
            break;
         }
      }

      return builder.toString();
   }
}
