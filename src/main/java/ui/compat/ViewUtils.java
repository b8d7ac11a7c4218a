/*
 * Collects static helpers and an abstract contract for turning an input into an Intent and back.
 * The focus-search helpers compare a source Rect with candidates using the direction codes 17, 33,
 * 66 and 130, which by their geometry mean left, up, right and down. Any other code throws
 * IllegalArgumentException. isBetterFocusCandidate builds on isOverlappingInDirection and
 * getGapInDirection. The other helpers resolve theme colors and motion interpolators, stretch edge
 * effects by API level, turn drawables into bitmaps, keep one request manager per ImageView in a
 * view tag, build strings, and check arguments and state.
 */
package ui.compat;

import a.OnBackPressedDispatcher;
import a.OnBackPressedCallback;

import app.callbacks.Bitmaps;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.EdgeEffect;
import android.widget.ImageView;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeFormCreatorActivity;

import g4.ViewTargetRequestManager;

import h4.Scale;
import h4.Size;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m4.DrawableUtils;

import pa.f_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ViewUtils {
   /**
    * Checks whether rect shares any span with source across the axis of movement, with touching
    * edges counting as overlap. For left or right it compares vertical extents, so source 0..100
    * and rect 100..150 overlap because 100 >= 0 and 100 <= 100.
    */
   public static boolean isOverlappingInDirection(int direction, Rect source, Rect rect) {
      switch(direction) {
      case 17:
      case 66:
         return rect.bottom >= source.top && rect.top <= source.bottom;
      case 33:
      case 130:
         return rect.right >= source.left && rect.left <= source.right;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }
   }

   public static float stretchEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      // From API 31 the result of the c2.Api31Impl call is returned. Before that, deltaDistance is
      // returned as given.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         return c2.Api31Impl.c(edgeEffect, deltaDistance, displacement);
      }
      c2.Api21Impl.a(edgeEffect, deltaDistance, displacement);
      return deltaDistance;
   }

   /**
    * Measures how far apart the centers of source and rect are across the axis of movement, using
    * integer halves. For left with source.top=0, height 100 and rect.top=40, height 20, the
    * centers are 50 and 50, so it returns 0.
    */
   public static int getCenterDistance(int direction, Rect source, Rect rect) {
      switch(direction) {
      case 17:
      case 66:
         return Math.abs(source.top + source.height() / 2 - (rect.top + rect.height() / 2));
      case 33:
      case 130:
         return Math.abs(source.left + source.width() / 2 - (rect.left + rect.width() / 2));
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }
   }

   /**
    * Passing the same Throwable twice does nothing, because a throwable cannot suppress itself.
    * When bb.ReflectSdkVersion.a is null, or not below 19, addSuppressed is called directly.
    */
   public static void addSuppressedException(Throwable exception1, Throwable exception2) {
      Intrinsics.checkNotNullParameter(exception1, "<this>");
      Intrinsics.checkNotNullParameter(exception2, "exception");
      if (exception1 != exception2) {
         Integer apiVersion = bb.ReflectSdkVersion.a;
         if (apiVersion != null && apiVersion.intValue() < 19) {
            // Older runtimes reach addSuppressed through a looked-up method
            Method addSuppressedMethod = app.compat.AddSuppressedLookup.addSuppressedMethod;
            // When no method was found, the exception is silently not recorded. Anything thrown by
            // invoke, including its own wrapper exception, is rethrown unchanged.
            if (addSuppressedMethod != null) {
               try {
                  addSuppressedMethod.invoke(exception1, exception2);
               } catch (Throwable thrown) {
                  throw throwUnchecked(thrown);
               }
            }
         } else {
            exception1.addSuppressed(exception2);
         }

      }
   }

   /**
    * The transform result is appended when a transform is given. Otherwise a null element is
    * appended as the text "null" by StringBuilder, a Character is appended as one char, and any
    * other object is appended through toString.
    */
   public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
      if (transform != null) {
         ((Appendable) builder).append((CharSequence) transform.invoke(element));
      } else if (element == null || element instanceof CharSequence) {
         ((Appendable) builder).append((CharSequence) element);
      } else if (element instanceof Character) {
         ((Appendable) builder).append(((Character) element).charValue());
      } else {
         ((Appendable) builder).append((CharSequence) element.toString());
      }
   }

   public static void launchForResult(OnBackPressedDispatcher activityResultLauncher, BarcodeFormCreatorActivity activity, Function1 onResult, int index) {
      // When bit 0 of index is set, the given activity is ignored and the callback is registered
      // through b alone, with no activity.
      if ((index & 1) != 0) {
         activity = null;
      }

      Intrinsics.checkNotNullParameter(activityResultLauncher, "<this>");
      OnBackPressedCallback newCallBack = new OnBackPressedCallback(onResult);
      if (activity != null) {
         activityResultLauncher.a(activity, newCallBack);
      } else {
         activityResultLauncher.b(newCallBack);
      }

   }

   public abstract Intent createIntent(g.j_2 activityScope, Object objectOptions);

   /**
    * Returns null unless a subclass overrides it; it takes the same arguments as createIntent.
    */
   public a0.SynchronousResult createResult(g.j_2 activityScope, Object objectOptions) {
      return null;
   }

   public abstract Object parseResult(Intent intent, int resultCode);

   /**
    * Flags are listed in a fixed order, 4 then 1 then 2, joined by "|". For example 5 gives
    * "IMAGE_CAPTURE|PREVIEW", 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", and 0 or unknown bits
    * alone give "".
    */
   public static String captureModeToString(int captureMode) {
      List<String> elements = new ArrayList<>();
      if ((captureMode & 4) != 0) {
         elements.add("IMAGE_CAPTURE");
      }

      if ((captureMode & 1) != 0) {
         elements.add("PREVIEW");
      }

      if ((captureMode & 2) != 0) {
         elements.add("VIDEO_CAPTURE");
      }

      StringBuilder builder = new StringBuilder();
      Iterator<String> iterator = elements.iterator();
      while (iterator.hasNext()) {
         builder.append(iterator.next());
         if (iterator.hasNext()) {
            builder.append("|");
         }
      }
      return builder.toString();
   }

   /**
    * Checks whether rect lies in the direction of movement from source. For left, source.left=100,
    * source.right=200 and rect.left=0, rect.right=150 give true, because 200 > 150 and 100 > 0.
    */
   public static boolean isBeyondInDirection(int direction, Rect source, Rect rect) {
      switch(direction) {
      case 17:
         if ((source.right > rect.right || source.left >= rect.right) && source.left > rect.left) {
            return true;
         }
         break;
      case 33:
         if ((source.bottom > rect.bottom || source.top >= rect.bottom) && source.top > rect.top) {
            return true;
         }
         break;
      case 66:
         if ((source.left < rect.left || source.right <= rect.left) && source.right < rect.right) {
            return true;
         }
         break;
      case 130:
         if ((source.top < rect.top || source.bottom <= rect.top) && source.bottom < rect.bottom) {
            return true;
         }
         break;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }

      return false;
   }

   /**
    * Measures the empty space between the near edges of source and rect. Overlap would give a
    * negative value, so it is clamped to 0. For left with source.left=100 and rect.right=80 the
    * gap is 20.
    */
   public static int getGapInDirection(int direction, Rect source, Rect rect) {
      int gap;
      switch(direction) {
      case 17:
         gap = source.left - rect.right;
         break;
      case 33:
         gap = source.top - rect.bottom;
         break;
      case 66:
         gap = rect.left - source.right;
         break;
      case 130:
         gap = rect.top - source.bottom;
         break;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }

      return Math.max(0, gap);
   }

   /**
    * Returns true only when rect1 overlaps source across the axis of movement and rect2 does not.
    * For left and right, that overlap test alone settles the result.
    */
   public static boolean isBetterFocusCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
      if (isOverlappingInDirection(direction, source, rect1) && !isOverlappingInDirection(direction, source, rect2)) {
         switch(direction) {
         case 17:
            // rect2 not lying fully past source in the direction of movement lets rect1 win at
            // once; otherwise the distance test below decides.
            if (source.left < rect2.right) {
               return true;
            }
            break;
         case 33:
            if (source.top < rect2.bottom) {
               return true;
            }
            break;
         case 66:
            if (source.right > rect2.left) {
               return true;
            }
            break;
         case 130:
            if (source.bottom > rect2.top) {
               return true;
            }
            break;
         default:
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
         }

         // Vertical moves also need rect1 to be nearer than the far edge of rect2
         if (direction != 17 && direction != 66) {
            int rect1Gap = getGapInDirection(direction, source, rect1);
            int rect2FarEdge;
            switch(direction) {
            case 17:
               rect2FarEdge = source.left - rect2.left;
               break;
            case 33:
               rect2FarEdge = source.top - rect2.top;
               break;
            case 66:
               rect2FarEdge = rect2.right - source.right;
               break;
            case 130:
               rect2FarEdge = rect2.bottom - source.bottom;
               break;
            default:
               throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            // rect1 loses unless its gap is below the distance to rect2's far edge, with that
            // distance held at least 1. For up with source.top=100, rect1.bottom=90 and
            // rect2.top=50, the gap 10 is below 50, so rect1 wins.
            if (rect1Gap >= Math.max(1, rect2FarEdge)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the resolved data only when f_2.B gives a non-null value whose type is 16; otherwise
    * defaultColor is used.
    */
   public static int getColorAttr(Context context, int attrColor, int defaultColor) {
      TypedValue typedValue = f_2.B(context, attrColor);
      return typedValue != null && typedValue.type == 16 ? typedValue.data : defaultColor;
   }

   public static TimeInterpolator getMotionInterpolator(Context context, int attrResId, TimeInterpolator defaultValue) {
      TypedValue easingValueAttr = new TypedValue();
      // An unresolved attribute yields defaultValue, while a resolved non-string value throws.
      if (!context.getTheme().resolveAttribute(attrResId, easingValueAttr, true)) {
         return defaultValue;
      } else if (easingValueAttr.type != TypedValue.TYPE_STRING) {
         throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
      } else {
         // A string that is neither a cubic-bezier(...) nor a path(...) call is loaded as an
         // interpolator resource through the attribute's resourceId.
         String easing = String.valueOf(easingValueAttr.string);
         if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, easingValueAttr.resourceId);
         } else if (isFunctionCall(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.2, 0, 0, 1)" leaves "0.2, 0,
            // 0, 1". That splits into four parts, and Float.parseFloat trims the spaces around
            // each one.
            String cubicBezierArgsString = easing.substring(13, easing.length() - 1);
            String[] commaSeparatedValues = cubicBezierArgsString.split(",");
            if (commaSeparatedValues.length != 4) {
               throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + commaSeparatedValues.length);
            } else {
               float x1 = parseControlPoint(commaSeparatedValues, 0);
               float y1 = parseControlPoint(commaSeparatedValues, 1);
               float x2 = parseControlPoint(commaSeparatedValues, 2);
               float y2 = parseControlPoint(commaSeparatedValues, 3);
               return new PathInterpolator(x1, y1, x2, y2);
            }
         } else if (isFunctionCall(easing, "path")) {
            // 5 is the length of "path(", so only the path data inside the parentheses is passed
            // to j4.PathParser.j.
            String pathData = easing.substring(5, easing.length() - 1);
            Path path = j4.PathParser.j(pathData);
            return new PathInterpolator(path);
         } else {
            throw new IllegalArgumentException("Invalid motion easing type: " + easing);
         }
      }
   }

   /**
    * Needs both the opening name with "(" and a closing ")", so "path(M0 0" does not match.
    */
   public static boolean isFunctionCall(String value, String expectedFunction) {
      return value.startsWith(expectedFunction + "(") && value.endsWith(")");
   }

   /**
    * Both 0 and 1 are accepted. Text that is not a number throws NumberFormatException from
    * Float.parseFloat before the range check is reached.
    */
   public static float parseControlPoint(String[] commaSeparatedValues, int position) {
      float value = Float.parseFloat(commaSeparatedValues[position]);
      if (value >= 0.0F && value <= 1.0F) {
         return value;
      } else {
         throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
      }
   }

   /**
    * Values outside the int range saturate instead of wrapping, so 3.0E9 gives Integer.MAX_VALUE
    * and -3.0E9 gives Integer.MIN_VALUE. Only NaN throws.
    */
   public static int roundToInt(double value) {
      if (Double.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      } else if (value > 2.147483647E9) {
         return Integer.MAX_VALUE;
      } else if (value < -2.147483648E9) {
         return Integer.MIN_VALUE;
      } else {
         return (int)Math.round(value);
      }
   }

   /**
    * Math.round(float) already saturates to the int range, so only NaN needs a separate check.
    */
   public static int roundFloatToInt(float value) {
      if (Float.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      } else {
         return Math.round(value);
      }
   }

   /**
    * The list holds exactly one element, which may be null, and cannot be resized.
    */
   public static List singletonListOf(Object element) {
      List elements = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(elements, "singletonList(...)");
      return elements;
   }

   public static final ViewTargetRequestManager getRequestManager(ImageView imageView) {
      // The manager lives in the view's own tag, so it stays tied to that ImageView for the view's
      // lifetime.
      Object tag = imageView.getTag(R.id.coil3_request_manager);
      ViewTargetRequestManager requestManager = tag instanceof ViewTargetRequestManager ? (ViewTargetRequestManager) tag : null;
      // Double-checked on the view's lock, so each view gets at most one ViewTargetRequestManager. It is registered as
      // an attach-state listener only once.
      if (requestManager == null) {
         synchronized(imageView) {
            // Check again while holding the view's lock
            Object lockedTag = imageView.getTag(R.id.coil3_request_manager);
            requestManager = lockedTag instanceof ViewTargetRequestManager ? (ViewTargetRequestManager) lockedTag : null;
            if (requestManager == null) {
               // The listener is added and the tag set while the lock is held, so a second caller
               // sees the stored manager instead of adding another listener.
               requestManager = new ViewTargetRequestManager();
               imageView.addOnAttachStateChangeListener(requestManager);
               imageView.setTag(R.id.coil3_request_manager, requestManager);
            }
         }
      }

      return requestManager;
   }

   public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size maxBitmapSize, Scale scale, boolean allowInexactSize) {
      // A bitmap drawable that already has the wanted config and size is returned as it is
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         // A null config, or one matched by Bitmaps.r, means ARGB_8888. The same choice is made for
         // the new bitmap.
         if (bitmap.getConfig() == (config == null || Bitmaps.r(config) ? Bitmap.Config.ARGB_8888 : config)) {
            if (allowInexactSize) {
               return bitmap;
            }

            // The long from f_2.g is split into its upper and lower 32-bit halves, which are
            // passed after the source width and height. A factor of exactly 1.0 means the existing
            // bitmap can be reused.
            long dstSize = f_2.g(bitmap.getWidth(), bitmap.getHeight(), maxBitmapSize, scale, Size.c);
            double scalingFactor = f_2.h(bitmap.getWidth(), bitmap.getHeight(), (int)(dstSize >> 32), (int)(dstSize & 4294967295L), scale);
            if (scalingFactor == 1.0) {
               return bitmap;
            }
         }
      }

      // mutate makes the drawable's state its own before its bounds are changed below, so
      // drawables that share that state are not affected.
      Drawable wrappedDrawable = drawable.mutate();
      Drawable safeDrawable = wrappedDrawable;
      int srcWidth = DrawableUtils.b(wrappedDrawable);
      // A drawable that reports no positive size, such as one with no intrinsic width, is drawn at
      // 512 pixels on that side.
      if (srcWidth <= 0) {
         srcWidth = 512;
      }

      int srcHeight = DrawableUtils.a(safeDrawable);
      if (srcHeight <= 0) {
         srcHeight = 512;
      }

      long dstSize = f_2.g(srcWidth, srcHeight, maxBitmapSize, scale, Size.c);
      double scalingFactor = f_2.h(srcWidth, srcHeight, (int)(dstSize >> 32), (int)(dstSize & 4294967295L), scale);
      // The output size is the source size times the scaling factor, so a 512x512 source with
      // factor 0.5 becomes a 256x256 bitmap.
      int outWidth = roundToInt(scalingFactor * (double)srcWidth);
      int outHeight = roundToInt(scalingFactor * (double)srcHeight);
      Bitmap outBitmap = Bitmap.createBitmap(outWidth, outHeight, config == null || Bitmaps.r(config) ? Bitmap.Config.ARGB_8888 : config);
      Rect bounds = safeDrawable.getBounds();
      int boundsLeft = bounds.left;
      int boundsTop = bounds.top;
      int boundsRight = bounds.right;
      int boundsBottom = bounds.bottom;
      // The drawable is drawn to fill the whole new bitmap, and its earlier bounds, saved just
      // above, are put back afterwards.
      safeDrawable.setBounds(0, 0, outWidth, outHeight);
      Canvas canvas = new Canvas(outBitmap);
      safeDrawable.draw(canvas);
      safeDrawable.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);
      return outBitmap;
   }

   /**
    * For ["a", null, " ", "b"] the result is "a, b". The limit of -1 means nothing is cut off, so
    * the "..." text is never used.
    */
   public static String joinNonBlankStrings(List strings) {
      Intrinsics.checkNotNullParameter(strings, "<this>");
      List nonNullStrings = new ArrayList<>();
      // Nulls are removed first, and then entries rejected by StringsKt.isBlank are removed. Elements must
      // be Strings, or the cast throws.
      for (Object element : strings) {
         if (element != null) {
            nonNullStrings.add(element);
         }
      }

      List nonBlankStrings = new ArrayList<>();
      for (Object element : nonNullStrings) {
         if (!StringsKt.isBlank((String) element)) {
            nonBlankStrings.add(element);
         }
      }

      return CollectionsKt.joinToString(nonBlankStrings, ", ", "", "", -1, "...", null);
   }

   /**
    * Nulls sort before any value, and two nulls or the same reference give 0.
    * compareNullable(null, 5) is -1 and compareNullable(5, null) is 1.
    */
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      } else if (first == null) {
         return -1;
      } else {
         return (second == null) ? 1 : first.compareTo(second);
      }
   }

   public static void checkState(String errorMessage, boolean value) {
      if (!value) {
         throw new IllegalStateException(errorMessage);
      }
   }

   /**
    * A null errorMessage becomes the text "null" in the exception.
    */
   public static void checkNotNull(Object reference, String errorMessage) {
      if (reference == null) {
         throw new NullPointerException(String.valueOf(errorMessage));
      }
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgumentWithMessage(String message, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkNonNegative(int size) {
      if (size < 0) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Both bounds are inclusive. checkInRange(12, 0, 10, "count") throws "count is out of range of
    * [0, 10] (too high)", and checkInRange(10, 0, 10, "count") passes.
    */
   public static void checkInRange(int input, int min, int max, String property) {
      if (input < min) {
         String errorMessage = property + " is out of range of [" + min + ", " + max + "] (too low)";
         throw new IllegalArgumentException(errorMessage);
      } else if (input > max) {
         String errorMessage = property + " is out of range of [" + min + ", " + max + "] (too high)";
         throw new IllegalArgumentException(errorMessage);
      }
   }

   /**
    * After f() runs and Z is set to true, the argument is returned only when its Y is positive;
    * otherwise the static b0 value is returned instead.
    */
   public static ua.c_2 resolveOrDefault(ua.c_2 list) {
      list.f();
      list.Z = true;
      return list.Y > 0 ? list : ua.c_2.b0;
   }

   public static float getEdgeDistance(EdgeEffect edgeEffect) {
      // Below API 31 the distance is always 0.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? c2.Api31Impl.b(edgeEffect) : 0.0F;
   }

   // Rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
      // The generic cast is erased and unchecked, so checked exceptions pass through without being
      // declared. The RuntimeException return type lets callers write throw throwUnchecked(...),
      // although nothing is ever returned.
      throw (T) thrown;
   }
}
